/*
 * Icon with a numeric badge, built as a RelativeLayout. It holds an ImageView at index 0, moved
 * down 9dp, and an 18dp TextView pinned to the top right and brought to the front. The icon size
 * and drawable come from styled attributes. adjustSize grows this layout's own params 9dp past the
 * icon in each direction so the badge can overhang. showNumber shows and fills the badge, which
 * starts hidden.
 */
package com.elriren.buyernote.mvvm.ui.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class ImageViewWithBadge extends RelativeLayout {
    private Context context;

    /**
     * 控件的宽高  单位px
     */
    private int vWidth;
    private int vHeight;

    /**
     * 图片资源
     */
    private int vSrc;

    /**
     * 底标View
     */
    private TextView textView;
    private int mBadgeNumber;

    public ImageViewWithBadge(Context context) {
        this(context, null);
    }

    public ImageViewWithBadge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewWithBadge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageViewWithBadge);

        vWidth = a.getDimensionPixelOffset(2, 0);

        vHeight = a.getDimensionPixelOffset(0, 0);

        // This drawable is used when the attribute is not set.
        vSrc = a.getResourceId(1, R.mipmap.icon_msg_1);
        if (a != null)
            a.recycle();

        //控件大小比图片宽高各大9dp
        adjustSize(context);

        //初始化子View
        //ImageView
        ImageView imageView = new ImageView(context);
        // The image uses the attribute size exactly, so a missing size attribute gives 0 px on
        // that side.
        LayoutParams lp1 = new LayoutParams(vWidth, vHeight);
        imageView.setImageResource(vSrc);
        lp1.topMargin = dip2px(context, 9);
        addView(imageView, 0, lp1);

        textView = new TextView(context);
        textView.setBackgroundResource(R.drawable.spots_badge);
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setGravity(Gravity.CENTER);
        LayoutParams lp2 = new LayoutParams(dip2px(context, 18), dip2px(context, 18));
        // -1 is RelativeLayout.TRUE, so the badge is pinned to the right edge. With no vertical
        // rule it sits at the top, over the 9dp gap above the icon.
        lp2.addRule(ALIGN_PARENT_RIGHT, -1);
        addView(textView, 1, lp2);

        textView.setVisibility(GONE);
        textView.bringToFront();
    }

    @Override
    protected void onAttachedToWindow() {
        // Runs the resize again after attach, for the case where the constructor's call found no
        // layout params.
        super.onAttachedToWindow();
        //控件大小比图片宽高各大9dp
        adjustSize(context);
    }

    /**
     * Only LinearLayout and RelativeLayout params are resized; null params or any other type leave
     * the size unchanged. For example, a 30 px icon at density 2 gives 30 + 18 = 48 px.
     */
    private void adjustSize(Context context) {

        if (getLayoutParams() instanceof LinearLayout.LayoutParams) {

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
            lp.width = vWidth + dip2px(context, 9);
            lp.height = vHeight + dip2px(context, 9);
            setLayoutParams(lp);
        } else if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
            lp.width = vWidth + dip2px(context, 9);
            lp.height = vHeight + dip2px(context, 9);
            setLayoutParams(lp);
        }
    }

    /**
     * 设置通知数量 - 显示
     */
    public void showNumber(int num) {
        // A count of zero or less hides the badge and leaves mBadgeNumber unchanged. Counts above
        // 99 show "99+". Two or more digits use 9dp text and one digit uses 12dp, so 5 shows "5"
        // at 12dp and 150 shows "99+" at 9dp.
        if (num > 0) {
            textView.setVisibility(VISIBLE);
            mBadgeNumber = num;
            String txt = mBadgeNumber > 99 ? "99+" :String.valueOf(mBadgeNumber);
            textView.getPaint().setTextSize((num >= 10 ? dip2px(context, 9) : dip2px(context, 12)));
            textView.setText(txt);
        } else {
            textView.setVisibility(GONE);
        }
    }

    /**
     * dip转px
     */
    private int dip2px(Context context, float dipValue) {
        // Rounds to the nearest pixel: 9dp at density 2.75 is 24.75 + 0.5 = 25.25, truncated to
        // 25.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
