/*
 * Describes one visited product by id, name, photo path and click count, all kept as strings. The
 * getters map null to an empty string.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class VisitBean {
    private String goodsId;
    private String goodsName;
    private String photos;
    private String actualClick;

    public String getActualClick() {
        if (actualClick ==null) return "";
        return actualClick;
    }

    public void setActualClick(String actualClick) {
        this.actualClick = actualClick;
    }

    public String getGoodsId() {
        if (goodsId ==null) return "";
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        if (goodsName ==null) return "";
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPhotos() {
        // Unlike UserOrderDetailsBean.getPhoto, null gives "" here with no default image. A
        // non-null value that lacks the base address is prefixed with it, and an empty string
        // comes back as the bare base address.
        if (photos ==null) return "";
        if (photos.contains("https://assets.store.example/")) {
            return photos;
        } else {
            return "https://assets.store.example/" + photos;
        }
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }
}
