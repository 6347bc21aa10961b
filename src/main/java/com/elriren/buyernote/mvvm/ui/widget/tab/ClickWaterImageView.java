/*
 * Draws two white rings that grow from the center and fade, behind the image, once
 * startWaveAnimation has run. The animator moves the shared fraction field from 0 to 1 every 1500
 * ms and calls invalidate on each step. onDraw paints both rings from that fraction and then draws
 * the image over them. Detaching the view cancels the animator.
 */
package com.elriren.buyernote.mvvm.ui.widget.tab;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

/**
 * 提示点击的 ImageView：startWaveAnimation 后从中心不停向外扩散两圈渐隐的水波，图片画在水波上面
 */
public class ClickWaterImageView extends AppCompatImageView {
    /**
     * Anti-aliased white paint shared by both rings, with only its alpha changed for each ring.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float fraction;
    private ValueAnimator animator;

    public ClickWaterImageView(Context context) {
        this(context, null);
    }

    public ClickWaterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    public void startWaveAnimation() {
        // Cancelling the previous animator first stops repeated calls from running two loops that
        // both write fraction.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Until startWaveAnimation has been called, animator is null and only the image is drawn.
        if (animator != null) {
            float max = Math.min(getWidth(), getHeight()) / 2f;
            // The second ring runs half a cycle ahead. At fraction 0.7 the rings are at 0.7 and
            // 0.2 of max, with alpha 36 and 96, so a new ring appears as the old one fades.
            for (float f : new float[]{fraction, (fraction + 0.5f) % 1f}) {
                paint.setAlpha((int) (120 * (1 - f)));
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * f, paint);
            }
        }
        // Calling super last draws the image on top of the rings.
        super.onDraw(canvas);
    }
}
