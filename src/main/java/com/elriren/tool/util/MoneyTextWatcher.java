/*
 * Keeps an EditText to a money-like value by rewriting its text inside onTextChanged. It cuts
 * digits after the decimal point beyond the limit, prefixes a lone leading point with 0, and stops
 * a leading 0 from being followed by anything but a point.
 */
package com.elriren.tool.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MoneyTextWatcher implements TextWatcher {

    private EditText editText;
    private int digits = 2;//默认保留2位小数

    public MoneyTextWatcher(EditText editText){
        this.editText = editText;
    }

    public MoneyTextWatcher setDigits(int d){
        this.digits = d;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //删除“.”后面超过digits位后的数据
        if (s.toString().contains(".")) {
            // Counts the characters after the point: with digits 2, "12.345" has the point at
            // index 2 and 3 characters after it, so it is cut to end index 2+3 and becomes
            // "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + (digits+1));
                editText.setText(s);
                //将光标一直保持在末尾
                editText.setSelection(s.length());
            }
        }
        //如果"."在起始位置,则起始位置自动补0
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        //如果起始位置为0,且第二位跟的不是".",则无法后续输入
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // For example "05" is cut back to "0", while "0.5" passes unchanged.
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
