/*
 * Pairs a goods category id with its display name. Both getters return "" for null.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.io.Serializable;

/**
 * 商品分类
 */
public class GoodsTypeBean implements Serializable {
    private String id;
    private String name;

    /**
     * Stores both arguments unchecked, so null is accepted here.
     */
    public GoodsTypeBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }
}
