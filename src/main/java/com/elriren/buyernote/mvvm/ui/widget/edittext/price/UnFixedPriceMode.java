/*
 * Drives the price EditText in percentage mode. priceValue holds the bare number, every write
 * through setText appends "%", and the cursor is kept in front of that sign. Typed text reaches
 * inputPrice, which strips the sign and reverts values above 100 to the value recorded by
 * inputOldPrice. add and minus move by the step through state, bounded to 2–100 by IsExe. Changes
 * from state and swiMode are reported with the flag false, those from InitSetting and inputPrice
 * with true.
 */
package com.elriren.buyernote.mvvm.ui.widget.edittext.price;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.elriren.tool.util.ToastUtil;

import java.math.BigDecimal;

/**
 * 功能描述：浮动价格模式的价格输入框<br>
 */

public class UnFixedPriceMode implements PriceMode, View.OnFocusChangeListener {
    private boolean isLimit;
    private boolean isCommission;
    private EditText editText;
    private TextWatcher watcher;
    private String step;
    private final String initialvalue = "2.00";
    private BuyPriceEditText.OnPriceInputListener listener;
    private String priceValue;
    /**
     * The suffix appended by setText and stripped from typed text; selectionEnd places the cursor
     * just before it.
     */
    private String charStr = "%";
    private String oldPrice;


    /**
     * Starts with a step of "1.00" and a null amount. Registering as the focus listener keeps the
     * cursor before "%" whenever the field gains focus.
     */
    public UnFixedPriceMode(EditText editText, boolean isLimit, boolean isCommission, TextWatcher watcher) {
        step = "1.00";
        this.editText = editText;
        this.isLimit = isLimit;
        this.isCommission = isCommission;
        this.watcher = watcher;
        editText.setOnFocusChangeListener(this);
    }

    /**
     * 设置价格
     */
    private void setText(String value) {
        editText.removeTextChangedListener(watcher);
        editText.setText(value + charStr);
        editText.addTextChangedListener(watcher);
    }

    /**
     * 初始化设置
     */
    @Override
    public void InitSetting() {
        priceValue = initialvalue;
        setText(priceValue);
        selectionEnd();
        if (listener != null) {
            listener.ChangePrice(priceValue, true);
        }
    }

    /**
     * 设置光标
     */
    public void selectionEnd() {
        String text = editText.getText().toString();
        // For "2.00%" the cursor lands at 4, in front of the sign; text without the sign gets the
        // cursor at the very end.
        int index = text.contains(charStr) ? text.length() - charStr.length() : text.length();
        editText.setSelection(index);
    }

    /**
     * 设置买货价
     */
    @Override
    public void setBuyPrice(String oldPrice) {
        setText(formatPrice(oldPrice));
        editText.setOnFocusChangeListener(this);
    }

    /**
     * 格式化金额
     */
    private String formatPrice(String oldPrice) {
        // Rounds to two places and stores the result as the amount, e.g. "7" becomes "7.00".
        priceValue = new BigDecimal(oldPrice).
                setScale(2
                        , BigDecimal.ROUND_HALF_UP).toString();
        return formatValue(priceValue);
    }

    /**
     * 价格格式化
     */
    private String formatValue(String value) {
        // Adds a zero when exactly one digit follows the last dot, so "5.5" becomes "5.50"; other
        // strings are returned unchanged.
        if (value.length() > 0) {
            int index = value.lastIndexOf(".");
            if (index != -1 && index != value.length() &&
                    value.substring(index + 1, value.length())
                            .length() == 1) {
                return value + "0";
            }
        }
        return value;
    }

    /**
     * 手动输入金额
     */
    @Override
    public void inputPrice(String value) {
        // The sign is removed before any check, so "12%" is handled as "12".
        value = value.replace(charStr, "").trim();
        //控制开头0的状态
        if (value.length() == 2 && value.substring(0, 1).equals("0") &&
                !value.substring(1, 2).equals(".")) {
            setText("0");
            value = "0";
            selectionEnd();
            priceValue = null;
        } else if (value.length() == 0) {
            priceValue = null;
        } else {
            // Only values strictly above 100 are refused. The field falls back to oldPrice and
            // priceValue keeps its previous value, so "150" after an old price of "5.00" leaves
            // "5.00%".
            if (new BigDecimal(value).compareTo(new BigDecimal(100)) == 1) {
                ToastUtil.ToastShow_Short("设置佣金不能大于100%");
                setText(oldPrice);
                value = oldPrice;
            } else {
                // Only priceValue is rounded; the field is rewritten from the typed text, so
                // "12.345%" stays on screen while "12.35" is reported.
                priceValue = new BigDecimal(value).
                        setScale(2
                                , BigDecimal.ROUND_HALF_UP).toString();
            }
        }
        // Rewrites the field from the stripped or corrected input so it ends with exactly one "%".
        setText(value);
        selectionEnd();
        if (listener != null) {
            listener.ChangePrice(priceValue, true);
        }
    }

    /**
     * 记录原价格
     */
    @Override
    public void inputOldPrice(String oldPrice) {
        // Keeps the earlier price without the sign, e.g. "5.00%" is stored as "5.00"; inputPrice
        // falls back to it when a value exceeds 100.
        this.oldPrice = oldPrice.replace(charStr, "").trim();
    }

    /**
     * 减
     */
    @Override
    public void minus() {
        Log.e("Test666", "浮动minus=" + priceValue);
        if (isNULL()) {
            return;
        }
        state(true);
    }

    /**
     * 加
     */
    @Override
    public void add() {
        Log.e("Test666", "浮动add=" + priceValue);
        if (isNULL()) {
            return;
        }
        state(false);
    }

    @Override
    public void changeCommission(String commission) {

    }

    /**
     * 模式切换
     */
    @Override
    public void swiMode() {
        // getPriceValue substitutes "2.00" for a null amount, so the field and the listener get
        // the initial value without it being stored.
        setText(getPriceValue());
        selectionEnd();
        if (listener != null) {
            listener.ChangePrice(getPriceValue(), false);
        }
    }

    /**
     * 创建状态
     */
    @Override
    public StateBean createState() {
        StateBean bean = new StateBean();
        bean.setStep(step);
        bean.setOldPrice(oldPrice);
        bean.setPriceValue(priceValue);
        return bean;
    }

    /**
     * 恢复数据
     */
    @Override
    public void restore(StateBean state) {
        // A null state resets step and amount to "1.00" and "2.00" but leaves oldPrice as it was.
        if (state != null) {
            this.step = state.getStep();
            this.priceValue = state.getPriceValue();
            this.oldPrice = state.getOldPrice();
        } else {
            step = "1.00";
            priceValue = "2.00";
        }
    }

    /**
     * 计算界面此时显示的价格状态
     */
    private void state(boolean isMinus) {
        // The step is parsed from the step string as is; with the default "1.00", 5.00 plus one
        // gives "6.00", shown as "6.00%".
        BigDecimal bigDecimal = new BigDecimal(priceValue);
        BigDecimal step = new BigDecimal(this.step);
        if (isMinus) {
            bigDecimal = bigDecimal.subtract(step);
        } else {
            bigDecimal = bigDecimal.add(step);
        }
        // A refused value changes nothing, neither the field nor the listener, so 2.00 minus 1.00
        // only shows the lower-bound toast.
        if (IsExe(bigDecimal)) {
            priceValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            setText(formatValue(priceValue));
            selectionEnd();
            if (listener != null) {
                listener.ChangePrice(priceValue, false);
            }
        }
    }

    /**
     * 判断是否执行加减操作
     */
    private boolean IsExe(BigDecimal bigDecimal) {
        // Both bounds are inclusive, so 2 and 100 are accepted, while 1.99 or 100.01 are refused
        // with a toast.
        if (bigDecimal.doubleValue() < 2) {
            ToastUtil.ToastShow_Short("设置佣金不能小于2%");
            return false;
        } else if (bigDecimal.doubleValue() > 100) {
            ToastUtil.ToastShow_Short("设置佣金不能小大于100%");
            return false;
        }
        return true;
    }

    /**
     * 判断是否为空
     */
    private boolean isNULL() {
        // The field shows "2.00%", but priceValue stays empty, so each further add or minus
        // returns here until another method sets the amount.
        if (TextUtils.isEmpty(priceValue)) {
            setText(initialvalue);
            selectionEnd();
            return true;
        }
        return false;
    }

    /**
     * 判断是否为佣金模式
     */
    @Override
    public boolean isCommission() {
        return isCommission;
    }

    /**
     * 设置价格输入监听
     */
    @Override
    public void setOnPriceInputListener(BuyPriceEditText.OnPriceInputListener listener) {
        this.listener = listener;
    }

    /**
     * 得到当前的金额
     */
    @Override
    public String getPriceValue() {
        if (priceValue == null) {
            return initialvalue;
        }
        return priceValue;
    }

    /**
     * 是否限价
     */
    @Override
    public boolean isLimit() {
        return isLimit;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.selectionEnd();
        }
    }


}
