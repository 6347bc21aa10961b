/*
 * Extends the Flyco SlidingTabLayout with one extra operation, changing the text of a tab that
 * already exists. The constructors add nothing of their own and only chain down to the library's
 * three-argument constructor.
 */
package com.elriren.buyernote.mvvm.ui.widget.tab;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * 自定义TabLayout
 */

public class CustomSlidingTabLayout extends SlidingTabLayout {

    public CustomSlidingTabLayout(Context context) {
        // Chains with null attributes and default style 0, so every constructor ends in the same
        // super call.
        this(context,null);
    }

    public CustomSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomSlidingTabLayout(Context context, AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置tab标题内容
     *
     * @param position
     * @param title
     */
    public void setTabTitle(int position, String title) {
        // Changes only the displayed text of that tab's title view, and expects position to index
        // a tab that has already been built.
        getTitleView(position).setText(title);
    }
}
