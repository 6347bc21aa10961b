/*
 * Draws a seven-step VIP track: circles labelled V0 to V6 joined by six lines. Steps below the
 * current grade are outlined, the current step is filled with color_ff5 and later steps are filled
 * with color_c. Sizes come from XML attributes, but spacing and the vertical center need the
 * view's size, so they are computed in a posted init after layout. setGrade stores the grade and
 * redraws only once that init has run; otherwise init's own redraw shows the grade.
 */
package com.elriren.buyernote.mvvm.ui.widget.grade;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.tool.util.SizeUtil;

public class GradeView extends View {

    private Paint mPaint;
    private Context mContext;
    private float radius;
    private float lineHight;
    private float textSize;
    private float lineWidth;
    private float y;
    private boolean isVip;
    private final int grade_0 = 0;
    private boolean isInit = false;
    private int currentGrade = grade_0;

    public GradeView(Context context) {
        this(context, null);
    }

    public GradeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initAttrs(attrs);
        post(new Runnable() {
            @Override
            public void run() {
                isInit();
            }
        });
    }

    private void initAttrs(AttributeSet attrs) {
        // Without attributes the radius, line height and text size stay 0, so nothing visible is
        // drawn.
        if (attrs == null) {
            return;
        }
        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.GradeView);
        // indices into R.styleable.GradeView: radius, line height, text size
        radius = array.getDimension(0, 30);
        lineHight = array.getDimension(1, 3);
        textSize = array.getDimension(2, 14);
        if (array != null) {
            array.recycle();
        }
    }

    private void init() {
        initPaint();
        int width = getWidth();
        int height = getHeight();
        // The seven circles take 14 radii and the remaining width is split into six gaps, e.g.
        // width 720 with radius 30 gives (720 - 420) / 6 = 50.
        lineWidth = (width - radius * 7 * 2) / 6;
        // This is integer division, so a height of 61 gives y = 30.
        y = height / 2;
        isInit = true;
        invalidate();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(1);
        mPaint.setColor(mContext.getResources().getColor(R.color.color_ff5));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // onDraw can run before the posted init. In that case lineWidth and y are still 0, so
        // everything is drawn at the top-left until init redraws.
        if (mPaint == null) {
            initPaint();
        }
        // Reset on every frame because drawLine leaves the stroke at the line height, and outlined
        // circles must use 1 dp.
        mPaint.setStrokeWidth(SizeUtil.dip2px(mContext, 1));
        for (int i = 0; i < 7; i++) {
            drawGrade(canvas, i);
        }
        for (int i = 0; i < 6; i++) {
            drawLine(canvas, i);
        }
    }

    private void drawGrade(Canvas canvas, int index) {
        // With currentGrade 3, circles 0 to 2 are outlined in color_ff5, circle 3 is filled with
        // it, and circles 4 to 6 are filled with color_c.
        mPaint.setStyle(index < currentGrade ? Paint.Style.STROKE : Paint.Style.FILL);
        mPaint.setColor(index > currentGrade ? mContext.getResources().getColor(R.color.color_c)
                : mContext.getResources().getColor(R.color.color_ff5));
        float cx = radius + (radius * 2 + lineWidth) * index;
        canvas.drawCircle(cx, y, radius, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        // Labels inside outlined circles use color_ff5; labels on filled circles are white.
        if (index < currentGrade) {
            mPaint.setColor(mContext.getResources().getColor(R.color.color_ff5));
        } else {
            mPaint.setColor(mContext.getResources().getColor(R.color.white));
        }
        mPaint.setTextSize(textSize);
        String text = formatGrade(index);
        // Only V0 is measured; other labels use the text size as their width, and the baseline
        // sits half a text size below the center.
        float textWidth = index == grade_0 ? mPaint.measureText("V0") : textSize;
        canvas.drawText(text, cx - textWidth / 2, y + textSize / 2, mPaint);
    }

    private void drawLine(Canvas canvas, int index) {
        mPaint.setStrokeWidth(lineHight);
        mPaint.setColor(index < currentGrade ? mContext.getResources().getColor(R.color.color_ff5)
                : mContext.getResources().getColor(R.color.color_c));
        float startX = radius * 2 + index * (radius * 2 + lineWidth);
        float stopX = radius * 2 + lineWidth + index * (radius * 2 + lineWidth);
        canvas.drawLine(startX, y, stopX, y, mPaint);
    }

    private void isInit() {
        if (!isInit) {
            init();
        }
    }

    /**
     * 设置vip等级
     */
    public void setGrade(String grade, boolean vip) {
        isVip = vip;
        currentGrade = formatGrade(grade);
        if (isInit) {
            invalidate();
        }
    }

    private int formatGrade(String grade) {
        // "0" is tested first, so "V10" maps to 0, and a string with none of 0 to 6 also gives 0.
        if (grade.contains("0")) {
            return grade_0;
        } else if (grade.contains("1")) {
            return 1;
        } else if (grade.contains("2")) {
            return 2;
        } else if (grade.contains("3")) {
            return 3;
        } else if (grade.contains("4")) {
            return 4;
        } else if (grade.contains("5")) {
            return 5;
        } else if (grade.contains("6")) {
            return 6;
        } else {
            return grade_0;
        }
    }

    private String formatGrade(int grade) {
        switch (grade) {
            case grade_0:
                return "V0";
            case 1:
                return "V1";
            case 2:
                return "V2";
            case 3:
                return "V3";
            case 4:
                return "V4";
            case 5:
                return "V5";
            case 6:
                return "V6";
            default:
                return "V0";
        }
    }
}
