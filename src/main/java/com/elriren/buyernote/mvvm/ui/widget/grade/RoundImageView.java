/*
 * An image view whose drawing goes through RoundViewDelegate. Each layout passes the current size
 * to the delegate, and each draw is wrapped between the delegate's canvas setup and a canvas
 * restore.
 */
package com.elriren.buyernote.mvvm.ui.widget.grade;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.elriren.tool.util.RoundViewDelegate;

public class RoundImageView extends AppCompatImageView {
    private RoundViewDelegate mRoundViewDelegate;

    public RoundImageView(Context context) {
        super(context);
        if (mRoundViewDelegate == null) {
            mRoundViewDelegate = new RoundViewDelegate(this, getContext());
        }
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (mRoundViewDelegate == null) {
            mRoundViewDelegate = new RoundViewDelegate(this, getContext());
        }
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (mRoundViewDelegate == null) {
            mRoundViewDelegate = new RoundViewDelegate(this, getContext());
        }
    }

    public void setRectAdius(float rectAdius) {
        mRoundViewDelegate.setRectAdius(rectAdius);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = getWidth();
        int h = getHeight();
        // The size is sent on every layout, so a resized view hands its new size to the delegate.
        mRoundViewDelegate.roundRectSet(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        mRoundViewDelegate.canvasSetLayer(canvas);
        super.draw(canvas);
        // restore pops one saved state, so this pairing depends on canvasSetLayer having saved the
        // canvas exactly once.
        canvas.restore();
    }
}
