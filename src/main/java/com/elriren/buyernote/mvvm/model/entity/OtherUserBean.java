/*
 * Describes another user's profile as seen by the current user: identity, profile text, counters,
 * relationship flags and a picture list. Every string getter replaces a missing value. Most return
 * an empty string, but the two watch counts return "0", region and signature return placeholder
 * texts when null or empty, and the photo returns a default avatar address. Relationship and
 * counter fields stay as the text received, so callers compare or parse them themselves. Setters
 * store values unchanged.
 */
package com.elriren.buyernote.mvvm.model.entity;

import android.text.TextUtils;

import java.util.List;

/**
 * <p>文件描述：其它用户详情实体类<p>
 */
public class OtherUserBean {

    private String id;//用户主键
    private String buyerId;//买家用户号
    private String nickName;//昵称
    private String region; // 地区
    private String userSign; // 个性签名
    private String photo;
    /**
     * Here "0" means validation is required, while isVip and isBlack use "1" for yes, so no single
     * flag convention holds across fields; an unset value reads as "" and matches neither.
     */
    private String addFriendVali;//添加好友时是否需要验证(0:需要,1:不需要)
    /**
     * Counts arrive and leave as strings, and an unset count reads as an empty string, not "0", so
     * Integer.parseInt on it without a check throws NumberFormatException.
     */
    private String fansNum;//粉丝数
    private String followNum;//关注数
    private String favoriteNum;//藏品数
    private String greatNum;//被点赞数
    /**
     * No null fallback: getPictureList returns null when unset.
     */
    private List<String> pictureList;//照片list
    private String isFriend;//是否好友
    private String isAttention;//是否关注
    private String grade;//见证者等级
    private String goodsNum;//关注商品
    private String remark;//名称备注
    private String isFans;//是否是粉丝
    private String isVip;//是否是vip:1是,0.否
    private String isBlack;//是否地同时拉黑:1.是,0.否
    private String goodsWatch;//商品关注度
    private String circleWatch;//圈子关注度


    public String getIsFans() {
        if (isFans == null){
            return "";
        }
        return isFans;
    }

    public void setIsFans(String isFans) {
        this.isFans = isFans;
    }

    public String getGoodsWatch() {
        // Unlike the other counters, an unset watch count reads as "0", so a missing value still
        // parses as a number.
        if (goodsWatch == null){
            return "0";
        }
        return goodsWatch;
    }

    public void setGoodsWatch(String goodsWatch) {
        this.goodsWatch = goodsWatch;
    }

    public String getCircleWatch() {
        if (circleWatch == null){
            return "0";
        }
        return circleWatch;
    }

    public void setCircleWatch(String circleWatch) {
        this.circleWatch = circleWatch;
    }

    /**
     * The remark is not merged into getNickName in this class, unlike PushUserBean and
     * ReturnGoodsInfoBean, so callers choose between remark and nickname themselves.
     */
    public String getRemark() {
        if (remark == null) {
            return "";
        }
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 获取用户主键
     */
    public String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    /**
     * 设置用户主键
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getPhoto() {
        if (photo == null) {
            // With no photo set, a fixed default avatar address is returned instead of null.
            return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        }
        // A value that already contains the media host prefix is returned whole; anything else,
        // such as "p/a.png", is appended to the prefix.
        if (photo.contains("https://media.example/")) {
            return photo;
        }
        return "https://media.example/" + photo;
    }

    /**
     * 用户头像
     */
    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNickName() {
        if (nickName == null) {
            return "";
        }
        return nickName;
    }

    /**
     * 用户昵称
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBuyerId() {
        if (buyerId == null) {
            return "";
        }
        return buyerId;
    }

    /**
     * 用户号
     */
    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getRegion() {
        // TextUtils.isEmpty covers both null and an empty string, so an empty region from the
        // source also shows the placeholder text rather than a blank.
        if (TextUtils.isEmpty(region)) {
            return "来自火星";
        }
        return region;
    }

    /**
     * 地区
     */
    public void setRegion(String region) {
        this.region = region;
    }

    public String getUserSign() {
        // Same rule as region: null or empty yields the placeholder signature. PushUserBean
        // differs, because its signature getter substitutes only for null.
        if (TextUtils.isEmpty(userSign)) {
            return "签名是一种态度,我想我可以更酷...";
        }
        return userSign;
    }

    /**
     * 个性签名
     */
    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public String getIsFriend() {
        if (isFriend == null) {
            return "";
        }
        return isFriend;
    }

    public void setIsFriend(String isFriend) {
        this.isFriend = isFriend;
    }

    public String getIsAttention() {
        if (isAttention == null) {
            return "";
        }
        return isAttention;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public String getFansNum() {
        if (fansNum == null) {
            return "";
        }
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getFollowNum() {
        if (followNum == null) {
            return "";
        }
        return followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public String getFavoriteNum() {
        if (favoriteNum == null) {
            return "";
        }
        return favoriteNum;
    }

    public void setFavoriteNum(String favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public String getGreatNum() {
        if (greatNum == null) {
            return "";
        }
        return greatNum;
    }

    public void setGreatNum(String greatNum) {
        this.greatNum = greatNum;
    }

    public String getAddFriendVali() {
        if (addFriendVali == null) {
            return "";
        }
        return addFriendVali;
    }

    public void setAddFriendVali(String addFriendVali) {
        this.addFriendVali = addFriendVali;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public String getGrade() {
        if (grade == null) {
            return "";
        }
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGoodsNum() {
        if (goodsNum == null) {
            return "";
        }
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getIsVip() {
        if (isVip == null){
            return "";
        }
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getIsBlack() {
        if (isBlack == null){
            return "";
        }
        return isBlack;
    }

    public void setIsBlack(String isBlack) {
        this.isBlack = isBlack;
    }
}
