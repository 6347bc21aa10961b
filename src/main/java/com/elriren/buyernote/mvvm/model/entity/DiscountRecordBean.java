/*
 * Describes one withdrawal record: ids, withdrawal type and account, actual amount, payment date
 * and the nickname on each withdrawal channel. Every getter returns the stored string, or "" when
 * it is null, so list views can bind the fields without null checks.
 */
package com.elriren.buyernote.mvvm.model.entity;

/**
 * describe: 提现记录
 */
public class DiscountRecordBean {

    private String id;
    private String uid;
    /**
     * Kept as a plain string; this class does not map it to any type, so callers interpret the
     * value themselves.
     */
    private String withdrawType;
    private String withdrawAccount;
    /**
     * The amount is text and is not formatted here, unlike the amounts read through
     * CommissionBean.
     */
    private String withdrawRealityTotal;
    /**
     * Stored as the raw date string; no parsing or time-zone handling happens in this class.
     */
    private String payDate;
    /**
     * The two channel nicknames are separate fields, and nothing here ensures that only one is set
     * for a given withdrawal type.
     */
    private String wxWithdrawNickName;
    private String aliWithdrawNickName;

    public String getId() {
        if (id==null){
            return "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        if (uid==null){
            return "";
        }
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getWithdrawType() {
        if (withdrawType==null){
            return "";
        }
        return withdrawType;
    }

    public void setWithdrawType(String withdrawType) {
        this.withdrawType = withdrawType;
    }

    public String getWithdrawAccount() {
        if (withdrawAccount==null){
            return "";
        }
        return withdrawAccount;
    }

    public void setWithdrawAccount(String withdrawAccount) {
        this.withdrawAccount = withdrawAccount;
    }

    public String getWithdrawRealityTotal() {
        if (withdrawRealityTotal==null){
            return "";
        }
        return withdrawRealityTotal;
    }

    public void setWithdrawRealityTotal(String withdrawRealityTotal) {
        this.withdrawRealityTotal = withdrawRealityTotal;
    }

    public String getPayDate() {
        if(payDate==null){
            return "";
        }
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    /**
     * A record can leave this empty, so a caller shows "" rather than null when the other channel
     * was used.
     */
    public String getWxWithdrawNickName() {
        if (wxWithdrawNickName==null){
            return "";
        }
        return wxWithdrawNickName;
    }

    public void setWxWithdrawNickName(String wxWithdrawNickName) {
        this.wxWithdrawNickName = wxWithdrawNickName;
    }

    public String getAliWithdrawNickName() {
        if (aliWithdrawNickName==null){
            return "";
        }
        return aliWithdrawNickName;
    }

    public void setAliWithdrawNickName(String aliWithdrawNickName) {
        this.aliWithdrawNickName = aliWithdrawNickName;
    }
}
