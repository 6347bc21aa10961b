/*
 * Draws text with an outline by keeping a second text view, built from the same attributes, whose
 * paint strokes the glyphs 3 pixels wide in a fixed gray. Measuring copies this view's text into
 * the twin and measures it with the same specs, layout gives it the same bounds, and drawing
 * paints the twin's stroked text first so the normal filled text lands on top of it.
 */
package com.elriren.buyernote.mvvm.ui.widget.edittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class StrokeTextView extends TextView {

    private TextView outlineTextView;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The twin is never added to a parent; it is only measured, laid out and drawn by hand
        // from this view.
        outlineTextView = new TextView(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        TextPaint tp = outlineTextView.getPaint();
        tp.setStrokeWidth(3);
        tp.setStyle(Paint.Style.STROKE);
        outlineTextView.setTextColor(Color.parseColor("#666666"));
        // Gravity is copied once here, so the outline matches only the gravity in effect at
        // construction.
        outlineTextView.setGravity(getGravity());
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        outlineTextView.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence outlineText = outlineTextView.getText();
        // Text is copied only when it differs, and a redraw is queued so the outline follows the
        // new text.
        if (outlineText == null || !outlineText.equals(this.getText())) {
            outlineTextView.setText(this.getText());
            postInvalidate();
        }
        outlineTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        outlineTextView.layout(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters: the stroked copy goes down first and the filled text drawn by super
        // covers it, leaving only the outline visible around the glyphs.
        outlineTextView.draw(canvas);
        super.onDraw(canvas);
    }
}
