/*
 * Holds one order as text fields plus a list of detail entries, read through getters that turn a
 * missing value into an empty string so views can bind them without null checks. The photo getter
 * differs: it resolves a stored path to a full address on the media host and falls back to a fixed
 * default avatar. Setters store values unchanged, so all normalizing happens on read. Serializing
 * an order also serializes its detail list and each element in it.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {

    /**
     * Separate from orderId below; neither is derived from the other, and each has its own
     * accessors.
     */
    private String id; // 订单ID
    private String returnId; // 售后退货订单详情id
    private String orderId; // 订单ID
    /**
     * Compared as text, so callers test "1" to "8" as strings; an unset status reads as an empty
     * string and matches none of them.
     */
    private String orderStatus; // 订单状态(1:待买家付款 2:待商家发货 3:待买家收货 4:买家退款中 5:商家已退款 6:待评价 7:交易完成 8:交易关闭)
    /**
     * Kept as the received text; no parsing, rounding or arithmetic is done here.
     */
    private String totalPrice; // 订单总额
    private String nickName; // 卖家名称
    private String mobile;
    private String userId;
    private String photo;
    private String createDate;//下单时间
    private String evaluationStatus;//评价状态（1，已评价，2，未评价）

    private String returnStatus;//售后状态
    private String goodStatus;//物品状态
    private String orderDetailId;//订单详情id

    private String orderIdAfterSale;//售后订单id

    /**
     * No null fallback: getDetail returns this field directly, so it is null until set and callers
     * must check before iterating.
     */
    private List<OrderDetailBean> detail;

    /**
     * 获取订单id
     */
    public String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    /**
     * 设置订单id
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getReturnId() {
        if (returnId == null) {
            return "";
        }
        return returnId;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }

    /**
     * 获取订单编号
     */
    public String getOrderId() {
        if (orderId == null) {
            return "";
        }
        return orderId;
    }

    /**
     * 设置订单编号
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderStatus() {
        if (orderStatus == null) {
            return "";
        }
        return orderStatus;
    }

    /**
     * 设置订单状态
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getTotalPrice() {
        if (totalPrice == null) {
            return "";
        }
        return totalPrice;
    }

    /**
     * 设置订单总额
     */
    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getNickName() {
        if (nickName == null) {
            return "";
        }
        return nickName;
    }

    /**
     * 设置卖家名称
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        if (mobile == null) {
            return "";
        }
        return mobile;
    }

    public String getUserId() {
        if (userId == null) {
            return "";
        }
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhoto() {
        if (photo == null) {
            // With no photo set, a fixed default avatar address is returned, so the result is
            // never null.
            return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        }
        // A value that already contains the media host prefix anywhere counts as a full address
        // and is returned as is, which avoids a doubled prefix.
        if (photo.contains("https://media.example/")) {
            return photo;
        }
        // Otherwise the value is treated as a relative path: "userPhoto/a.png" becomes the prefix
        // followed by "userPhoto/a.png", and an empty string yields the bare prefix.
        return "https://media.example/" + photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getCreateDate() {
        if (createDate == null) {
            return "";
        }
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getEvaluationStatus() {
        if (evaluationStatus == null) {
            return "";
        }
        return evaluationStatus;
    }

    public void setEvaluationStatus(String evaluationStatus) {
        this.evaluationStatus = evaluationStatus;
    }

    public List<OrderDetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<OrderDetailBean> detail) {
        this.detail = detail;
    }

    public String getReturnStatus() {
        if (returnStatus == null) {
            return "";
        }
        return returnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public String getGoodStatus() {
        if (goodStatus == null) {
            return "";
        }
        return goodStatus;
    }

    public void setGoodStatus(String goodStatus) {
        this.goodStatus = goodStatus;
    }

    public String getOrderDetailId() {
        if (orderDetailId == null) {
            return "";
        }
        return orderDetailId;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public String getOrderIdAfterSale() {
        if (orderIdAfterSale == null) {
            return "";
        }
        return orderIdAfterSale;
    }

    public void setOrderIdAfterSale(String orderIdAfterSale) {
        this.orderIdAfterSale = orderIdAfterSale;
    }
}
