/*
 * Holds one order's buyer, seller, payment, shipping and line-item data as strings, with getters
 * that turn missing values into display-ready defaults so callers need no null checks. Most string
 * getters map null to an empty string. The total price falls back to "0" and the message to a
 * placeholder. The photo is expanded into a full address, and the nickname is replaced by the
 * remark when one is present. The detail list is returned as stored and may be null.
 */
package com.elriren.buyernote.mvvm.model.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every field, so the runtime elements of detail must also be
 * serializable for a write to succeed.
 */
public class UserOrderDetailsBean implements Serializable {
    private String trueName;
    private String mobile;
    private String addr;
    private String photo;
    private String nickName;
    private String sellerMobile;
    private String sellerId;
    private String totalPrice;
    private String orderStatus;
    private String payAmount;
    private String msg;
    private String orderId;
    private String outOrderId;
    private String createDate;
    private String payTime;
    private String shipTime;
    private String shipCode;
    private String shipCompanyName;
    private String evaluationStatus;
    /**
     * Has no getter or setter of its own; it surfaces only through getNickName, where a non-empty
     * value overrides nickName.
     */
    private String remark;//备注
    /**
     * May be null; getDetail passes it through with no default, unlike the string fields.
     */
    private List<OrderDetailBean> detail;

    public String getTrueName() {
        if (trueName ==null) return "";
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getMobile() {
        if (mobile ==null) return "";
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddr() {
        if (addr ==null) return "";
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getPhoto() {
        // Null yields a fixed default image address. Any other value is either kept as is or
        // treated as a relative path and appended to the base address, so "userPhoto/a.png"
        // becomes the base followed by "userPhoto/a.png". An empty string yields the bare base
        // address.
        if (photo ==null) return "https://assets.store.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        // Uses contains, not startsWith, so the base may appear anywhere in the value for it to be
        // returned unchanged.
        if (photo.contains("https://assets.store.example/")) {
            return photo;
        } else {
            return "https://assets.store.example/" + photo;
        }
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNickName() {
        // TextUtils.isEmpty treats null and "" alike, so only a non-empty remark replaces the
        // nickname. For example, remark "b" with nickName "a" returns "b", while remark "" with
        // nickName "a" returns "a".
        if (TextUtils.isEmpty(remark)){
            if (nickName ==null) return "";
            return nickName;
        }else {
            return remark;
        }
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSellerMobile() {
        if (sellerMobile ==null) return "";
        return sellerMobile;
    }

    public void setSellerMobile(String sellerMobile) {
        this.sellerMobile = sellerMobile;
    }

    public String getSellerId() {
        if (sellerId ==null) return "";
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getTotalPrice() {
        // Falls back to "0" rather than "" so a missing total still reads as a number; payAmount
        // below falls back to "".
        if (totalPrice ==null) return "0";
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getOrderStatus() {
        if (orderStatus ==null) return "";
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPayAmount() {
        if (payAmount ==null) return "";
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getMsg() {
        // Uses isEmpty rather than a null check, so both null and "" become the placeholder "无".
        if (TextUtils.isEmpty(msg)) return "无";
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrderId() {
        if (orderId ==null) return "";
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOutOrderId() {
        if (outOrderId ==null) return "";
        return outOrderId;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public String getCreateDate() {
        if (createDate ==null) return "";
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPayTime() {
        if (payTime ==null) return "";
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getShipTime() {
        if (shipTime ==null) return "";
        return shipTime;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
    }

    public String getShipCode() {
        if (shipCode ==null) return "";
        return shipCode;
    }

    public void setShipCode(String shipCode) {
        this.shipCode = shipCode;
    }

    public String getShipCompanyName() {
        if (shipCompanyName ==null) return "";
        return shipCompanyName;
    }

    public void setShipCompanyName(String shipCompanyName) {
        this.shipCompanyName = shipCompanyName;
    }

    public String getEvaluationStatus() {
        if (evaluationStatus ==null) return "";
        return evaluationStatus;
    }

    public void setEvaluationStatus(String evaluationStatus) {
        this.evaluationStatus = evaluationStatus;
    }

    public List<OrderDetailBean> getDetail() {
        // Returns null when no list was set; callers must check before iterating.
        return detail;
    }

    public void setDetail(List<OrderDetailBean> detail) {
        this.detail = detail;
    }
}
