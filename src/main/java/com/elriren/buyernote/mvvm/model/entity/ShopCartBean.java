/*
 * Groups one seller's cart entries: the seller's id, name, phone and avatar, the list of cart
 * goods, a total price, and a nested entry of the same type.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 购物车
 */
public class ShopCartBean {
    private String sellerId;// 店主ID
    private String nickName;// 店主昵称
    private String mobile;// 店主手机号
    private String photo;// 店主头像
    private List<CartGoodsBean> goods;// 商品列表
    private BigDecimal totalPrice;

    /**
     * Refers to another instance of this same class; it has no default, so its getter can return
     * null.
     */
    private ShopCartBean choiceItemGoods;

    public String getSellerId() {
        return sellerId == null ? "" : sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Null gives a fixed default avatar URL; a value containing the media host is returned as is,
     * otherwise the host is prepended, so a stored path like a/b.png becomes a full URL on that
     * host.
     */
    public String getPhoto() {
        if (photo == null) {
            return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        }
        if (photo.contains("https://media.example/")) {
            return photo;
        } else {
            return "https://media.example/" + photo;
        }
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public List<CartGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<CartGoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * A fresh zero is built on each call when unset; it is not stored, so the field stays null
     * until setTotalPrice is called.
     */
    public BigDecimal getTotalPrice() {
        return totalPrice == null ? new BigDecimal(0) : totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public ShopCartBean getChoiceItemGoods() {
        return choiceItemGoods;
    }

    public void setChoiceItemGoods(ShopCartBean choiceItemGoods) {
        this.choiceItemGoods = choiceItemGoods;
    }
}
