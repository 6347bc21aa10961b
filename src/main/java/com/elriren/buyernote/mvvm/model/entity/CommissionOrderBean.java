/*
 * Holds one order with commission data: goods name and photos, type, status, rate, estimated
 * income, price, count, return rebate and several dates. Everything is text apart from the photo
 * list. Each string getter maps null to an empty string. Numeric values such as price, count and
 * commissionRate stay strings, so arithmetic needs parsing, and parsing fails on an unset value
 * that reads as "".
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.util.List;

public class CommissionOrderBean {
    private String createDate;
    /**
     * getPhoto returns this list unchanged, so it can be null or empty; only the string fields get
     * the empty-string fallback.
     */
    private List<String> photo;
    private String goodsName;
    private String type;
    private String commissionRate;
    private String count;
    private String orderStatus;
    private String estimateIncome;
    private String orderId;
    private String orderNumId;
    private String userId;
    private String packageName;
    private String price;
    private String salesReturnRebate;
    /**
     * payDate and confirmDate read as "" when unset, which callers can detect with isEmpty().
     */
    private String payDate;
    private String confirmDate;

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public List<String> getPhoto() {
        return photo;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getCommissionRate() {
        return commissionRate == null ? "" : commissionRate;
    }

    public String getCount() {
        return count == null ? "" : count;
    }

    public String getOrderStatus() {
        return orderStatus == null ? "" : orderStatus;
    }

    public String getEstimateIncome() {
        return estimateIncome == null ? "" : estimateIncome;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public String getOrderNumId() {
        return orderNumId == null ? "" : orderNumId;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getPackageName() {
        return packageName == null ? "" : packageName;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getSalesReturnRebate() {
        return salesReturnRebate == null ? "" : salesReturnRebate;
    }

    public String getPayDate() {
        return payDate == null ? "" : payDate;
    }

    public String getConfirmDate() {
        return confirmDate == null ? "" : confirmDate;
    }
}
