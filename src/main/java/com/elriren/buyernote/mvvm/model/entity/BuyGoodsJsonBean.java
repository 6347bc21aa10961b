/*
 * Describes one item to buy: goods, sharer, cart and package identifiers plus a count, all set
 * through the constructor. Only goodsId and packageId are guarded against null on read.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class BuyGoodsJsonBean {
    private String goodsId;
    private String sharerId;
    private String cartId;
    private String packageId;
    private int count;

    /**
     * Stores all five arguments exactly as given, with no checks, so a zero or negative count or
     * null identifiers pass straight through.
     */
    public BuyGoodsJsonBean(String goodsId, String sharerId,String cartId, String packageId, int count) {
        this.goodsId = goodsId;
        this.sharerId = sharerId;
        this.cartId=cartId;
        this.packageId = packageId;
        this.count = count;
    }

    public String getGoodsId() {
        if (goodsId==null){
            return "";
        }
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * sharerId and cartId come back as stored and may be null, unlike goodsId and packageId, which
     * fall back to "".
     */
    public String getSharerId() {
        return sharerId;
    }

    public void setSharerId(String sharerId) {
        this.sharerId = sharerId;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getPackageId() {
        if (packageId==null){
            return "";
        }
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
