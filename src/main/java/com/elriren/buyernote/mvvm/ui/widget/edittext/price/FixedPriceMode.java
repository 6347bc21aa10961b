/*
 * Drives a price EditText in fixed-amount mode, keeping the amount as a two-decimal string in
 * priceValue and mirroring it into the field. Manual edits arrive through inputPrice. add and
 * minus step the amount through state, which picks a step size with reckonCurrentStep and checks
 * the bounds with IsExe. Every programmatic write goes through setText, which detaches the
 * caller's watcher so the write does not reach it. Each change is reported to the listener through
 * ChangePrice with the flag true, and createState and restore carry priceValue and step across a
 * rebuild.
 */
package com.elriren.buyernote.mvvm.ui.widget.edittext.price;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.elriren.buyernote.mvvm.ui.util.MyLog;
import com.elriren.tool.util.ToastUtil;

import java.math.BigDecimal;

/**
 * 功能描述：固定价格模式的价格输入框<br>
 */

public class FixedPriceMode implements PriceMode {

    /**
     * The limit and commission flags are fixed at construction. Together they choose the initial
     * value, whether step sizes follow the commission bounds, and which checks IsExe applies.
     */
    private boolean isLimit;
    private boolean isCommission;
    /**
     * Holds the last step size as a string. It starts at "1.00", is rewritten by every add or
     * minus that reaches state, and is saved by createState.
     */
    private String step;
    private final String initialvalue = "1.00";
    private final String initialLimitvalue = "0.02";
    private TextWatcher watcher;
    private BuyPriceEditText.OnPriceInputListener listener;
    private EditText editText;
    private String priceValue;//当前界面显示的金额

    /**
     * The amount stays null until InitSetting, setBuyPrice, changeCommission or restore fills it,
     * so add and minus before then only put the initial value into the field.
     */
    public FixedPriceMode(EditText editText, boolean isLimit, boolean isCommission, TextWatcher watcher) {
        step = initialvalue;
        this.editText = editText;
        this.isLimit = isLimit;
        this.isCommission = isCommission;
        this.watcher = watcher;
    }

    /**
     * 初始化设置
     */
    @Override
    public void InitSetting() {
        priceValue = getInitialValue();
        setText(priceValue);
        selectionEnd();
        if (listener != null) {
            listener.ChangePrice(priceValue, true);
        }
    }

    /**
     * 设置价格
     */
    private void setText(String value) {
        // Detaching the watcher keeps this programmatic write from reaching it, and re-adding it
        // afterwards restores handling of typed input.
        editText.removeTextChangedListener(watcher);
        editText.setText(value);
        editText.addTextChangedListener(watcher);
    }

    /**
     * 初始化价格
     */
    private String getInitialValue() {
        // Only a limited commission starts at "0.02"; every other combination of flags starts at
        // "1.00".
        if (isLimit && isCommission) {
            return initialLimitvalue;
        } else {
            return initialvalue;
        }
    }

    /**
     * 设置买货价
     */
    @Override
    public void setBuyPrice(String oldPrice) {
        setText(formatPrice(oldPrice));
        // Each call installs a new focus listener that moves the cursor to the end whenever the
        // field gains focus.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    selectionEnd();
                }
            }
        });
    }

    /**
     *格式化价格
     */
    private String formatPrice(String oldPrice) {
        // Also stores the rounded value in priceValue as a side effect, which changeCommission
        // relies on; for example "3.456" becomes "3.46" and "5" becomes "5.00".
        priceValue = new BigDecimal(oldPrice).
                setScale(2
                        , BigDecimal.ROUND_HALF_UP).toString();
        String price = priceValue;
        if (priceValue.length() > 0) {
            int index = priceValue.lastIndexOf(".");
            if (index != -1 && index != priceValue.length() &&
                    priceValue.substring(index + 1, priceValue.length())
                            .length() == 1) {
                price = priceValue + "0";
            }
        }
        return price;
    }

    /**
     *当输入金额时调用
     */
    @Override
    public void inputPrice(String value) {
        // Two characters with a leading zero not followed by a dot, such as "05", collapse the
        // field to "0" and clear the amount; "0." goes on to the parse below and becomes "0.00".
        if (value.length() == 2 && value.substring(0, 1).equals("0") &&
                !value.substring(1, 2).equals(".")) {
            setText("0");
            selectionEnd();
            priceValue = null;
        } else if (value.length() == 0) {
            // An emptied field clears the amount, so the listener receives null and a later add or
            // minus stops in isNULL.
            priceValue = null;
        } else {
            // Only priceValue is rounded half up; the field keeps the text as typed, so "2.345"
            // stays on screen while "2.35" is reported.
            priceValue = new BigDecimal(value).
                    setScale(2
                            , BigDecimal.ROUND_HALF_UP).toString();
        }
        if (listener != null) {
            listener.ChangePrice(priceValue, true);
        }
    }

    @Override
    public void inputOldPrice(String oldPrice) {

    }

    /**
     *减
     */
    @Override
    public void minus() {
        MyLog.e("Test666", "固定minus=" + priceValue);
        if (isNULL()) {
            return;
        }
        state(true);
    }

    /**
     *加
     */
    @Override
    public void add() {
        MyLog.e("Test666", "固定add=" + priceValue);
        if (isNULL()) {
            return;
        }
        state(false);
    }

    /**
     *修改佣金
     */
    @Override
    public void changeCommission(String value) {
        // The string returned by formatPrice is ignored. The call matters only for storing the
        // rounded commission in priceValue, which is then written to the field and reported.
        formatPrice(value);
        setText(priceValue);
        selectionEnd();
        if (listener != null) {
            listener.ChangePrice(priceValue, true);
        }
    }

    /**
     *模式切换
     */
    @Override
    public void swiMode() {
        // Rewrites the field from the stored amount as it is, without rounding or substituting the
        // initial value.
        setText(priceValue);
        selectionEnd();
        if (listener != null) {
            listener.ChangePrice(priceValue, true);
        }
    }

    /**
     * 创建数据源
     */
    @Override
    public StateBean createState() {
        StateBean bean = new StateBean();
        bean.setStep(step);
        bean.setPriceValue(priceValue);
        return bean;
    }

    /**
     * 恢复数据
     */
    @Override
    public void restore(StateBean state) {
        // A null state leaves both fields unchanged. The StateBean getters turn null into an empty
        // string, so a saved null amount comes back as "", which isNULL still treats as empty.
        if (state != null) {
            this.step = state.getStep();
            this.priceValue = state.getPriceValue();
        }
    }

    /**
     *计算当前的步长
     */
    private BigDecimal reckonCurrentStep(BigDecimal bigDecimal, boolean isMinus) {
        // In commission mode the step depends on how far the value sits from a BuyPriceManager
        // bound: down to attMinPerPriceBG when subtracting, up to attMinPriceBG when adding, each
        // distance rounded to two decimals before reckon picks the size.
        if (isCommission) {//佣金模式
            BigDecimal upperLimit = BuyPriceManager.attMinPriceBG();
            double lowerDistance = bigDecimal.subtract(BuyPriceManager.attMinPerPriceBG())
                    .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double upperDistance = upperLimit.subtract(bigDecimal)
                    .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            if (isMinus) {
                return reckon(lowerDistance);
            } else {
                return reckon(upperDistance);
            }
        } else {//普通模式
            // Outside commission mode the step is always 1. The step string is reset to "1.00"
            // here, but state then overwrites it with "1".
            step = initialvalue;
            return new BigDecimal(1);
        }
    }

    /**
     * Maps a distance to a step with strict bounds: above 0.1 and below 1 gives 0.1, above 0.01
     * and below 0.1 gives 0.01, and anything else gives 1. For example 0.50 with a lower bound of
     * 0.02 has distance 0.48, so minus steps by 0.1 to 0.40.
     */
    private BigDecimal reckon(double result) {
        if (result < 1 && result > 0.1) {
            return new BigDecimal(0.1);
        } else if (result < 0.1 && result > 0.01) {
            return new BigDecimal(0.01);
        } else {
            return new BigDecimal(1);
        }
    }

    /**
     *计算界面此时显示的价格状态
     */
    private void state(boolean isMinus) {
        // priceValue must hold a number here; add and minus call this only after isNULL has ruled
        // out null and empty.
        BigDecimal bigDecimal = new BigDecimal(priceValue);
        BigDecimal step = reckonCurrentStep(bigDecimal, isMinus);
        this.step = step.toString();
        // A rejected step leaves priceValue unchanged, but the code below still rewrites the field
        // and notifies the listener with the old amount.
        if (isMinus) {
            BigDecimal result = bigDecimal.subtract(step).setScale(2, BigDecimal.ROUND_HALF_UP);
            // IsExe receives the rounded result after the step is applied.
            if (IsExe(result, isMinus)) {
                priceValue = result.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            }
        } else {
            BigDecimal result = bigDecimal.add(step).setScale(2, BigDecimal.ROUND_HALF_UP);
            if (IsExe(result, isMinus)) {
                priceValue = result.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            }
        }
        // Outside commission mode each add or minus calls BuyPriceManager.changeCommission,
        // whether or not IsExe accepted the new value.
        if (!isCommission) {
            BuyPriceManager.changeCommission();
        }

        // Pads a single decimal digit with a zero before writing, so "2.5" would be shown as
        // "2.50".
        String price = priceValue;
        if (priceValue.length() > 0) {
            int index = priceValue.lastIndexOf(".");
            if (index != -1 && index != priceValue.length() &&
                    priceValue.substring(index + 1, priceValue.length())
                            .length() == 1) {
                price = priceValue + "0";
            }
        }
        setText(price);
        selectionEnd();
        if (listener != null) {
            listener.ChangePrice(priceValue, true);
        }
    }

    /**
     *判断是否执行加减操作
     */
    private boolean IsExe(BigDecimal bigDecimal, boolean isMinus) {
        // Limited commission mode refuses a decrease below lowerCommission() with a toast, a
        // decrease below 0.02 silently, and an increase above upperCommission() with a toast.
        // Limited normal mode refuses only a decrease below 1, so there an increase always passes.
        if (isLimit) {//限价
            if (isCommission) {//佣金模式
                if (isMinus) {//减
                    if (bigDecimal.doubleValue() < BuyPriceManager.lowerCommission()) {
                        ToastUtil.ToastShow_Short("设置佣金不能小于商品最小售价的2%");
                        return false;
                    } else if (bigDecimal.doubleValue() < 0.02) {
                        return false;
                    }
                } else {//加
                    if (bigDecimal.doubleValue() > BuyPriceManager.upperCommission()) {
                        ToastUtil.ToastShow_Short("设置佣金不能大于商品的最小售价");
                        return false;
                    }
                }
            } else {//普通模式
                if (isMinus && bigDecimal.doubleValue() < 1) {
                    ToastUtil.ToastShow_Short("设置售价不能小于1元");
                    return false;
                }
            }
        } else {//非限价
            // Without a limit only a negative resulting value blocks the change.
            if (bigDecimal.doubleValue() < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     *判断是否为空
     */
    private boolean isNULL() {
        // The field shows the initial value, but priceValue itself stays empty, so each further
        // add or minus returns here until another method sets the amount.
        if (TextUtils.isEmpty(priceValue)) {
            setText(getInitialValue());
            selectionEnd();
            return true;
        }
        return false;
    }

    /**
     *判断是否为佣金模式
     */
    @Override
    public boolean isCommission() {
        return isCommission;
    }

    /**
     *设置价格输入监听
     */
    @Override
    public void setOnPriceInputListener(BuyPriceEditText.OnPriceInputListener listener) {
        this.listener = listener;
    }

    /**
     *将光标移到末尾
     */
    public void selectionEnd() {
        editText.setSelection(editText.getText().length());
    }

    /**
     *得到当前的金额
     */
    @Override
    public String getPriceValue() {
        // A null amount reads as the mode's initial value without being stored; an empty string is
        // returned as is.
        if (priceValue == null) {
            return getInitialValue();
        }
        return priceValue;
    }

    /**
     *是否限价
     */
    @Override
    public boolean isLimit() {
        return isLimit;
    }
}
