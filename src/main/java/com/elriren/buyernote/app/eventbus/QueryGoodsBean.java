/*
 * Mutable event payload bundling a goods type, a minimum and maximum price kept as strings, and a
 * position. The price getters turn null into an empty string, so a consumer can test an unset
 * bound with isEmpty instead of checking for null. getData has no such guard and returns whatever
 * was stored, null included.
 */
package com.elriren.buyernote.app.eventbus;

import com.elriren.buyernote.mvvm.model.entity.GoodsTypeBean;

public class QueryGoodsBean {

    private GoodsTypeBean data;

    private String minPrice;

    private String maxPrice;

    private int position;

    public QueryGoodsBean(GoodsTypeBean data, String minPrice, String maxPrice, int position) {
        this.data = data;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.position = position;
    }

    public GoodsTypeBean getData() {
        return data;
    }

    public void setData(GoodsTypeBean data) {
        this.data = data;
    }

    public String getMinPrice() {
        return minPrice == null ? "" : minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice == null ? "" : maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
