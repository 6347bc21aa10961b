/*
 * A tab text view that first draws normally and then, whenever showNumber has stored a positive
 * number, paints a circular count badge above and to the right of center.
 */
package com.elriren.buyernote.mvvm.ui.widget.layout.bottom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.elriren.buyernote.R;
import com.elriren.tool.util.SizeUtil;

/**
 * 底部导航的一项(图标与文字由布局给出，选中态用 selected)，右上角可显示未读数
 */
public class AlphaTabView extends AppCompatTextView {
    private int number;
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AlphaTabView(Context context) {
        this(context, null);
    }

    public AlphaTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgePaint.setColor(context.getResources().getColor(R.color.color_ff5));
        numberPaint.setColor(context.getResources().getColor(R.color.white));
        numberPaint.setTextSize(SizeUtil.dip2px(context, 9));
        numberPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 未读数，0 及以下不显示，超过 99 显示 "99+"
     */
    public void showNumber(int number) {
        this.number = number;
        // invalidate schedules onDraw, which reads the stored number.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (number <= 0) return;
        float r = SizeUtil.dip2px(getContext(), 8);
        // The radius is 8 dp; the circle's center sits 1.5 radii right of the view's horizontal
        // middle and one radius below the top padding, so the circle touches the padding edge.
        float cx = getWidth() / 2f + r * 1.5f;
        float cy = r + getPaddingTop();
        canvas.drawCircle(cx, cy, r, badgePaint);
        Paint.FontMetrics fm = numberPaint.getFontMetrics();
        // ascent is negative and descent positive, so subtracting their half-sum from cy centers
        // the text vertically on the circle; for example, ascent -10 and descent 3 give a baseline
        // of cy + 3.5.
        canvas.drawText(number > 99 ? "99+" : String.valueOf(number), cx, cy - (fm.ascent + fm.descent) / 2, numberPaint);
    }
}
