/*
 * Holds one commission payout row: order id, commission amount text, status and date, plus a list
 * of goods names. Strings read as "" when null, but getGoodsName returns the list as is, so it can
 * be null.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.util.List;

public class ExpendCommissBean {
    private String orderId;
    private String commission;
    private String status;
    private String createDate;
    private List<String> goodsName;

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public String getCommission() {
        return commission == null ? "" : commission;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public List<String> getGoodsName() {
        return goodsName;
    }
}
