/*
 * Corner that creates a new TextView on each call: 15sp dark grey text, centered, with 12dp side
 * padding and the given click listener.
 */
package com.elriren.tool.widget.titlebar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.elriren.tool.R;
import com.elriren.tool.util.SizeUtil;

/**
 * 文字按钮，文字的 id 为 R.id.corner_text
 */
public class TextCorner implements Corner {

    private final String text;
    private final View.OnClickListener listener;

    public TextCorner(String text, View.OnClickListener listener) {
        this.text = text;
        this.listener = listener;
    }

    @Override
    public View createView(Context context) {
        TextView tv = new TextView(context);
        // Every text corner gets this same id, so with two text corners in one bar, findViewById
        // on the bar finds only one of them.
        tv.setId(R.id.corner_text);
        tv.setText(text);
        // This setTextSize overload takes sp units.
        tv.setTextSize(15);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setGravity(Gravity.CENTER);
        int padding = SizeUtil.dip2px(context, 12);
        tv.setPadding(padding, 0, padding, 0);
        tv.setOnClickListener(listener);
        return tv;
    }
}
