/*
 * Carries one line of a confirmed order: goods id, optional sharer and cart ids, icon, name,
 * chosen package, unit price and count, all fixed by the constructor. It is Serializable, as is
 * the PackageDetailBean it holds, so the whole line serializes along with the enclosing
 * PayInfoBean.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.io.Serializable;

/**
 * 确认订单中的一件商品
 */
public class GoodsInfoBean implements Serializable {
    private String goodsId;
    private String sharerId;// 分享人ID
    private String cartId;// 购物车ID
    private String goodsIcon;
    private String goodsName;
    private PackageDetailBean goodsAtt;// 所选套餐
    private String goodsUnitPrice;
    /**
     * The quantity ordered. The constructor stores it as given, with no range check.
     */
    private int goodsCount;

    public GoodsInfoBean(String goodsId, String sharerId, String cartId, String goodsIcon, String goodsName,
                         PackageDetailBean goodsAtt, String goodsUnitPrice, int goodsCount) {
        this.goodsId = goodsId;
        this.sharerId = sharerId;
        this.cartId = cartId;
        this.goodsIcon = goodsIcon;
        this.goodsName = goodsName;
        this.goodsAtt = goodsAtt;
        this.goodsUnitPrice = goodsUnitPrice;
        this.goodsCount = goodsCount;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    /**
     * Stays null when there is no sharer, like cartId: the order JSON then leaves it out.
     */
    public String getSharerId() {
        return sharerId;
    }

    public String getCartId() {
        return cartId;
    }

    public String getGoodsIcon() {
        return goodsIcon == null ? "" : goodsIcon;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    /**
     * The chosen package. It is null if the constructor was given none.
     */
    public PackageDetailBean getGoodsAtt() {
        return goodsAtt;
    }

    /**
     * The price per unit, held as text. This class computes no line total from it and goodsCount.
     */
    public String getGoodsUnitPrice() {
        return goodsUnitPrice == null ? "" : goodsUnitPrice;
    }

    public int getGoodsCount() {
        return goodsCount;
    }
}
