/*
 * Holds four income summary amounts as text, and each getter replaces null with an empty string.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class CumulativeIncomeBean {

    private String incomeTotal;
    private String sellPriceTotal;
    private String myCommission;
    private String canGet;

    /**
     * Values are returned exactly as stored, with no number formatting, unlike the amounts in
     * CommissionBean.
     */
    public String getIncomeTotal() {
        if (incomeTotal==null){
            return "";
        }
        return incomeTotal;
    }

    public void setIncomeTotal(String incomeTotal) {
        this.incomeTotal = incomeTotal;
    }

    public String getSellPriceTotal() {
        if (sellPriceTotal==null){
            return "";
        }
        return sellPriceTotal;
    }

    public void setSellPriceTotal(String sellPriceTotal) {
        this.sellPriceTotal = sellPriceTotal;
    }

    public String getMyCommission() {
        if (myCommission==null){
            return "";
        }
        return myCommission;
    }

    public void setMyCommission(String myCommission) {
        this.myCommission = myCommission;
    }

    public String getCanGet() {
        if (canGet==null){
            return "";
        }
        return canGet;
    }

    public void setCanGet(String canGet) {
        this.canGet = canGet;
    }
}
