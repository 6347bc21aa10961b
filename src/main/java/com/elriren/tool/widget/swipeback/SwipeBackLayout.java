/*
 * Moves the Activity's root content inside itself. ViewDragHelper drags that content to the right
 * when a touch starts within edgeSize of the left edge. On release the content settles back to 0
 * or fully off to the right. computeScroll advances the settle frame by frame; once it ends with
 * finishing set, it finishes the Activity with no transition. scrollToFinishActivity uses the same
 * path. attachToActivity must run after the Activity's content exists.
 */
package com.elriren.tool.widget.swipeback;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 包住 Activity 的内容：从左边缘向右拖动，超过一半宽度（或快速滑动）松手即关闭 Activity
 */
public class SwipeBackLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;
    private Activity activity;
    private View content;
    private boolean enable = true;
    /**
     * Set on release or by scrollToFinishActivity. computeScroll reads it once settling stops.
     */
    private boolean finishing;
    private int edgeSize;
    /**
     * X of the last ACTION_DOWN, kept so that tryCaptureView can test the edge.
     */
    private float downX;

    public SwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Capture starts only near the left edge. At density 2, edgeSize is 40px, so a
                // touch down at x=30 can drag but one at x=50 cannot.
                return enable && child == content && downX <= edgeSize;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A non-zero range lets shouldInterceptTouchEvent take horizontal drags away from
                // clickable children.
                return getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the content between 0 and the layout width. The default vertical clamp
                // keeps it at top 0.
                return Math.max(0, Math.min(left, getWidth()));
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                // On a 1080px layout, a release at left 600 finishes. A release at 400 finishes
                // only if the rightward speed exceeds ten times the minimum fling velocity.
                finishing = child.getLeft() > getWidth() / 2 || xvel > dragHelper.getMinVelocity() * 10;
                dragHelper.settleCapturedViewAt(finishing ? getWidth() : 0, 0);
                // Invalidating brings computeScroll, which runs the settle.
                invalidate();
            }
        });
        // Default edge width of 20dp, in pixels.
        edgeSize = (int) (20 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 把 Activity 的内容放进本布局
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor's first child becomes the content. Afterwards the decor holds this layout,
        // which holds the content.
        content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    /**
     * 左边缘可触发拖动的宽度（像素）
     */
    public void setEdgeSize(int size) {
        edgeSize = size;
    }

    public void setEnableGesture(boolean enable) {
        this.enable = enable;
    }

    public void scrollToFinishActivity() {
        finishing = true;
        // smoothSlideViewTo returns false when there is nothing to move. The Activity then
        // finishes at once.
        if (content == null || !dragHelper.smoothSlideViewTo(content, getWidth(), 0)) {
            activity.finish();
        } else {
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The down position is recorded before the helper runs, because tryCaptureView reads
            // it during that handling.
            downX = ev.getX();
        }
        return enable && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enable) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Consuming every event while enabled keeps the move and up events coming to the helper.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each call advances the settle by one step. True means the content is still moving.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        } else if (finishing && activity != null && !activity.isFinishing()) {
            activity.finish();
            // No exit animation is used, because the content has already slid off screen.
            activity.overridePendingTransition(0, 0);
        }
    }
}
