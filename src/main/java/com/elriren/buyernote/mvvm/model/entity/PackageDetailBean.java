/*
 * Holds one package option of a goods item: id, name, price, tiered quantity and its display text.
 * The id, name and price can be changed through setters, while num and numStr are read-only.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 商品套餐（属性）：名称、价格和阶梯数量。按价格排序，Collections.min 取最便宜的套餐。
 */
public class PackageDetailBean implements Serializable, Comparable<PackageDetailBean> {
    private String id;
    private String name;
    private String price;
    private String num;
    private String numStr;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public String getNumStr() {
        return numStr == null ? "" : numStr;
    }

    /**
     * Compares prices as numbers, so "9.5" comes before "10".
     */
    @Override
    public int compareTo(PackageDetailBean o) {
        // getPrice turns a null price into "", and new BigDecimal("") throws
        // NumberFormatException. So sorting, or calling Collections.min, needs every package to
        // carry a numeric price.
        return new BigDecimal(getPrice()).compareTo(new BigDecimal(o.getPrice()));
    }
}
