/*
 * Carries one after-sale record: order and goods identifiers, status codes, money amounts, buyer
 * details and a creation date, all kept as text. Nearly every getter replaces null with an empty
 * string, so views can bind the values without null checks. There are three exceptions. The photo
 * getter expands a stored path into a full image URL. The nickname getter prefers a remark over
 * the nickname. The user photo getter returns the stored text without expanding it.
 */
package com.elriren.buyernote.mvvm.model.entity;

import android.text.TextUtils;

public class BusinessAfterSaleBean {
    private String id;
    private String orderId;
    private String orderNumber;
    private String goodsId;
    private String orderDetailId;
    private String goodStatus;
    private String returnStatus;
    private String photo;
    /**
     * Money, price and quantity fields are kept as plain strings and no arithmetic is done on them
     * here, so any parsing or formatting is left to callers.
     */
    private String returnMoney;
    private String payMethod;
    private String goodsName;
    private String packageName;
    private String goodsPrice;
    private String num;
    private String totalMoney;
    private String nickName;
    private String userPhoto;
    /**
     * Has no getter or setter of its own; it is read only inside getNickName, where a non-empty
     * value overrides nickName.
     */
    private String remark;
    private String createDate;

    public String getId() {
        if (id==null){
            return "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        if (orderId==null){
            return "";
        }
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNumber() {
        if (orderNumber==null){
            return "";
        }
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getGoodsId() {
        if (goodsId==null){
            return "";
        }
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getOrderDetailId() {
        if (orderDetailId==null){
            return "";
        }
        return orderDetailId;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public String getGoodStatus() {
        if (goodStatus==null){
            return "";
        }
        return goodStatus;
    }

    public void setGoodStatus(String goodStatus) {
        this.goodStatus = goodStatus;
    }

    public String getReturnStatus() {
        if (returnStatus==null){
            return "";
        }
        return returnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    /**
     * Uses the same URL rule as the other photo getters: null maps to the fixed default image, a
     * value containing the host is passed through, and any other value gets the host prefixed.
     */
    public String getPhoto() {
        if(photo==null){
            return "https://images.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        }
        if (photo.contains("https://images.example/")){
            return photo;
        }
        return "https://images.example/"+photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getReturnMoney() {
        if (returnMoney==null){
            return "";
        }
        return returnMoney;
    }

    public void setReturnMoney(String returnMoney) {
        this.returnMoney = returnMoney;
    }

    public String getPayMethod() {
        if (payMethod==null){
            return "";
        }
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }


    public String getGoodsName() {
        if (goodsName==null){
            return "";
        }
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCreateDate() {
        if (createDate==null){
            return "";
        }
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPackageName() {
        if (packageName==null){
            return "";
        }
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getGoodsPrice() {
        if (goodsPrice==null){
            return "";
        }
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getNum() {
        if (num==null){
            return "";
        }
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTotalMoney() {
        if (totalMoney==null){
            return "";
        }
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    // The remark, when set, takes precedence over the nickname
    public String getNickName() {
        // TextUtils.isEmpty counts both null and "" as empty. With remark "VIP" and nickName "Ann"
        // the result is "VIP". With remark "" or null it is "Ann", or "" if nickName is also null.
        if(TextUtils.isEmpty(remark)){
            if (nickName==null){
                return "";
            }
            return nickName;
        }
        return remark;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Unlike getPhoto, this has no default image and adds no host prefix, so a relative path comes
     * back exactly as stored.
     */
    public String getUserPhoto() {
        if (userPhoto==null){
            return "";
        }
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }
}
