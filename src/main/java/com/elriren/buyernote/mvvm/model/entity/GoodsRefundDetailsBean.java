/*
 * Holds the details of one refund or return request: consignee and contact details, base area and
 * address info, and the return status, reason and money. It also holds the payment method,
 * estimated and actual times, the linked order and logistics ids, approval and return notes, and
 * the creation date. All fields are Strings with getters only. Each getter returns "" for a null
 * field, so a screen can show every row without null checks. The class is Serializable, so the
 * request can be passed on as one object.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.io.Serializable;

public class GoodsRefundDetailsBean implements Serializable {
    private String consignee;
    private String mobile;
    private String baseArea;
    private String areaInfo;
    /**
     * The status is kept as the raw text that was set. This class does not map it to any states.
     */
    private String returnStatus;
    private String returnReason;
    private String orderExpId;
    /**
     * The amount stays a String, so any arithmetic needs parsing first. When the amount is absent,
     * the getter returns "", which does not parse as a number.
     */
    private String returnMoney;
    private String payMethod;
    private String actualTime;
    private String estimateTime;
    private String orderId;
    private String approveInfo;
    private String id;
    private String returnInfo;
    private String deliveryAddress;
    private String returnId;
    private String contactPhone;
    private String createDate;

    public String getConsignee() {
        return consignee == null ? "" : consignee;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getBaseArea() {
        return baseArea == null ? "" : baseArea;
    }

    public String getAreaInfo() {
        return areaInfo == null ? "" : areaInfo;
    }

    public String getReturnStatus() {
        return returnStatus == null ? "" : returnStatus;
    }

    public String getReturnReason() {
        return returnReason == null ? "" : returnReason;
    }

    public String getOrderExpId() {
        return orderExpId == null ? "" : orderExpId;
    }

    public String getReturnMoney() {
        return returnMoney == null ? "" : returnMoney;
    }

    public String getPayMethod() {
        return payMethod == null ? "" : payMethod;
    }

    public String getActualTime() {
        return actualTime == null ? "" : actualTime;
    }

    public String getEstimateTime() {
        return estimateTime == null ? "" : estimateTime;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public String getApproveInfo() {
        return approveInfo == null ? "" : approveInfo;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getReturnInfo() {
        return returnInfo == null ? "" : returnInfo;
    }

    public String getDeliveryAddress() {
        return deliveryAddress == null ? "" : deliveryAddress;
    }

    public String getReturnId() {
        return returnId == null ? "" : returnId;
    }

    public String getContactPhone() {
        return contactPhone == null ? "" : contactPhone;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }
}
