/*
 * Describes one user an agent brought in: level, VIP flag, order and goods counts, and commission
 * totals. Most values are strings with null-to-empty getters, but goodsNum is an int that stays 0
 * when unset. The name shown prefers the remark, and the avatar path is expanded into a full media
 * URL. Implementing Serializable lets an instance be passed between Android screens in an Intent
 * or Bundle.
 */
package com.elriren.buyernote.mvvm.model.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class AttractBean implements Serializable {

    private String createDate;
    private String grade;//等级
    private String remark;//备注,优先显示
    private String id;//用户id
    private String photo;//头像
    private String nickName;//昵称
    private String isVip;//是否是vip
    private String orderNum;//产生订单数
    /**
     * An int, unlike orderNum, so arithmetic on it needs no parsing; the other counts must be
     * parsed from text first.
     */
    private int goodsNum;//产生商品数
    private String commission;
    private String gotCommission;
    private String gettingCommission;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getNickName() {
        // With remark "Boss" and nickName "Lee" the result is "Boss"; an empty remark falls back
        // to "Lee", and a null nickname then gives "".
        return TextUtils.isEmpty(remark) ? (nickName == null ? "" : nickName) : remark;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPhoto() {
        // Three cases: null gives the default avatar URL; a value already containing the media
        // host is returned as stored; anything else gets the host prefixed.
        if (photo == null) return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        else if (photo.contains("https://media.example/"))
            return photo;
        else
            return "https://media.example/" + photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getCommission() {
        return commission == null ? "" : commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getGotCommission() {
        return gotCommission == null ? "" : gotCommission;
    }

    public void setGotCommission(String gotCommission) {
        this.gotCommission = gotCommission;
    }

    public String getGettingCommission() {
        return gettingCommission == null ? "" : gettingCommission;
    }

    public void setGettingCommission(String gettingCommission) {
        this.gettingCommission = gettingCommission;
    }

    public String getOrderNum() {
        return orderNum == null ? "" : orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getIsVip() {
        return isVip == null ? "" : isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }
}
