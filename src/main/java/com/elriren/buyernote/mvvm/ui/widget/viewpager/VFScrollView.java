/*
 * A NestedScrollView that tells one optional listener when nested scrolling starts and stops,
 * without changing how scrolling itself behaves. startNestedScroll and stopNestedScroll call the
 * listener first and only then run the parent implementation, so the listener always runs before
 * the parent begins or ends the nested scroll.
 */
package com.elriren.buyernote.mvvm.ui.widget.viewpager;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

public class VFScrollView extends NestedScrollView {
    public VFScrollView(Context context) {
        super(context);
    }

    public VFScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VFScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Delegates unchanged, so whether a child's nested scroll is accepted is left entirely to
        // the parent class.
        return super.onStartNestedScroll(child, target, nestedScrollAxes);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        // startScroll fires on each call of this method, even when the parent then returns false
        // and no nested scroll actually begins.
        if (scrollListener != null){
            scrollListener.startScroll();
        }
        return super.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        if (scrollListener != null){
            scrollListener.stopScroll();
        }
        super.stopNestedScroll();
    }

    public interface ScrollListener{
        void startScroll();
        void stopScroll();
    }

    /**
     * Only one listener is held; setScrollListener replaces any earlier one, and passing null
     * turns both callbacks off.
     */
    private ScrollListener scrollListener;

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
