/*
 * Holds one search result whose fields cover goods, user and post data: type, ids, photo, grade,
 * goods name and price, nickname, signature, follow state, content and two photo lists. Any field
 * may be unset, so string getters return "" and the lists can be null. isFollow is the only field
 * that can change after loading.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.util.List;

public class FirstSearchResultBean {
    private String type;
    private String photo;
    private String userId;
    private String id;
    private String grade;
    private String goodsName;
    private String nickName;
    private String price;
    /**
     * photos and imgs are separate lists, both returned unchanged and possibly null.
     */
    private List<PhotosBean> photos;
    /**
     * setIsFollow stores any text including null, and getIsFollow reports null as "".
     */
    private String isFollow;
    private String userSign;
    private String content;
    private List<PhotosBean> imgs;

    public String getType() {
        return type == null ? "" : type;
    }

    public String getPhoto() {
        // Null gives the default image address, and a value already containing the media prefix
        // passes through unchanged. Any other value, "" included, gets the prefix prepended.
        if (photo == null) return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        else if (photo.contains("https://media.example/"))
            return photo;
        else
            return "https://media.example/" + photo;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public List<PhotosBean> getPhotos() {
        return photos;
    }

    public String getIsFollow() {
        return isFollow == null ? "" : isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getUserSign() {
        return userSign == null ? "" : userSign;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public List<PhotosBean> getImgs() {
        return imgs;
    }
}
