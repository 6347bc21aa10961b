// Replacement of donkingliang's LabelsView (not served): lays out text labels in wrapping rows; a tap
// selects one label at a time.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup implements View.OnClickListener {
    private static final int SELECTED = Color.parseColor("#E8453C");
    private static final int NORMAL = Color.parseColor("#333333");
    private final List<Object> labels = new ArrayList<>();
    private OnLabelSelectChangeListener listener;
    private final int space;

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public LabelsView(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes only reach ViewGroup here, so label text colour, background, padding and
     * the 8dp spacing are fixed in code, unlike donkingliang's LabelsView, which reads them from
     * its own XML attributes.
     */
    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    public <T> void setLabels(List<T> list, LabelTextProvider<T> provider) {
        removeAllViews();
        labels.clear();
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            TextView label = new TextView(getContext());
            label.setPadding(space * 2, space / 2, space * 2, space / 2);
            label.setText(provider.getLabelText(label, i, list.get(i)));
            label.setOnClickListener(this);
            labels.add(list.get(i));
            addView(label);
            show(label, false);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        return (List<T>) labels;
    }

    public void setSelects(int... positions) {
        for (int i = 0; i < getChildCount(); i++) show((TextView) getChildAt(i), false);
        for (int position : positions) {
            if (position >= 0 && position < getChildCount()) show((TextView) getChildAt(position), true);
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        TextView clicked = (TextView) v;
        for (int i = 0; i < getChildCount(); i++) {
            TextView label = (TextView) getChildAt(i);
            boolean select = label == clicked;
            if (label.isSelected() != select) {
                show(label, select);
                if (listener != null) listener.onLabelSelectChange(label, labels.get(i), select, i);
            }
        }
    }

    private void show(TextView label, boolean selected) {
        label.setSelected(selected);
        label.setTextColor(selected ? SELECTED : NORMAL);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(space * 2);
        background.setStroke(2, selected ? SELECTED : Color.LTGRAY);
        background.setColor(selected ? Color.parseColor("#FDECEB") : Color.WHITE);
        label.setBackground(background);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) maxWidth = Integer.MAX_VALUE;
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + space;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + space;
            widest = Math.max(widest, x - space);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + space;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + space;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
