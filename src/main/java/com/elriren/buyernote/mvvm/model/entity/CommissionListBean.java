/*
 * Holds a flat commission row: order id, amount text, status, creation date and id. Every getter
 * returns an empty string in place of null, so blank values and missing values look the same to
 * callers.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class CommissionListBean {
    private String orderId;
    private String expend;
    private String status;
    private String createDate;
    private String id;

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public String getExpend() {
        return expend == null ? "" : expend;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public String getId() {
        return id == null ? "" : id;
    }
}
