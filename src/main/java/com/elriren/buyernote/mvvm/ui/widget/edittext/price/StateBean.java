/*
 * A plain holder carrying the amount, the earlier price and the step string from createState to
 * restore in the price modes.
 */
package com.elriren.buyernote.mvvm.ui.widget.edittext.price;

/**
 * 功能描述：中间数据类<br>
 */

public class StateBean {
    private String priceValue;//价格模式金额
    private String oldPrice;//原价格
    private String step;//步长


    public StateBean() {
    }

    public StateBean(String step, String priceValue, BuyPriceEditText.OnPriceInputListener listener, String oldPrice) {
        this.step = step;
        this.priceValue = priceValue;
        this.oldPrice = oldPrice;
    }

    /**
     * Each getter returns an empty string in place of null, so a mode restoring from this bean
     * never receives null but may receive "".
     */
    public String getStep() {
        if (step == null) {
            return "";
        } else {
            return step;
        }
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getPriceValue() {
        if (priceValue == null) {
            return "";
        } else {
            return priceValue;
        }
    }

    public void setPriceValue(String priceValue) {
        this.priceValue = priceValue;
    }

    public String getOldPrice() {
        if (oldPrice == null) {
            return "";
        } else {
            return oldPrice;
        }
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }
}
