/*
 * A compound view holding a number field with add and minus buttons, keeping the price in the
 * double currentPrice, with errPrice (-1) marking empty or unparsable input. Typed text is parsed
 * in afterTextChanged, and the buttons move the price by a step of 1 with a floor of 0.01.
 * setEditText writes values back without re-entering the text listener. Callers read the result
 * through getCurrentPrice, which goes through isAdopt and may rewrite a value at or below the
 * floor to 0.01.
 */
package com.elriren.buyernote.mvvm.ui.widget.edittext.price;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.MeelEditTextBinding;
import com.elriren.tool.util.ToastUtil;

import java.math.BigDecimal;

public class MealEditText extends LinearLayout implements View.OnClickListener, TextWatcher {

    private MeelEditTextBinding binding;
    private  BigDecimal resultBD;//计算出来的价格
    private  int errPrice = -1;//错误的价格数
    private BigDecimal currentBD;
    private BigDecimal minBD;
    private BigDecimal stepBD;
    private double currentPrice;

    public MealEditText(Context context) {
        this(context, null);
    }

    public MealEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MealEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The inflated layout must contain etBuyNumber, btBuyAdd and btBuyMinus; this view listens
        // to the field's text and to clicks on both buttons.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.meel_edit_text, this, true);
        binding.etBuyNumber.addTextChangedListener(this);
        binding.btBuyAdd.setOnClickListener(this);
        binding.btBuyMinus.setOnClickListener(this);
        minBD = new BigDecimal(0.01);
        stepBD = new BigDecimal(1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 手动输入，且经过点击的时候会触发
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Spaces are stripped before parsing, so "1 2.5" parses as 12.5, while an empty or
        // non-numeric string sets currentPrice to errPrice.
        String getStr = s.toString().replace(" ", "").trim();
        if (getStr.length() == 0) {
            currentPrice = errPrice;
        } else {
            try {
                currentPrice = Double.valueOf(getStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                currentPrice = errPrice;
            }

        }
    }

    /**
     * 设置价格
     */
    public void setPrice(String value) {
        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so "3.456" is stored and shown as 3.46.
        currentPrice = new BigDecimal(value).setScale(2, 4).doubleValue();
        setEditText(currentPrice);
    }

    /**
     * 按钮事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //加价
            case R.id.bt_buy_add:
                // Pressing add after empty or invalid input starts from zero.
                currentBD = currentPrice == errPrice ? BigDecimal.ZERO : new BigDecimal(currentPrice);
                // Adding has no upper bound and no rounding; for example 2.5 becomes 3.5.
                currentPrice = currentBD.add(stepBD).doubleValue();
                setEditText(currentPrice);
                break;
            //减价
            case R.id.bt_buy_minus:
                // Unlike add, minus does not treat errPrice specially: -1 minus 1 is below the
                // floor, so empty input becomes 0.01 with a toast.
                currentBD = new BigDecimal(currentPrice);
                resultBD = currentBD.subtract(stepBD);
                if (resultBD.compareTo(minBD) < 0) {
                    ToastUtil.ToastShow_Short("输入的价格最小不能低于0元");
                    currentPrice = minBD.doubleValue();
                } else {
                    // Rounding to two places drops the binary tail of the double, so 1.1 minus 1
                    // gives 0.1 instead of 0.10000000000000009.
                    currentPrice = resultBD.setScale(2, 4).doubleValue();//保留小数点
                }
                setEditText(currentPrice);
                break;
        }
    }


    private void setEditText(double value) {
        binding.etBuyNumber.removeTextChangedListener(this);
        // Double's string form is used, so 3.5 shows as "3.5", not "3.50". The listener is
        // detached so afterTextChanged does not parse this write.
        binding.etBuyNumber.setText(value + "");
        binding.etBuyNumber.addTextChangedListener(this);
        selectionEnd();
    }

    /**
     * 设置光标
     */
    public void selectionEnd() {
        String digittest = binding.etBuyNumber.getText().toString();
        binding.etBuyNumber.setSelection(digittest.length());
    }

    /**
     * 返回当前价格并判断是否采取最小价。
     * 注意：该方法会调用isAdopt，可能修改当前金额
     */
    public String getCurrentPrice() {
        if (isAdopt()) {
            return String.valueOf(currentPrice);
        } else {
            return String.valueOf(minBD.doubleValue());
        }
    }

    /**
     * 是否采取输入值
     */
    public boolean isAdopt() {
        // Exactly errPrice counts as an error and leaves the field alone. Any other value at or
        // below 0.01, such as 0 or 0.01 itself, is rewritten to 0.01 and rejected, so
        // getCurrentPrice then returns "0.01".
        boolean isError = currentPrice == errPrice;
        boolean isLess = new BigDecimal(currentPrice).compareTo(minBD) <= 0;//不大于最小价
        if (!isError && isLess) {//直接改为最小价0.01
            currentPrice = minBD.doubleValue();
            setEditText(currentPrice);
        }
        return !isError && !isLess;
    }
}
