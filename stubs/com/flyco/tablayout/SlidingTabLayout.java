// Replacement of FlycoTabLayout's SlidingTabLayout (its served 3.x is AndroidX and won't take the
// support ViewPager): a row of title tabs for a ViewPager, the current one in colour and underlined.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SlidingTabLayout extends HorizontalScrollView {
    private static final int SELECTED = Color.parseColor("#E8453C");
    private static final int NORMAL = Color.parseColor("#666666");
    private final LinearLayout tabs;
    private final Paint indicator = new Paint();
    private ViewPager viewPager;
    private int current;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes go only to HorizontalScrollView, so tab colours, padding and the underline's
     * size are fixed in code, unlike FlycoTabLayout, which reads them from its tl_ XML attributes.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        indicator.setColor(SELECTED);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp) {
        viewPager = vp;
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabs.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            int pad = (int) (10 * getResources().getDisplayMetrics().density);
            title.setPadding(pad, 0, pad, 0);
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabs.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        select(viewPager.getCurrentItem());
    }

    public int getTabCount() {
        return tabs.getChildCount();
    }

    public TextView getTitleView(int tab) {
        return (TextView) tabs.getChildAt(tab);
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            getTitleView(i).setTextColor(i == position ? SELECTED : NORMAL);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabs.getChildAt(current);
        if (tab != null) canvas.drawRect(tab.getLeft() + 20, getHeight() - 6, tab.getRight() - 20, getHeight(), indicator);
    }
}
