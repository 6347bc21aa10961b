/*
 * Holds a seller's dashboard figures: order counts by status, daily and cumulative trading
 * figures, commission and coupon counts, and yesterday's amounts. Every value is kept as the
 * String it was set with; setters store raw values and only the getters adjust them. Most getters
 * map null to an empty string, while the two money getters for trading amount and total commission
 * map null to "0.00" and otherwise pass the value through StringUtil.formatNum, so those two may
 * read differently from what was set.
 */
package com.elriren.buyernote.mvvm.model.entity;

import com.elriren.buyernote.mvvm.ui.util.StringUtil;

/**
 * 店主数据
 */
public class ShopDataBean {
    /**
     * The six order-status fields are text, not numbers, so code that sums or compares them must
     * parse them first, and an unset one reads back as an empty string rather than zero.
     */
    private String totalNum;// 总订单
    private String pendingPayment;// 待付款
    private String backOrders;// 待发货
    private String shipped;// 待收货
    private String completed;// 已完成
    private String afterSale;// 售后

    /**
     * These figures are also text; only tradingAmount and totalCommission are formatted on read,
     * and the rest are returned exactly as stored.
     */
    private String tradingAmount;// 当日交易额
    private String actualClick;// 实际点击批次
    private String uv;// 访问人数
    private String consultingUsers;// 当日新增客户
    private String tradingNum;// 当日交易量
    private String totalSaleNum;// 累计销售量
    private String totalEvaluateNum;// 累计评价数
    private String totalGreatNum;// 累计好评数
    private String totalCommission;// 累计佣金
    private String commissionOrderNum;// 当月佣金订单
    /**
     * The three coupon counts are stored independently; nothing here checks that the to-be-used
     * and used counts add up to the received count.
     */
    private String couponNum;// 已领取优惠券
    private String toBeUsedCoupon;// 待使用优惠券
    private String usedCoupon;// 已使用优惠券
    private String yesterdayPaymentAmount;// 昨日付款金额
    private String yesterdayAmount;// 昨日交易额

    public String getTotalNum() {
        return totalNum == null ? "" : totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getPendingPayment() {
        return pendingPayment == null ? "" : pendingPayment;
    }

    public void setPendingPayment(String pendingPayment) {
        this.pendingPayment = pendingPayment;
    }

    public String getBackOrders() {
        return backOrders == null ? "" : backOrders;
    }

    public void setBackOrders(String backOrders) {
        this.backOrders = backOrders;
    }

    public String getShipped() {
        return shipped == null ? "" : shipped;
    }

    public void setShipped(String shipped) {
        this.shipped = shipped;
    }

    public String getCompleted() {
        return completed == null ? "" : completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getAfterSale() {
        return afterSale == null ? "" : afterSale;
    }

    public void setAfterSale(String afterSale) {
        this.afterSale = afterSale;
    }

    /**
     * Null short-circuits to "0.00" without calling StringUtil.formatNum; any non-null value, even
     * an empty string, is handed to formatNum, so its handling of blank or non-numeric input
     * decides the result here.
     */
    public String getTradingAmount() {
        return tradingAmount == null ? "0.00" : StringUtil.formatNum(tradingAmount);
    }

    public void setTradingAmount(String tradingAmount) {
        this.tradingAmount = tradingAmount;
    }

    public String getActualClick() {
        return actualClick == null ? "" : actualClick;
    }

    public void setActualClick(String actualClick) {
        this.actualClick = actualClick;
    }

    public String getUv() {
        return uv == null ? "" : uv;
    }

    public void setUv(String uv) {
        this.uv = uv;
    }

    public String getConsultingUsers() {
        return consultingUsers == null ? "" : consultingUsers;
    }

    public void setConsultingUsers(String consultingUsers) {
        this.consultingUsers = consultingUsers;
    }

    public String getTradingNum() {
        return tradingNum == null ? "" : tradingNum;
    }

    public void setTradingNum(String tradingNum) {
        this.tradingNum = tradingNum;
    }

    public String getTotalSaleNum() {
        return totalSaleNum == null ? "" : totalSaleNum;
    }

    public void setTotalSaleNum(String totalSaleNum) {
        this.totalSaleNum = totalSaleNum;
    }

    public String getTotalEvaluateNum() {
        return totalEvaluateNum == null ? "" : totalEvaluateNum;
    }

    public void setTotalEvaluateNum(String totalEvaluateNum) {
        this.totalEvaluateNum = totalEvaluateNum;
    }

    public String getTotalGreatNum() {
        return totalGreatNum == null ? "" : totalGreatNum;
    }

    public void setTotalGreatNum(String totalGreatNum) {
        this.totalGreatNum = totalGreatNum;
    }

    /**
     * Same rule as getTradingAmount: null gives "0.00", and anything else goes through
     * StringUtil.formatNum.
     */
    public String getTotalCommission() {
        return totalCommission == null ? "0.00" : StringUtil.formatNum(totalCommission);
    }

    public void setTotalCommission(String totalCommission) {
        this.totalCommission = totalCommission;
    }

    public String getCommissionOrderNum() {
        return commissionOrderNum == null ? "" : commissionOrderNum;
    }

    public void setCommissionOrderNum(String commissionOrderNum) {
        this.commissionOrderNum = commissionOrderNum;
    }

    public String getCouponNum() {
        return couponNum == null ? "" : couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public String getToBeUsedCoupon() {
        return toBeUsedCoupon == null ? "" : toBeUsedCoupon;
    }

    public void setToBeUsedCoupon(String toBeUsedCoupon) {
        this.toBeUsedCoupon = toBeUsedCoupon;
    }

    public String getUsedCoupon() {
        return usedCoupon == null ? "" : usedCoupon;
    }

    public void setUsedCoupon(String usedCoupon) {
        this.usedCoupon = usedCoupon;
    }

    /**
     * Although this is a money figure like the trading amount, it is not formatted, and an unset
     * value reads as an empty string, not "0.00"; the same holds for getYesterdayAmount.
     */
    public String getYesterdayPaymentAmount() {
        return yesterdayPaymentAmount == null ? "" : yesterdayPaymentAmount;
    }

    public void setYesterdayPaymentAmount(String yesterdayPaymentAmount) {
        this.yesterdayPaymentAmount = yesterdayPaymentAmount;
    }

    public String getYesterdayAmount() {
        return yesterdayAmount == null ? "" : yesterdayAmount;
    }

    public void setYesterdayAmount(String yesterdayAmount) {
        this.yesterdayAmount = yesterdayAmount;
    }
}
