/*
 * Groups the goods list for one creation date; both getters return the stored values as they are,
 * including null.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.util.List;

public class BusinessGoodsBean {
    private String createDate;
    private List<BusinessGoodsChildBean> goods;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Returns the list object held by this bean, so changes a caller makes to it show up here;
     * null is not replaced with an empty list.
     */
    public List<BusinessGoodsChildBean> getGoods() {
        return goods;
    }

    public void setGoods(List<BusinessGoodsChildBean> goods) {
        this.goods = goods;
    }
}
