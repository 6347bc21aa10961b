/*
 * Holds a user's commission and withdrawal summary plus the withdrawal account identifiers. Three
 * of the amounts are passed through StringUtil.formatNum when read. The commission value and the
 * text fields are returned raw, with null turned into "".
 */
package com.elriren.buyernote.mvvm.model.entity;

import com.elriren.buyernote.mvvm.ui.util.StringUtil;

public class CommissionBean {

    private String commission;
    private String withdrawnMoney;
    private String withdrawMoney;
    private String balance;
    private String wxWithdrawOpenid;
    private String aliWithdrawUserid;
    private String mobile;

    /**
     * Returned without StringUtil.formatNum, unlike the withdrawn, withdrawable and balance
     * amounts below.
     */
    public String getCommission() {
        if (commission==null){
            return "";
        }
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    /**
     * formatNum is reached only for non-null values; null short-circuits to "" before any
     * formatting, so formatNum never sees null from this getter.
     */
    public String getWithdrawnMoney() {
        if (withdrawnMoney==null){
            return "";
        }
        return StringUtil.formatNum(withdrawnMoney);
    }

    public void setWithdrawnMoney(String withdrawnMoney) {
        this.withdrawnMoney = withdrawnMoney;
    }

    public String getWithdrawMoney() {
        if (withdrawMoney==null){
            return "";
        }
        return StringUtil.formatNum(withdrawMoney);
    }

    public void setWithdrawMoney(String withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }

    /**
     * Same pattern as the other amounts: a stored null gives "", and any other text is returned in
     * the form produced by StringUtil.formatNum.
     */
    public String getBalance() {
        if (balance==null){
            return "";
        }
        return StringUtil.formatNum(balance);
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * The two withdrawal account identifiers are independent and either may be empty; nothing here
     * requires one of them to be set.
     */
    public String getWxWithdrawOpenid() {
        if (wxWithdrawOpenid==null){
            return "";
        }
        return wxWithdrawOpenid;
    }

    public void setWxWithdrawOpenid(String wxWithdrawOpenid) {
        this.wxWithdrawOpenid = wxWithdrawOpenid;
    }

    public String getAliWithdrawUserid() {
        if (aliWithdrawUserid==null){
            return "";
        }
        return aliWithdrawUserid;
    }

    public void setAliWithdrawUserid(String aliWithdrawUserid) {
        this.aliWithdrawUserid = aliWithdrawUserid;
    }

    public String getMobile() {
        if (mobile==null){
            return "";
        }
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
