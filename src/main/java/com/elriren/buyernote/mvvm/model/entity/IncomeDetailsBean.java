/*
 * Holds one income record: account type, linked order id, creation date and price, each read as ""
 * when null.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class IncomeDetailsBean {
    private String accountType;
    private String orderId;
    private String createDate;
    private String price;

    public String getAccountType() {
        return accountType == null ? "" : accountType;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    /**
     * The price stays text, so any sum needs parsing first.
     */
    public String getPrice() {
        return price == null ? "" : price;
    }
}
