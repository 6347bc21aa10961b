/*
 * Holds the data for one after-sale return and refund view. It covers order and return ids, the
 * item with price, count and picture, status codes, review note, reason and description, timing,
 * payment method, and the user's name and avatar. String getters turn a missing value into an
 * empty string, and the two image getters build a full address on the media host. The name getter
 * shows the user's remark instead of the nickname when a remark is set. The class has no remark
 * setter, so setNickName alone cannot override a remark that is present. The photos list has no
 * null fallback.
 */
package com.elriren.buyernote.mvvm.model.entity;

import android.text.TextUtils;

import java.util.List;

/**
 * <p>文件描述：退货退款详情页面实体类<p>
 */
public class ReturnGoodsInfoBean {

    /**
     * id and orderId are separate fields with separate accessors, and both getters return an empty
     * string when unset.
     */
    private String id; // 订单ID
    private String orderId; // 订单编号
    private String returnId; // 售后退货返回id
    private String packageName; // 包裹编号
    private String goodsPrice; // 藏品价格
    private String goodsName; // 藏品名称
    private String goodsPhoto; // 藏品图片
    /**
     * The codes are the strings "1" to "3"; a missing status reads as "" and matches none of them.
     */
    private String goodStatus; // 物品状态: 1 未发货 2部分 3全部
    private String num; // 藏品数量
    private String approveInfo; // 平台审核说明
    /**
     * Kept as text with an empty-string fallback like the other amounts; nothing here relates it
     * to goodsPrice or num.
     */
    private String totalMoney;
    private String nickName; // 用户昵称
    private String remark; // 用户备注名
    private String userPhoto; // 用户头像
    private String returnReason; // 售后退货单原因
    private String returnInfo; // 售后退货单信息
    /**
     * The codes run "0" to "6" as strings. An unset status reads as "", which differs from "0"
     * (application submitted), so a missing status must not be treated as "0".
     */
    private String returnStatus; // 售后退货状态 0:提交申请 1:买家发货 2:卖家收货 3:平台退款中 4:退款完成 5:平台取消售后 6:卖家驳回
    /**
     * Both times are kept as the received text; no date parsing is done here.
     */
    private String estimateTime; // 预计时间
    private String actualTime; // 实际时间
    private String payMethod; // 支付方式
    /**
     * This class defines no codes for it; it is read as text with an empty-string fallback.
     */
    private String isDelivery;

    /**
     * May be null, because getPhotos returns the field directly with no fallback; check before
     * iterating.
     */
    private List<String> photos;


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

    /**
     * 获取售后退货返回id
     */
    public String getReturnId() {
        if (returnId == null) {
            return "";
        }
        return returnId;
    }

    /**
     * 设置售后退货返回id
     */
    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }

    /**
     * 获取包裹编号
     */
    public String getPackageName() {
        if (packageName == null) {
            return "";
        }
        return packageName;
    }

    /**
     * 设置包裹编号
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getGoodsPrice() {
        if (goodsPrice == null) {
            return "";
        }
        return goodsPrice;
    }

    /**
     * 设置藏品价格
     */
    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsName() {
        if (goodsName == null) {
            return "";
        }
        return goodsName;
    }

    /**
     * 设置藏品名称
     */
    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPhoto() {
        // An unset item picture yields an empty string rather than a default image. A value
        // already containing the media host prefix is returned unchanged; otherwise the prefix is
        // added in front.
        if (goodsPhoto == null) {
            return "";
        }
        if (goodsPhoto.contains("https://media.example/")) {
            return goodsPhoto;
        }
        return "https://media.example/" + goodsPhoto;
    }

    public void setGoodsPhoto(String goodsPhoto) {
        this.goodsPhoto = goodsPhoto;
    }

    public String getGoodStatus() {
        if (goodStatus == null) {
            return "";
        }
        return goodStatus;
    }

    /**
     * 设置物品状态: 1 未发货 2部分 3全部
     */
    public void setGoodStatus(String goodStatus) {
        this.goodStatus = goodStatus;
    }

    public String getNum() {
        if (num == null) {
            return "";
        }
        return num;
    }

    /**
     * 设置藏品数量
     */
    public void setNum(String num) {
        this.num = num;
    }

    public String getApproveInfo() {
        if (approveInfo == null) {
            return "";
        }
        return approveInfo;
    }

    /**
     * 设置平台审核说明
     */
    public void setApproveInfo(String approveInfo) {
        this.approveInfo = approveInfo;
    }

    public String getTotalMoney() {
        if (totalMoney == null) {
            return "";
        }
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getNickName() {
        // Remark first: a non-empty remark is returned as is. Only when the remark is null or
        // empty does the nickname show, or an empty string if the nickname is null as well.
        if (TextUtils.isEmpty(remark)) {
            if (nickName == null) {
                return "";
            }
            return nickName;
        } else {
            return remark;
        }
    }

    /**
     * 设置用户昵称
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserPhoto() {
        // Same rule as getGoodsPhoto: an empty string when unset, otherwise a full media host
        // address, so "p/1.jpg" gains the prefix.
        if (userPhoto == null) {
            return "";
        }
        if (userPhoto.contains("https://media.example/")) {
            return userPhoto;
        }
        return "https://media.example/" + userPhoto;
    }

    /**
     * 设置用户头像
     */
    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getReturnReason() {
        if (returnReason == null) {
            return "";
        }
        return returnReason;
    }

    /**
     * 设置售后退货单原因
     */
    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getReturnInfo() {
        if (returnInfo == null) {
            return "";
        }
        return returnInfo;
    }

    /**
     * 设置售后退货单信息
     */
    public void setReturnInfo(String returnInfo) {
        this.returnInfo = returnInfo;
    }

    public String getReturnStatus() {
        if (returnStatus == null) {
            return "";
        }
        return returnStatus;
    }

    /**
     * 设置售后退货状态: 0:提交申请 1:买家发货 2:卖家收货 3:平台退款中 4:退款完成 5:平台取消售后 6:卖家驳回
     */
    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public String getEstimateTime() {
        if (estimateTime == null) {
            return "";
        }
        return estimateTime;
    }

    /**
     * 设置预计时间
     */
    public void setEstimateTime(String estimateTime) {
        this.estimateTime = estimateTime;
    }

    public String getActualTime() {
        if (actualTime == null) {
            return "";
        }
        return actualTime;
    }

    /**
     * 设置实际时间
     */
    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
    }

    public String getPayMethod() {
        if (payMethod == null) {
            return "";
        }
        return payMethod;
    }

    /**
     * 设置支付方式
     */
    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }


    public String getIsDelivery() {
        if (isDelivery == null) {
            return "";
        }
        return isDelivery;
    }

    public void setIsDelivery(String isDelivery) {
        this.isDelivery = isDelivery;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }
}
