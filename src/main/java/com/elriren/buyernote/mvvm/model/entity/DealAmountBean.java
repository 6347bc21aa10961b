/*
 * Holds one deal row: order id, goods name, date, price text and order status. It is read-only,
 * and each getter returns "" for null. price stays a string, so summing amounts requires parsing
 * first.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class DealAmountBean {
    private String orderId;
    private String goodsName;
    private String createDate;
    private String price;
    private String orderStatus;

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getOrderStatus() {
        return orderStatus == null ? "" : orderStatus;
    }
}
