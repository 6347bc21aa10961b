package com.elriren.buyernote.mvvm.ui.widget.tab;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 按下时从按下处扩散出一圈半透明水波的 ImageView
 */
public class ClickWaterImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x, y, radius;
    private ValueAnimator animator;

    public ClickWaterImageView(Context context) {
        this(context, null);
    }

    public ClickWaterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x55FFFFFF);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x = event.getX();
            y = event.getY();
            if (animator != null) animator.cancel();
            animator = ValueAnimator.ofFloat(0, (float) Math.hypot(getWidth(), getHeight()));
            animator.setDuration(400);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    radius = animation.getAnimatedFraction() < 1 ? (float) animation.getAnimatedValue() : 0;
                    invalidate();
                }
            });
            animator.start();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (radius > 0) canvas.drawCircle(x, y, radius, paint);
    }
}
