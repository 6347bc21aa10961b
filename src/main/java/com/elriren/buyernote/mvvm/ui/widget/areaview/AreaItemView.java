/*
 * A single tab in the area title bar that shows one chosen area name or a red placeholder prompt,
 * with an underline marking the active tab. It keeps the bean it shows so AreaTitleView can hand
 * that area's id on later.
 */
package com.elriren.buyernote.mvvm.ui.widget.areaview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class AreaItemView extends LinearLayout {
    private AreaBean bean;
    private TextView tvHint;
    private View line;
    public AreaItemView(Context context) {
        this(context,null);
    }

    public AreaItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AreaItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.area_item_view,this);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        tvHint = (TextView) findViewById(R.id.tv_hint);
        line = findViewById(R.id.line);

        // Index 0 of the AreaView styleable sets the starting text and underline color, falling
        // back to a color resource; setData and the state methods later override it with fixed
        // colors.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AreaView);

        int color = ta.getColor(0,context.getResources().getColor(R.color.color_ff5));
        tvHint.setTextColor(color);
        line.setBackgroundColor(color);


        if(ta != null){
            ta.recycle();
        }
    }

    /**
     * Stores the bean and shows its name in the plain gray style with the underline hidden.
     */
    public void setData(AreaBean bean){
        this.bean = bean;
        tvHint.setTextColor(Color.parseColor("#333333"));
        tvHint.setText(bean.getAreaname());
        line.setVisibility(GONE);
    }
    public void choiceState(){
        tvHint.setTextColor(Color.parseColor("#ff4e35"));
        line.setVisibility(VISIBLE);
    }

    public void unChoiceState(){
        tvHint.setTextColor(Color.parseColor("#333333"));
        line.setVisibility(GONE);
    }

    public void hide(){
        if(getVisibility() != GONE){
            setVisibility(GONE);
        }
    }
    /**
     * Placeholder prompt; the stored bean is left as it was.
     */
    public void pleaseChoose(){
        tvHint.setTextColor(Color.parseColor("#ff4e35"));
        tvHint.setText("请选择");
        line.setVisibility(VISIBLE);
    }
    public String getText(){
        // Spaces anywhere in the text are removed, not only at the ends.
        String text = tvHint.getText().toString().replace(" ", "");
        text = text.trim();
        return text;
    }

    public void display() {
        if(getVisibility() != VISIBLE){
            setVisibility(VISIBLE);
        }

    }

    public AreaBean getAreaData(){

        return this.bean;
    }
}
