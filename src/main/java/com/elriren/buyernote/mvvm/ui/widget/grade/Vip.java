/*
 * Draws a small badge: a filled shape in the background colour with white bold centred text,
 * either "VIP" on a rounded rectangle or the content string on a circle or oval. Callers use
 * setValue, which stores the VIP flag, runs setContent to pick the mode and then invalidates.
 * onDraw hands off to drawVip, which renders into an off-screen bitmap and copies it onto the
 * view's canvas. setContent resets the mode, so a setMode call only holds if it comes after it.
 */
package com.elriren.buyernote.mvvm.ui.widget.grade;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.elriren.buyernote.R;
import com.elriren.tool.util.SizeUtil;

public class Vip extends View {

    private Context mContext;

    private Paint numberPaint, backgroundPaint;

    private float textSize;

    private String content;

    private static final int none = 0;
    private static final int circle = 1;
    private static final int oval = 2;

    private int mColor = Color.parseColor("#f7d253");
    private int mode = circle;
    private boolean isVip = false;

    public Vip(Context context) {
        this(context, null);
    }

    public Vip(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Vip(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initPaint();
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.ImageViewWithVip);
        textSize = ta.getDimension(2, SizeUtil.dip2px(context, 7));
        if (ta != null)
            ta.recycle();
    }

    private void initPaint() {
        numberPaint = new Paint();
        numberPaint.setColor(Color.WHITE);
        numberPaint.setAntiAlias(true);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTypeface(Typeface.DEFAULT_BOLD);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(mColor);
        backgroundPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawVip(canvas);
    }

    /**
     * Draws nothing when the mode is none, or when the content is empty and the view is not in VIP
     * state. Text size is half the current width. The text baseline is (height - (ascent +
     * descent)) / 2. Ascent is negative, so height 40 with ascent -10 and descent 3 gives (40 + 7)
     * / 2 = 23.5, which centres the glyphs vertically.
     */
    private void drawVip(Canvas canvas) {
        if (mode == none)
            return;
        if (TextUtils.isEmpty(content) && !isVip)
            return;
        int width = getMeasuredWidth();
        int heigth = getMeasuredHeight();
        numberPaint.setTextSize(getWidth() * 0.5f);
        Bitmap bitmap =
                Bitmap.createBitmap(width, heigth, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap);
        RectF rectF = new RectF(0, 0, width, heigth);
        // VIP state draws a rounded rectangle with 3dp corners whatever the circle or oval mode
        // is.
        if (isVip) {
            canvas1.drawRoundRect(rectF, SizeUtil.dip2px(mContext, 3), SizeUtil.dip2px(mContext, 3), backgroundPaint);
        } else {
            switch (mode) {
                case circle:
                    // The radius is half the shorter side, so width 30 and height 20 give radius
                    // 10. The layout params are then forced to 20 by 20, which requests a new
                    // layout, while this frame still centres the circle at (15, 10). The cast
                    // requires the parent to be a RelativeLayout.
                    int redius = heigth < width ? heigth : width;
                    redius /= 2;
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
                    if (lp.height != redius * 2 || lp.width != redius * 2) {
                        lp.height = lp.width = redius * 2;
                        setLayoutParams(lp);
                    }
                    canvas1.drawCircle(width / 2, heigth / 2, redius, backgroundPaint);
                    break;
                case oval:
                    canvas1.drawOval(rectF, backgroundPaint);
                    break;
            }
        }
        //计算文字中心点应在的位置
        float baseline = ((float) heigth - (numberPaint.ascent() + numberPaint.descent())) / 2;
        //绘制文字
        canvas1.drawText(isVip ? "VIP" : content == null ? "" : content, (float) (width / 2), baseline, numberPaint);
        // The bitmap is drawn without a paint and recycled right away, so every frame allocates a
        // new ARGB_8888 buffer the size of the view.
        canvas.drawBitmap(bitmap, 0, 0, null);
        bitmap.recycle();

    }

    public void setValue(String content, boolean isVip) {
        this.isVip = isVip;
        setContent(content);
        invalidate();
    }

    /**
     * Null or empty content is stored as "". Each call resets the mode to circle unless the text
     * is "v0" or "V0", which hides the badge. No redraw is requested here; setValue does that.
     */
    public void setContent(String content) {
        this.content = TextUtils.isEmpty(content) ? "" : content;
        mode = circle;
        if (this.content.equals("v0")||this.content.equals("V0"))
            mode = none;
    }

    /**
     * 设置展示模式，  none 不显示    circle 圆形   oval 椭圆形
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isVip() {
        return isVip;
    }

    /**
     * The new colour shows at the next draw, because this method does not invalidate.
     */
    public void setColor(int color) {
        mColor = color;
        backgroundPaint.setColor(mColor);
    }
}
