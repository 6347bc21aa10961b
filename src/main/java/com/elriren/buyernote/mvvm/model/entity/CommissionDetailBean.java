/*
 * Holds one commission record: order id, creation date, amount text, status, and a nested list of
 * child records.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.util.List;

public class CommissionDetailBean {
    private String orderId;
    private String createDate;
    private String expend;
    private String status;
    /**
     * Unlike the string fields, getDetail returns this list as is, so it may be null and callers
     * must check it before iterating.
     */
    private List<CommissionChildDetailBean> detail;

    public String getExpend() {
        return expend == null ? "" : expend;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public List<CommissionChildDetailBean> getDetail() {
        return detail;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }
}
