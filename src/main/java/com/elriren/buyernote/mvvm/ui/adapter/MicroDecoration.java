/*
 * Item decoration that reserves a 20 dp header strip above the first item of each group and paints
 * a white bar with the group title there. Group data comes from GroupInfoCallback for each adapter
 * position. getItemOffsets makes room for the header and onDrawOver paints into that room. With no
 * callback set, nothing is reserved or drawn.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.mvvm.ui.widget.stickyheader.GroupInfo;
import com.elriren.tool.util.SizeUtil;

/**
 * 描述：用于给同组第一个视图添加标题
 */
public class MicroDecoration extends RecyclerView.ItemDecoration {
    private int mHeaderHeight;
    private GroupInfoCallback mCallback;
    private final Paint mPaint;
    private final TextPaint mTextPaint;
    /**
     * Metrics are taken once from the 12 dp text paint and used to place the title baseline.
     */
    private final Paint.FontMetrics mFontMetrics;
    private float mTextOffsetX;
    private int mItemFirstTop;

    public MicroDecoration(GroupInfoCallback callback) {
        mCallback = callback;
        mHeaderHeight = SizeUtil.dip2px(BaseAppliction.getContext(), 20);
        float textSize = SizeUtil.dip2px(BaseAppliction.getContext(), 12);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(BaseAppliction.getContext().getResources().getColor(R.color.white));

        mTextPaint = new TextPaint();
        mTextPaint.setColor(BaseAppliction.getContext().getResources().getColor(R.color.text_3));
        mTextPaint.setTextSize(textSize);
        mFontMetrics = mTextPaint.getFontMetrics();

        mTextOffsetX = SizeUtil.dip2px(BaseAppliction.getContext(), 16);
        mItemFirstTop = SizeUtil.dip2px(BaseAppliction.getContext(), 16);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (mCallback == null) {
            return;
        }
        GroupInfo groupInfo = mCallback.getGroupInfo(position);
        if (groupInfo == null || !groupInfo.isFirstViewInGroup()) {
            return;
        }
        // The first group at position 0 gets 20 dp plus 16 dp on top; every later group start gets
        // 20 dp. The header is drawn only in the 20 dp right above the item, so the extra 16 dp
        // stays an empty gap above the first header.
        outRect.top = mHeaderHeight + (position == 0 ? mItemFirstTop : 0);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            if (mCallback == null) {
                continue;
            }
            GroupInfo groupInfo = mCallback.getGroupInfo(position);
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            if (groupInfo.isFirstViewInGroup()) {
                // The header spans from the item's top minus the header height down to the item's
                // top. It is tied to the item's current position, so it scrolls away with the item
                // rather than sticking.
                drawHeaderRect(c, groupInfo, left, view.getTop() - mHeaderHeight, right, view.getTop());
            }
        }
    }

    /**
     * 画头
     *
     * @param c
     * @param groupInfo 头内容
     * @param left      左
     * @param top       上
     * @param right     右
     * @param bottom    下
     */
    private void drawHeaderRect(Canvas c, GroupInfo groupInfo, int left, int top, int right, int bottom) {
        c.drawRect(left, top, right, bottom, mPaint);
        // Placing the baseline at bottom minus descent keeps descenders on the header's bottom
        // edge. The title is indented 16 dp from the left padding.
        c.drawText(groupInfo.getTitle(), left + mTextOffsetX, bottom - mFontMetrics.descent, mTextPaint);
    }

    public GroupInfoCallback getCallback() {
        return mCallback;
    }

    public void setCallback(GroupInfoCallback callback) {
        mCallback = callback;
    }

    /**
     * 描述：获取一个头的内容回调接口
     */
    public interface GroupInfoCallback {
        /**
         * Returns the group data for an adapter position. getItemOffsets treats a null result as
         * no header.
         */
        GroupInfo getGroupInfo(int position);
    }
}
