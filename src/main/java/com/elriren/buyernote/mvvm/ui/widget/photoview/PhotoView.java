/*
 * Feeds every touch to a ScaleGestureDetector and a GestureDetector. Pinches go through scale,
 * which on the first zoom step copies the current image matrix and switches to MATRIX. The scale
 * field holds the zoom level, which decides whether drags pan and when to fall back to the base
 * scale type.
 */
package com.elriren.buyernote.mvvm.ui.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 可双指缩放(1~3 倍)、放大后可拖动的 ImageView；双击还原。单击与长按照常回调。
 * 未缩放时按设置的 ScaleType 显示，缩放时改用矩阵。
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;

    private final Matrix matrix = new Matrix();
    private float scale = 1f;
    /**
     * The ScaleType chosen by callers, restored by reset; internal switches go through
     * super.setScaleType so they never overwrite it.
     */
    private ScaleType baseType;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Records the type in effect after the superclass constructor has applied any XML
        // attribute.
        baseType = getScaleType();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    // distanceX and distanceY are the previous position minus the current one,
                    // hence the negation, so the image moves with the finger.
                    matrix.postTranslate(-distanceX, -distanceY);
                    setImageMatrix(matrix);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                reset();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // onTouchEvent always returns true, so clicks and long clicks reach their
                // listeners only through these calls.
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        baseType = scaleType;
        scale = 1f;
        super.setScaleType(scaleType);
    }

    private void scale(float factor, float focusX, float focusY) {
        if (scale == 1f) {
            matrix.set(getImageMatrix());
            super.setScaleType(ScaleType.MATRIX);
        }
        // Clamped to the range 1 to 3; for example, at 2.5 a factor of 1.5 gives target 3 and an
        // applied factor of 1.2, so the zoom never passes the limit.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        float f = target / scale;
        scale = target;
        matrix.postScale(f, f, focusX, focusY);
        // Reaching 1 drops the matrix and restores the base type; the next pinch copies a fresh
        // matrix.
        if (scale == 1f) reset();
        else setImageMatrix(matrix);
    }

    private void reset() {
        scale = 1f;
        super.setScaleType(baseType);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
