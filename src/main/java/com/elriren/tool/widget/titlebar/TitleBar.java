/*
 * Builds a 48dp bar in code. On the left is a back area, in the middle a single-line title
 * centered in the bar, and on the right a horizontal row that addCorner fills with views made by
 * Corner objects. By default a click on the back area finishes the host when the context is an
 * Activity; setBackClick replaces that. The title can come from the title XML attribute.
 */
package com.elriren.tool.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.tool.R;
import com.elriren.tool.util.SizeUtil;

/**
 * 页面标题栏：左边返回（默认关闭所在的 Activity），中间标题（属性 title），右边可加按钮（addCorner）
 */
public class TitleBar extends RelativeLayout {

    /**
     * Frame around the back icon. setBackClick replaces its click listener.
     */
    private final FrameLayout breakOff;
    private final TextView titleView;
    private final LinearLayout corners;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = SizeUtil.dip2px(context, 48);
        // Only a minimum; the children themselves use a fixed 48dp height.
        setMinimumHeight(height);
        // A background set in XML, already applied by the super constructor, is kept. White is
        // used only when there is none.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        breakOff = new FrameLayout(context);
        breakOff.setId(R.id.back_off);
        ImageView back = new ImageView(context);
        back.setId(R.id.iv_back);
        back.setImageResource(R.mipmap.back_icon);
        back.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The icon area is 48dp square, so the touch target matches the bar height.
        breakOff.addView(back, new FrameLayout.LayoutParams(height, height));
        breakOff.setOnClickListener(v -> {
            // If the context is not an Activity, the default click does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        backParams.addRule(ALIGN_PARENT_LEFT);
        addView(breakOff, backParams);

        titleView = new TextView(context);
        titleView.setId(R.id.title_text);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine();
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // Centered on the whole bar width, independent of the side views.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        corners = new LinearLayout(context);
        LayoutParams cornerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        cornerParams.addRule(ALIGN_PARENT_RIGHT);
        addView(corners, cornerParams);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            // A missing attribute gives null, which shows an empty title.
            setTitle(a.getString(R.styleable.TitleBar_title));
            // recycle hands the TypedArray back, so it must not be read afterwards.
            a.recycle();
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * 返回区域（R.id.back_off），内含 R.id.iv_back
     */
    public View getBreakOff() {
        return breakOff;
    }

    public void setBackClick(View.OnClickListener listener) {
        breakOff.setOnClickListener(listener);
    }

    /**
     * 在右边加一个按钮
     *
     * @return 按钮的 View
     */
    public View addCorner(Corner corner) {
        View view = corner.createView(getContext());
        // Each corner fills the bar height and takes its own width. Later corners go to the right
        // of earlier ones.
        corners.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }
}
