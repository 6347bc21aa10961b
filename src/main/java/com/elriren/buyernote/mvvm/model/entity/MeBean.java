/*
 * Holds a user profile as a mutable record of strings and int counters, filled through setters and
 * read through getters. Most String getters turn a null field into an empty string, so callers can
 * show a value without a null check. Two getters differ: the nickname getter falls back to a fixed
 * text, and the photo getter builds a full image address. The int counters read as 0 until they
 * are set. Reading the photo is the one read that changes state, because it rewrites the stored
 * field before building its result.
 */
package com.elriren.buyernote.mvvm.model.entity;

import android.text.TextUtils;

public class MeBean {
    /**
     * Like every String field here except nickName and photo, a null id reads back as an empty
     * string, so a missing value and an empty one look the same to callers.
     */
    private String id;
    private String nickName;
    private String photo;
    private String inviteId;
    private String addFriendVali;
    private String grade;
    private String fansNum;
    private String followNum;
    private String favoriteNum;
    private String friendsNum;
    private String addressNum;
    private String bankNum;
    private String feedbackNum;
    /**
     * These seven counters are ints, unlike the String counts around them, so a value that was
     * never set reads as 0 rather than as an empty string.
     */
    private int wairForReadNum;
    private int waitForPayNum;
    private int waitForShipNum;
    private int waitForRecNum;
    private int waitForComNum;
    private int waitForReturnNum;
    private int waitMineNum;//我的免单
    /**
     * Kept as text, like isVip, so its getter returns whatever string was stored, or empty for
     * null; nothing here turns it into a boolean.
     */
    private String isSetPass;
    private String goodsNum;
    private String isVip;//是否是vip
    private String blackNum;//黑名单数量
    private String circleNum;
    private String attentionNum;
    private String vipExpiryTime;//vip过期时间
    private String adPicture;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        // Only null gets the fixed default nickname; an empty string is returned as it is.
        return nickName == null ? "买手宝宝" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoto() {
        // This step rewrites the field itself, so a value stored with or without the media prefix
        // ends up in the same short form, and repeated calls return the same result.
        if (!TextUtils.isEmpty(photo)) {
            if (photo.contains("https://media.example/")) {
                // String.replace removes the prefix wherever it appears in the value, not only at
                // the start.
                photo = photo.replace("https://media.example/", "");
            }
        }
        // After the prefix is stripped, a null, empty or literal text null value falls back to the
        // default head image; anything else gets the prefix put back once. For example, the prefix
        // followed by u/1.png is stored as u/1.png and read back as the prefix plus u/1.png, while
        // a field holding only the prefix strips to empty and returns the default.
        if (TextUtils.isEmpty(photo) || photo.equals("null"))
            return "https://static.example/image/defaults/user/headimg.png";
        else
            return "https://media.example/" + photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getInviteId() {
        return inviteId == null ? "" : inviteId;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public String getAddFriendVali() {
        return addFriendVali == null ? "" : addFriendVali;
    }

    public void setAddFriendVali(String addFriendVali) {
        this.addFriendVali = addFriendVali;
    }

    public String getGrade() {
        // Same null-to-empty rule as the other String getters, written out as an if/else.
        if (grade == null)
            return "";
        else
            return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getFansNum() {
        return fansNum == null ? "" : fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getFollowNum() {
        return followNum == null ? "" : followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public String getFavoriteNum() {
        return favoriteNum == null ? "" : favoriteNum;
    }

    public void setFavoriteNum(String favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public String getFriendsNum() {
        return friendsNum == null ? "" : friendsNum;
    }

    public void setFriendsNum(String friendsNum) {
        this.friendsNum = friendsNum;
    }

    public String getAddressNum() {
        return addressNum == null ? "" : addressNum;
    }

    public void setAddressNum(String addressNum) {
        this.addressNum = addressNum;
    }

    public String getBankNum() {
        return bankNum == null ? "" : bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getFeedbackNum() {
        return feedbackNum == null ? "" : feedbackNum;
    }

    public void setFeedbackNum(String feedbackNum) {
        this.feedbackNum = feedbackNum;
    }

    public int getWairForReadNum() {
        return wairForReadNum;
    }

    public void setWairForReadNum(int wairForReadNum) {
        this.wairForReadNum = wairForReadNum;
    }

    public int getWaitForPayNum() {
        return waitForPayNum;
    }

    public void setWaitForPayNum(int waitForPayNum) {
        this.waitForPayNum = waitForPayNum;
    }

    public int getWaitForShipNum() {
        return waitForShipNum;
    }

    public void setWaitForShipNum(int waitForShipNum) {
        this.waitForShipNum = waitForShipNum;
    }

    public int getWaitForRecNum() {
        return waitForRecNum;
    }

    public void setWaitForRecNum(int waitForRecNum) {
        this.waitForRecNum = waitForRecNum;
    }

    public int getWaitForComNum() {
        return waitForComNum;
    }

    public void setWaitForComNum(int waitForComNum) {
        this.waitForComNum = waitForComNum;
    }

    public int getWaitForReturnNum() {
        return waitForReturnNum;
    }

    public void setWaitForReturnNum(int waitForReturnNum) {
        this.waitForReturnNum = waitForReturnNum;
    }

    public int getWaitMineNum() {
        return waitMineNum;
    }

    public void setWaitMineNum(int waitMineNum) {
        this.waitMineNum = waitMineNum;
    }

    /**
     * Returns the raw flag text, so callers compare strings themselves and must treat empty as not
     * set.
     */
    public String getIsSetPass() {
        return isSetPass == null ? "" : isSetPass;
    }

    public void setIsSetPass(String isSetPass) {
        this.isSetPass = isSetPass;
    }

    public String getGoodsNum() {
        return goodsNum == null ? "" : goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getIsVip() {
        return isVip == null ? "" : isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getBlackNum() {
        return blackNum == null ? "" : blackNum;
    }

    public void setBlackNum(String blackNum) {
        this.blackNum = blackNum;
    }

    public String getCircleNum() {
        return circleNum == null ? "" : circleNum;
    }

    public void setCircleNum(String circleNum) {
        this.circleNum = circleNum;
    }

    public String getAttentionNum() {
        return attentionNum == null ? "" : attentionNum;
    }

    public void setAttentionNum(String attentionNum) {
        this.attentionNum = attentionNum;
    }

    public String getVipExpiryTime() {
        return vipExpiryTime == null ? "" : vipExpiryTime;
    }

    public void setVipExpiryTime(String vipExpiryTime) {
        this.vipExpiryTime = vipExpiryTime;
    }

    public String getAdPicture() {
        return adPicture == null ? "" : adPicture;
    }

    public void setAdPicture(String adPicture) {
        this.adPicture = adPicture;
    }
}
