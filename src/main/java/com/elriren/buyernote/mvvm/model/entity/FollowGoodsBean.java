/*
 * Holds one goods post by a followed user: the poster's avatar, grade, VIP flag and nickname, plus
 * the goods name, price, details, type and photo list. Only getters are declared, and every String
 * getter except getPhoto turns a null field into "", so callers can bind text without null checks.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.util.List;

public class FollowGoodsBean {
    private String photo;
    private String grade;
    private String nickName;
    private String time;
    private String details;
    private String isVip;
    private String price;
    private List<PhotosBean> photos;
    private String type;
    private String goodsName;
    private String id;
    private String userId;

    /**
     * Builds the full avatar address. A null value gives a fixed default image, a value that
     * already contains the media host is returned unchanged, and any other value, such as
     * "userPhoto/a.png", gets the host put in front.
     */
    public String getPhoto() {
        if (photo == null) return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        else if (photo.contains("https://media.example/"))
            return photo;
        else
            return "https://media.example/" + photo;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public String getDetails() {
        return details == null ? "" : details;
    }

    public String getIsVip() {
        return isVip == null ? "" : isVip;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    /**
     * Unlike the String getters, this returns the list as held, so it may be null.
     */
    public List<PhotosBean> getPhotos() {
        return photos;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }
}
