/*
 * Reserves header space above each group's first item in getItemOffsets and paints headers over
 * the items in onDrawOver, asking the callback for the GroupInfo of each adapter position. The
 * callback must answer for every valid position, with groupLength and position already set.
 */
package com.elriren.buyernote.mvvm.ui.widget.stickyheader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.tool.util.SizeUtil;

/**
 * 分组标题(高 20dp)画在每组第一条上方；最上面的组标题停在列表顶部，
 * 到该组最后一条时被下一组的标题顶上去。
 */
public class StickySectionDecoration extends RecyclerView.ItemDecoration {
    private final GroupInfoCallback mCallback;
    private final int mHeaderHeight;
    private final Paint mPaint;
    private final TextPaint mTextPaint;
    private final Paint.FontMetrics mFontMetrics;
    private final float mTextOffsetX;

    public StickySectionDecoration(Context context, GroupInfoCallback callback) {
        this(context, callback, R.color.white);
    }

    protected StickySectionDecoration(Context context, GroupInfoCallback callback, int backgroundColor) {
        mCallback = callback;
        // Header height of 20 dp; the same value sets the offset in getItemOffsets and the size of
        // the drawn header box.
        mHeaderHeight = SizeUtil.dip2px(context, 20);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(context.getResources().getColor(backgroundColor));
        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(context.getResources().getColor(R.color.text_3));
        mTextPaint.setTextSize(SizeUtil.dip2px(context, 12));
        mFontMetrics = mTextPaint.getFontMetrics();
        mTextOffsetX = SizeUtil.dip2px(context, 16);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views that are being removed can report NO_POSITION; they get no extra space.
        if (position == RecyclerView.NO_POSITION) return;
        if (mCallback.getGroupInfo(position).isFirstViewInGroup()) {
            outRect.top = mHeaderHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) continue;
            GroupInfo groupInfo = mCallback.getGroupInfo(position);
            // The topmost child always gets the pinned header, whether or not it starts a group.
            if (i == 0) {
                int top = parent.getPaddingTop();
                if (groupInfo.isLastViewInGroup()) {
                    // When the top child is the last item of its group, the header rides its
                    // bottom edge: with a 60 px header and a bottom at 40, the top becomes -20, so
                    // the header slides out as the next group's header arrives.
                    top = Math.min(top, view.getBottom() - mHeaderHeight);
                }
                drawHeader(c, groupInfo, left, top, right, top + mHeaderHeight);
            } else if (groupInfo.isFirstViewInGroup()) {
                // Other group starts draw their header in the gap reserved above them.
                drawHeader(c, groupInfo, left, view.getTop() - mHeaderHeight, right, view.getTop());
            }
        }
    }

    private void drawHeader(Canvas c, GroupInfo groupInfo, int left, int top, int right, int bottom) {
        c.drawRect(left, top, right, bottom, mPaint);
        // A baseline at bottom minus descent keeps descenders inside the box; the text is inset 16
        // dp from the left padding.
        c.drawText(groupInfo.getTitle(), left + mTextOffsetX, bottom - mFontMetrics.descent, mTextPaint);
    }

    public interface GroupInfoCallback {
        GroupInfo getGroupInfo(int position);
    }
}
