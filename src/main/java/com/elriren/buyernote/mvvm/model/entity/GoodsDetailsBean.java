/*
 * Holds the detail view of one goods item: the seller's id, nickname, avatar and grade, and the
 * goods name, price, commission, details, photos, packages and sales count. It also holds the
 * like, favourite, cart and follow flags with their counts. Everything is read-only. String
 * getters other than getPhoto return "" for null. The list and int getters pass values through as
 * stored, so lists may be null and unset ints read 0.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.util.List;

public class GoodsDetailsBean {
    private String commission;
    private List<PhotosBean> photos;
    private String goodsName;
    private String price;
    private String details;
    private String photo;
    private String userId;
    private String nickName;
    private String id;
    private String grade;
    private int isGreat;
    private int greatNum;
    private List<PackageDetailBean> packageDetail;
    private String salenum;
    private int isFavorite;
    private int favoriteNum;
    private int evaluateNum;
    private int isAddCart;
    private int isFollow;

    public String getCommission() {
        return commission == null ? "" : commission;
    }

    public List<PhotosBean> getPhotos() {
        return photos;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getDetails() {
        return details == null ? "" : details;
    }

    /**
     * Builds the avatar address. Null gives the default image and a full address is kept. A
     * relative value such as "a.png" becomes the media host followed by "a.png".
     */
    public String getPhoto() {
        if (photo == null) return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        else if (photo.contains("https://media.example/"))
            return photo;
        else
            return "https://media.example/" + photo;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    public int getIsGreat() {
        return isGreat;
    }

    public int getGreatNum() {
        return greatNum;
    }

    /**
     * May return null. Before calling Collections.min to find the cheapest package, callers need a
     * non-empty list, because Collections.min throws NoSuchElementException on an empty one.
     */
    public List<PackageDetailBean> getPackageDetail() {
        return packageDetail;
    }

    public String getSalenum() {
        return salenum == null ? "" : salenum;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public int getEvaluateNum() {
        return evaluateNum;
    }

    public int getIsAddCart() {
        return isAddCart;
    }

    public int getIsFollow() {
        return isFollow;
    }
}
