// Replacement of the circle page indicator (me.relex:circleindicator, not served): one dot a page
// of the ViewPager it is given, the current page's dot filled.
package me.relex.circleindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one dot per adapter page with a fixed size, spacing and white or grey colour; unlike the
 * library, it reads no ci_ styling attributes.
 */
public class CircleIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        int count = pager.getAdapter().getCount();
        float radius = 4 * getResources().getDisplayMetrics().density;
        float step = radius * 4;
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == pager.getCurrentItem() ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(x + step * i, getHeight() / 2f, radius, paint);
        }
    }
}
