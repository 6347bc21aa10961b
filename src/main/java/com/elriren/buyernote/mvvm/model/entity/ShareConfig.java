/*
 * Carries the inputs for one share action: a cover image, title, text, a media list, a
 * goods-or-not flag, a target flag, goods details such as id, name, price and grade, plus a user
 * id and a community id. Callers fill it through setters that each return the same instance, so
 * calls can be chained in any order, and then read it back through getters. Every String getter
 * turns an unset field into an empty string, so readers need no null checks for text. The two
 * boolean flags default to false, and the photo list has no default.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.util.ArrayList;

public class ShareConfig {
    private String userIcon;// 封面图
    private boolean isGoods;// 是否是商品
    private boolean isToWx;// 分享的微信还是微信好友
    private String title;// 标题
    private String grade;// 商品等级
    private String price;// 商品下单价
    private String content;// 内容
    private String userId;// 分享的用户Id
    private String goodId;// 分享的商品id
    private String goodName;// 商品的名称
    private String communityId;

    private ArrayList<PhotosBean> photos;// 视频/图片的路径

    /**
     * Each setter stores its argument as given, nulls included, and returns this so a
     * builder-style chain can continue.
     */
    public ShareConfig setUserIcon(String userIcon) {
        this.userIcon = userIcon;
        return this;
    }

    public ShareConfig setIsGoods(boolean goods) {
        isGoods = goods;
        return this;
    }

    public ShareConfig setIsToWx(boolean toWx) {
        isToWx = toWx;
        return this;
    }

    public ShareConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareConfig setContent(String content) {
        this.content = content;
        return this;
    }

    public ShareConfig setPhotos(ArrayList<PhotosBean> medias) {
        this.photos = medias;
        return this;
    }

    /**
     * Argument order matters: the first argument lands in userId and the second in goodId, so
     * swapping them silently swaps the two ids.
     */
    public ShareConfig setGoodInfo(String buyerId, String goodId) {
        this.goodId = goodId;
        this.userId = buyerId;
        return this;
    }

    public ShareConfig setCommunityId(String communityId) {
        this.communityId = communityId;
        return this;
    }

    public ShareConfig setGoodName(String goodName) {
        this.goodName = goodName;
        return this;
    }

    public ShareConfig setPrice(String price) {
        this.price = price;
        return this;
    }

    public ShareConfig setGrade(String grade) {
        this.grade = grade;
        return this;
    }

    public boolean isGoods() {
        return isGoods;
    }

    public boolean isToWx() {
        return isToWx;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    /**
     * Unlike the text getters, this returns the stored list itself and gives null if setPhotos was
     * never called or was passed null.
     */
    public ArrayList<PhotosBean> getPhotos() {
        return photos;
    }

    public String getGoodId() {
        if (goodId == null) {
            return "";
        } else {
            return goodId;
        }
    }

    public String getUserId() {
        if (userId == null) {
            return "";
        } else {
            return userId;
        }
    }

    public String getCommunityId() {
        if (communityId == null) {
            return "";
        } else {
            return communityId;
        }
    }

    public String getGoodName() {
        if (goodName == null) {
            return "";
        } else {
            return goodName;
        }
    }

    public String getUserIcon() {
        if (userIcon == null) {
            return "";
        } else {
            return userIcon;
        }
    }

    public String getPrice() {
        if (price == null) {
            return "";
        } else {
            return price;
        }
    }

    public String getGrade() {
        if (grade == null) {
            return "";
        } else {
            return grade;
        }
    }
}
