/*
 * Wraps an inflated layout holding a text field and a clear icon inside a container, styled from
 * XML attributes. The constructor inflates the layout, reads the attributes into fields, looks up
 * the child views, then applies the fields to those views, so the attribute fields must be filled
 * before build runs. A text watcher shows the clear icon only while the text holds something other
 * than spaces. Tapping the icon empties the field, which hides the icon again through the same
 * watcher.
 */
package com.elriren.buyernote.mvvm.ui.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elriren.buyernote.R;

public class SimpleEditText extends RelativeLayout implements View.OnClickListener {

    private EditText et;
    private ImageView cancel;
    private LinearLayout layout;
    //搜索框布局距离左边间距
    private int layoutMarginLeft;
    //取消按钮距离右边间距
    private int layoutMarginRight;
    //搜索框布局背景颜色
    private int layoutColor;
    //搜索框布局背景资源id
    private int layoutResource;
    //搜索框提示文字
    private String hintStr;
    //搜索框文字颜色
    private int textColor;
    //搜索框文字大小
    private float textSize;
    //搜索框取消图标
    private int iconResource;
    //搜索框取消图标大小
    private int iconSize;

    public SimpleEditText(Context context) {
        this(context, null);
    }

    public SimpleEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come first because findViewById and build both look up children of the
        // inflated layout.
        inflate(context, R.layout.simple_edit_text, this);
        init(context, attrs);
        findViewById();
        build();
    }

    /**
     * 初始化View
     */
    private void findViewById() {
        layout = (LinearLayout) findViewById(R.id.layout);
        et = (EditText) findViewById(R.id.et);
        cancel = (ImageView) findViewById(R.id.cancel);
        // The icon starts hidden because the field begins empty; afterSimpleTextChanged toggles it
        // from then on.
        cancel.setOnClickListener(this);
        cancel.setVisibility(GONE);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                afterSimpleTextChanged(s);
            }
        });
    }

    /**
     * 构建编辑框
     */
    private void build() {
        // The margins are always written, so an absent attribute sets them to 0 rather than
        // keeping a margin given in the layout file.
        LinearLayout.LayoutParams titleLp = (LinearLayout.LayoutParams) et.getLayoutParams();
        titleLp.leftMargin = layoutMarginLeft;
        et.setLayoutParams(titleLp);

        LinearLayout.LayoutParams iconLp = (LinearLayout.LayoutParams) cancel.getLayoutParams();
        iconLp.rightMargin = layoutMarginRight;
        // A zero size means the attribute was absent, so the icon keeps the width and height from
        // the layout.
        if (iconSize != 0) {
            iconLp.width = iconSize;
            iconLp.height = iconSize;
        }
        cancel.setLayoutParams(iconLp);

        if (layoutColor != 0) {
            layout.setBackgroundColor(layoutColor);
        }
        // The resource is applied after the color, so it wins when both are non-zero.
        if (layoutResource != 0) {
            layout.setBackgroundResource(layoutResource);
        }

        if (!TextUtils.isEmpty(hintStr)) {
            et.setHint(hintStr);
        }
        if (textColor != 0) {
            et.setTextColor(textColor);
        }
        if (textSize != 0) {
            // The size from getDimension is already in pixels and is set straight on the text
            // paint.
            et.getPaint().setTextSize(textSize);
        }

        if (iconResource != 0) {
            cancel.setImageResource(iconResource);
        }
    }

    /**
     * 初始化属性
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleEditText);
        layoutMarginLeft = a.getDimensionPixelSize(4, 0);
        layoutMarginRight = a.getDimensionPixelSize(5, 0);
        TypedValue layoutValue = a.peekValue(0);
        // The color is taken only when index 0 holds a color value; a drawable reference leaves
        // layoutColor at 0 and is read as layoutResource below instead.
        if (layoutValue != null && layoutValue.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && layoutValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            layoutColor = a.getColor(0, 0);
        }
        layoutResource = a.getResourceId(0, 0);

        hintStr = a.getString(1);
        textColor = a.getColor(6, 0);
        textSize = a.getDimension(7, 0);

        iconResource = a.getResourceId(2, 0);
        iconSize = a.getDimensionPixelSize(3, 0);

        if (a != null) {
            a.recycle();
        }
    }

    public void setText(String text) {
        // Null or empty input becomes an empty string, which also keeps the clear icon hidden
        // through the watcher.
        et.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    public String getText() {
        // Every space is removed, not just those at the ends, so " 1 2 " returns "12".
        return et.getText().toString().replace(" ", "").trim();
    }

    public void setSelection(int length) {
        et.setSelection(length);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        et.addTextChangedListener(watcher);
    }

    public void afterSimpleTextChanged(Editable s) {
        // Text made only of spaces counts as empty, so "   " keeps the icon hidden.
        String content = s.toString().replace(" ", "").trim();
        cancel.setVisibility(content.length() == 0 ? GONE : VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Clearing the text fires the watcher, which hides the icon again.
                et.setText("");
                break;
        }
    }
}
