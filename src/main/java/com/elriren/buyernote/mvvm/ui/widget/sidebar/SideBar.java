/*
 * Vertical letter index: onDraw spreads the letters evenly down the height and highlights the one
 * at index choose, while touch handling maps y through letterAt to update choose and notify the
 * listener. setLetters swaps the alphabet and clears the highlight.
 */
package com.elriren.buyernote.mvvm.ui.widget.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.tool.util.SizeUtil;

/**
 * 竖排的字母索引条，字母平分高度；按住或滑过时报告所在字母，松开时报告没有选中
 */
public class SideBar extends View {
    private String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * Index of the highlighted letter, or -1 for none.
     */
    private int choose = -1;
    private final Paint paint = new Paint();
    private OnChooseLetterChangedListener listener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(SizeUtil.dip2px(context, 12));
    }

    public void setLetters(String[] letters) {
        this.letters = letters;
        choose = -1;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnChooseLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) return;
        float single = (float) getHeight() / letters.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(getResources().getColor(i == choose ? R.color.color_ff5 : R.color.text_6));
            // Centers each letter in its slot: the slot middle minus the half-sum of ascent and
            // descent.
            float baseline = single * i + single / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(letters[i], getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = letterAt(event.getY());
                // Fires only when the letter changes, so dragging within one slot reports once;
                // touches above or below the bar give -1, keep the last choice and report nothing.
                if (index != choose && index >= 0) {
                    choose = index;
                    if (listener != null) listener.onChooseLetter(letters[index]);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release or cancel always clears the choice and reports it, even if no letter was
                // ever chosen.
                choose = -1;
                if (listener != null) listener.onNoChooseLetter();
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * y 处的字母序号，不在条内时为 -1
     */
    private int letterAt(float y) {
        if (letters.length == 0 || y < 0 || y >= getHeight()) return -1;
        // For height 540 and 27 letters each slot is 20 px, so y 45 gives 45/540*27 = 2.25, which
        // is index 2.
        return (int) (y / getHeight() * letters.length);
    }
}
