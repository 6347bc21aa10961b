/*
 * Shows an avatar image with a level badge at its bottom-right corner, both children built in
 * code. The avatar keeps a fixed size at the top-left. setValue loads the image with Glide, hands
 * the level to the badge and, when a level is shown, enlarges this view so the badge overhangs the
 * avatar's corner.
 */
package com.elriren.buyernote.mvvm.ui.widget.grade;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.tool.util.SizeUtil;

/**
 * desc：用于展示会员头像 和非会员头像
 */

public class ImageViewWithVip extends RelativeLayout {

    private Context mContext;
    private RoundImageView imageView;
    private Vip vip;
    private boolean isVip = true;
    private int vWidth, vHeight, vipW, vipH;
    /**
     * This is the badge color used when the XML attribute is absent.
     */
    private int mColor = Color.parseColor("#f7d253");
    private int color;

    public ImageViewWithVip(Context context) {
        this(context, null);
    }

    public ImageViewWithVip(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewWithVip(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
        isInEditMode();
    }

    private void init(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ImageViewWithVip);
        // indices into R.styleable.ImageViewWithVip: width, height, badge color
        vWidth = (int) typedArray.getDimension(3, SizeUtil.dip2px(mContext, 65));
        vHeight = (int) typedArray.getDimension(1, SizeUtil.dip2px(mContext, 65));
        color = typedArray.getColor(0, mColor);
        if (typedArray != null) {
            typedArray.recycle();
        }
        imageView = new RoundImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams layoutParams = new LayoutParams(vWidth, vHeight);
        // Index 0 puts the avatar below the badge; with no alignment rules it sits at the
        // top-left.
        addView(imageView, 0, layoutParams);

        // The badge is 38% of the avatar size, truncated, e.g. 130 px gives (int) 49.4 = 49.
        vipW = (int) (vWidth * 0.38f);
        vipH = (int) (vHeight * 0.38f);
        vip = new Vip(mContext, attrs);
        vip.setColor(color);
        LayoutParams vipLayoutParams = new LayoutParams(vipW, vipH);
        vipLayoutParams.addRule(ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        vipLayoutParams.addRule(ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        addView(vip, 1, vipLayoutParams);
        // Raises the badge so it draws over the avatar.
        vip.bringToFront();

    }

    public void setValue(String imageUrl, String level, boolean isVip) {
        // Reset on every call: the badge shows the level, so only an empty level, "v0" or "V0"
        // leaves out its room. The isVip argument is not used.
        this.isVip = true;
        if (TextUtils.isEmpty(level) || level.equals("v0") || level.equals("V0")) {
            this.isVip = false;
        }
        adjustSize();
        // The placeholder shows while the image loads, and the failure image shows if the load
        // fails.
        Glide.with(mContext)
                .load(imageUrl)
                .asBitmap()
                .placeholder(R.mipmap.load_image)
                .error(R.mipmap.load_image_fail)
                .into(imageView);
        vip.setValue(level, false);

    }

    private void adjustSize() {
        // Only LinearLayout or RelativeLayout params are changed; with no params, or any other
        // kind, the size stays as it is.
        if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
            // With a 130 px avatar and a 49 px badge, width is 130 + 12 = 142 and height is 130 +
            // 24 = 154. The badge, aligned to the bottom-right, then overlaps the avatar by 37 px
            // across and 25 px down.
            params.width = vWidth + (isVip ? vipW / 4 : 0);
            params.height = vHeight + (isVip ? vipH / 2 : 0);
            setLayoutParams(params);
        } else if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
            params.width = vWidth + (isVip ? vipW / 4 : 0);
            params.height = vHeight + (isVip ? vipH / 2 : 0);
            setLayoutParams(params);
        }

    }
}
