/*
 * Carries the WeChat Pay fields the backend returns, which netPay copies into a PayReq. Every
 * getter turns a null field into an empty string, so netPay never sets a null.
 */
package com.elriren.buyernote.mvvm.ui.util.alipay;

/**
 * 微信支付Bean
 */
public class WXPayBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Defaults to "Sign=WXPay" when the backend omits it; setting null makes the getter return an
     * empty string instead of the default.
     */
    private String packageValue="Sign=WXPay";
    private String noncestr;
    /**
     * Kept as a string and passed to PayReq unchanged, with no numeric parsing.
     */
    private String timestamp;
    private String sign;

    public String getPackageValue() {
        return packageValue==null?"":packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getAppid() {
        return appid==null?"":appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getSign() {
        return sign==null?"":sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPartnerid() {
        return partnerid==null?"":partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid==null?"":prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr==null?"":noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp==null?"":timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
