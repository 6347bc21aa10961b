/*
 * Mutable event payload wrapping only a goods type, with no price bounds or position. getData
 * returns the stored value unchanged, null included.
 */
package com.elriren.buyernote.app.eventbus;

import com.elriren.buyernote.mvvm.model.entity.GoodsTypeBean;

public class QueryMoreGoodsBean {

    private GoodsTypeBean data;

    public QueryMoreGoodsBean(GoodsTypeBean data) {
        this.data = data;
    }

    public GoodsTypeBean getData() {
        return data;
    }

    public void setData(GoodsTypeBean data) {
        this.data = data;
    }
}
