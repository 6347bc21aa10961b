/*
 * Integer percentage input with plus and minus buttons, shown as the number followed by a percent
 * sign. currentPrice is the single source of truth: typing parses the text into it, the buttons
 * step it by one and clamp it to the range 0 through 60, and each change is written back through
 * setEditText with the watcher detached. Empty or unparsable text stores the sentinel -1, which
 * isAdopt reports as invalid. isAdopt also clamps out-of-range values and rejects them for that
 * call.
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
import com.elriren.buyernote.databinding.CommissionEditTextBinding;
import com.elriren.tool.util.ToastUtil;

public class CommissionEditText extends LinearLayout implements View.OnClickListener, TextWatcher {

    private CommissionEditTextBinding binding;

    private String charStr = "%";
    private int currentPrice = 0;
    /**
     * Sentinel for empty or unparsable text; it lies below min, so isAdopt must check it before
     * the range checks.
     */
    private int errPrice = -1;

    private int min = 0;
    private int max = 60;

    public CommissionEditText(Context context) {
        this(context, null);
    }

    public CommissionEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommissionEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.commission_edit_text, this, true);
        binding.etBuyNumber.addTextChangedListener(this);

        binding.btBuyAdd.setOnClickListener(this);
        binding.btBuyMinus.setOnClickListener(this);
        // Shows "0%" at start, with the cursor placed before the percent sign.
        setEditText(currentPrice);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String content = s.toString().replace(" ", "").trim();
        // Empty text is left empty instead of being rewritten, so the user can clear the field and
        // type again.
        if (content.length() == 0) {
            currentPrice = errPrice;
            return;
        }
        try {
            // The percent sign is stripped before parsing, so both "15" and "15%" give 15;
            // rewriting then puts the sign back, turning "15" into "15%".
            currentPrice = Integer.valueOf(content.replace(charStr, ""));
            setEditText(currentPrice);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            currentPrice = errPrice;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_buy_add:
                // If the value holds the sentinel -1, plus gives 0, while minus gives -2, which is
                // clamped back to 0.
                currentPrice++;
                if (currentPrice > max) {
                    currentPrice = max;
                    ToastUtil.ToastShow_Short("佣金设置最高不能大于60%");
                }
                setEditText(currentPrice);
                break;
            case R.id.bt_buy_minus:
                currentPrice--;
                if (currentPrice < min) {
                    currentPrice = min;
                    ToastUtil.ToastShow_Short("佣金设置最低不能小于0%");
                }
                setEditText(currentPrice);
                break;
        }
    }

    public void setPrice(int currentPrice){
        this.currentPrice=currentPrice;
        setEditText(currentPrice);
    }

    private void setEditText(int i) {
        // The watcher is removed while writing, so setText does not call back into
        // afterTextChanged and rewrite the text again.
        binding.etBuyNumber.removeTextChangedListener(this);
        String newChar = i + charStr;
        binding.etBuyNumber.setText(newChar);
        binding.etBuyNumber.addTextChangedListener(this);
        selectionEnd();
    }

    public void selectionEnd() {
        String content = binding.etBuyNumber.getText().toString();
        int index = content.length();
        if (content.contains(charStr)) {
            // Puts the cursor just before the sign, for example at index 2 in "15%", so typing
            // edits the digits.
            index = content.length() - charStr.length();
        }
        binding.etBuyNumber.setSelection(index);
    }

    public String getCurrentPrice() {
        // Returns the number without the percent sign; -1 means the last entry was empty or
        // invalid.
        return String.valueOf(Integer.valueOf(currentPrice));
    }

    public boolean isAdopt() {
        boolean isErr = currentPrice == errPrice;//price是否是错误金额
        boolean isBelowMin = currentPrice < min;//是否低于最小设定金额
        boolean isExceedMax = currentPrice > max;//是否超过最大设定金额
        String message;
        if (isErr) {
            message = "请输入正确的价格";
            ToastUtil.ToastShow_Short(message);
        } else if (isBelowMin) {
            currentPrice = min;
            setEditText(currentPrice);
            message = "佣金设置最低不能小于0%";
            ToastUtil.ToastShow_Short(message);
        } else if (isExceedMax) {
            currentPrice = max;
            setEditText(currentPrice);
            message = "佣金设置最高不能大于60%";
            ToastUtil.ToastShow_Short(message);
        }
        // True only when no check failed; a clamped value is still rejected on this call but
        // passes on the next.
        return !isErr && !isBelowMin && !isExceedMax;
    }
}
