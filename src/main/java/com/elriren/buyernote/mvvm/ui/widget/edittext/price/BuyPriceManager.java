/*
 * Keeps a process-wide list of attached price fields and derives commission bounds from it. Fields
 * whose mode is not a commission contribute their price to a running minimum. Commission fields
 * are raised to 2 percent of that minimum when they fall below it. The list is changed by
 * BuyPriceEditText's attach and detach callbacks.
 */
package com.elriren.buyernote.mvvm.ui.widget.edittext.price;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BuyPriceManager {

    public static List<BuyPriceEditText> PriceEdits = new ArrayList<>();

    public static void add(BuyPriceEditText editText) {
        PriceEdits.add(editText);
    }

    public static void destroy(BuyPriceEditText editText) {
        PriceEdits.remove(editText);
    }

    public static double lowerCommission() {
        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so a minimum of 12.34 gives 0.2468, rounded
        // to 0.25.
        return new BigDecimal(attMinPrice()).multiply(new BigDecimal(0.02)).setScale(2, 4).doubleValue();
    }

    public static double upperCommission() {
        return attMinPrice();
    }

    public static void changeCommission() {
        // getCommission ends up holding the value of the last commission field in list order.
        BigDecimal getCommission = null, min = null;
        for (BuyPriceEditText editText : PriceEdits) {
            PriceMode priceMode = editText.getPriceMode();
            if (!priceMode.isCommission()) {//不可编辑
                BigDecimal temp = new BigDecimal(priceMode.getPriceValue());
                if (min != null) {
                    temp = min.min(temp);
                }
                min = temp;
            } else {//获取到可编辑的金额
                getCommission = new BigDecimal(priceMode.getPriceValue());
            }
        }
        if (getCommission == null) return; //不存在可编辑金额的item
        if (min == null) return; //不存在不可编辑金额的item
        BigDecimal lowerCommission = min.multiply(new BigDecimal(0.02));
        int result = getCommission.compareTo(lowerCommission);
        // compareTo returns -1 only when the commission is below the floor; for example, prices
        // 100 and 50 give a floor of about 1, so a commission of 0.5 causes every commission field
        // to be set to that floor.
        if (result == -1) {
            for (BuyPriceEditText editText : PriceEdits) {
                PriceMode priceMode = editText.getPriceMode();
                if (priceMode.isCommission()) {
                    priceMode.changeCommission(lowerCommission.toString());
                }
            }
        }
    }

    /**
     * 获取最小的金额
     */
    private static double attMinPrice() {
        return attMinPriceBG().setScale(2, 4).doubleValue();
    }

    public static BigDecimal attMinPerPriceBG() {
        return attMinPriceBG().multiply(new BigDecimal(0.02)).setScale(2, 4);
    }

    public static BigDecimal attMinPriceBG() {
        BigDecimal big = null;
        for (BuyPriceEditText editText : PriceEdits) {
            PriceMode priceMode = editText.getPriceMode();
            if (!priceMode.isCommission()) {//不可编辑
                BigDecimal decimal = new BigDecimal(priceMode.getPriceValue());
                if (big==null){
                    big=decimal;
                }else {
                    big=big.min(decimal);
                }
            }
        }
        // Null when no non-commission field is registered.
        return big;
    }

}
