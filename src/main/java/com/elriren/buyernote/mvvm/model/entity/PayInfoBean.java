/*
 * Groups the confirmed-order lines of one shop with the shop's icon, name, seller id and a
 * precomputed total, all fixed by the constructor.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 确认订单中一个店铺的商品
 */
public class PayInfoBean implements Serializable {
    private String shopIcon;
    private String shopName;
    /**
     * The total is passed in and is not summed from the goods here. The caller must keep it in
     * step with the lines' unit prices and counts.
     */
    private BigDecimal totalPrice;
    private List<GoodsInfoBean> goods;
    private String sellerid;

    public PayInfoBean(String shopIcon, String shopName, BigDecimal totalPrice, List<GoodsInfoBean> goods, String sellerid) {
        this.shopIcon = shopIcon;
        this.shopName = shopName;
        this.totalPrice = totalPrice;
        this.goods = goods;
        this.sellerid = sellerid;
    }

    public String getShopIcon() {
        return shopIcon == null ? "" : shopIcon;
    }

    public String getShopName() {
        return shopName == null ? "" : shopName;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public List<GoodsInfoBean> getGoods() {
        return goods;
    }

    /**
     * Returns the raw seller id, which may be null, unlike the icon and name getters.
     */
    public String getSellerid() {
        return sellerid;
    }
}
