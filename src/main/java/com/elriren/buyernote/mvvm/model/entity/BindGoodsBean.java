/*
 * Holds a goods id and a share id, each set through a setter that returns this bean so the calls
 * can be chained.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class BindGoodsBean {

    private String goodsId;
    private String shareId;

    /**
     * Returning this allows new BindGoodsBean().setGoodsId(g).setShareId(s) in a single
     * expression.
     */
    public BindGoodsBean setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public BindGoodsBean setShareId(String shareId) {
        this.shareId = shareId;
        return this;
    }
}
