/*
 * Holds one feed post: author photo, nickname and id, content, photo list, creation date, like and
 * favorite flags with their counts, comment count and preview comments, plus grade, goods name and
 * price. The photo getter turns a stored value into a full image address, and the other string
 * getters map null to "". The like and favorite fields have setters, so an item can be updated in
 * place.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.util.List;

public class CommunityFindBean {
    private String photo;
    private String nickName;
    private String userId;
    private String content;
    private String id;
    /**
     * getPhotos and getEvaluate return these lists as they are, possibly null.
     */
    private List<PhotosBean> photos;
    private String createDate;
    /**
     * These flag and count ints default to 0 when absent.
     */
    private int isGreat;
    private int greatNum;
    private int isFavorite;
    /**
     * Unlike greatNum, the favorite count is text, so incrementing it means parsing. An unset
     * value reads back as "", and Integer.parseInt("") throws NumberFormatException.
     */
    private String favoriteNum;
    private int evaluateNum;
    private List<CommunityFindCommentBean> evaluate;
    private String grade;
    private String goodsName;
    private String price;

    public String getPhoto() {
        // Same rule as the other beans: null yields the default image address, and a value already
        // holding the media prefix passes through unchanged. Any other value, including "", gets
        // the prefix added.
        if (photo == null) return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        else if (photo.contains("https://media.example/"))
            return photo;
        else
            return "https://media.example/" + photo;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public List<PhotosBean> getPhotos() {
        return photos;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public int getIsGreat() {
        return isGreat;
    }

    public void setIsGreat(int isGreat) {
        this.isGreat = isGreat;
    }

    public int getGreatNum() {
        return greatNum;
    }

    public void setGreatNum(int greatNum) {
        this.greatNum = greatNum;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getFavoriteNum() {
        return favoriteNum == null ? "" : favoriteNum;
    }

    public void setFavoriteNum(String favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public int getEvaluateNum() {
        return evaluateNum;
    }

    public List<CommunityFindCommentBean> getEvaluate() {
        return evaluate;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }
}
