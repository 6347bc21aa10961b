/*
 * Holds a goods item: the seller's identity and avatar, goods name, price, commission, photos,
 * package options, sales count and reviews. It also holds the current user's like, favourite,
 * follow and cart flags. The int flags and counts have setters, so a screen can update them in
 * place after an action without reloading the item. The String fields are read-only, and their
 * getters turn null into "". The list getters return null when a list was never set.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.util.List;

public class GoodsBean {
    private String nickName;
    private String userId;
    private int isFollow;
    private String goodsName;
    private String price;
    private String details;
    private String commission;
    private String photo;
    private String grade;
    private String isVip;
    private String id;
    private List<PackageDetailBean> packageDetail;
    private List<PhotosBean> photos;
    private String salenum;
    private int isGreat;
    private int greatNum;
    private int isFavorite;
    private int favoriteNum;
    private int evaluateNum;
    private List<EvaluateBean> evaluate;
    private int isAddCart;

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    /**
     * Like the other int flags, this reads 0 when the field was never assigned, because a
     * primitive cannot be null.
     */
    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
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

    public String getCommission() {
        return commission == null ? "" : commission;
    }

    /**
     * A null value gives the default avatar. A value that contains the media host is returned
     * unchanged, and a relative path gets the host put in front.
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

    public String getIsVip() {
        return isVip == null ? "" : isVip;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public List<PackageDetailBean> getPackageDetail() {
        return packageDetail;
    }

    public List<PhotosBean> getPhotos() {
        return photos;
    }

    public String getSalenum() {
        return salenum == null ? "" : salenum;
    }

    public int getIsGreat() {
        return isGreat;
    }

    /**
     * isGreat and greatNum are set separately. A caller that toggles a like must update both, or
     * the count falls out of step with the flag.
     */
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

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public int getEvaluateNum() {
        return evaluateNum;
    }

    public List<EvaluateBean> getEvaluate() {
        return evaluate;
    }

    public void setIsAddCart(int isAddCart) {
        this.isAddCart = isAddCart;
    }
}
