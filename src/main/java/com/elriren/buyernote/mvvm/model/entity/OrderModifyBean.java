/*
 * Pairs the id of the selected order detail with a new price, both as text, for an order price
 * change. The constructor sets both values and the setters may replace either later. The getters
 * return null for a value passed as null.
 */
package com.elriren.buyernote.mvvm.model.entity;

/**
 * <p>文件描述：卖家特有商品列表的订单改价bean<p>
 */
public class OrderModifyBean {

    /**
     * 当前选中的订单详情id
     */
    private String detailId;

    /**
     * 修改的价格
     */
    private String price;

    public OrderModifyBean(String detailId, String price) {
        this.detailId = detailId;
        this.price = price;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getPrice() {
        return price;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
