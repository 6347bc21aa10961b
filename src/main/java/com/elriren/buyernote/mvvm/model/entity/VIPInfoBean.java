/*
 * Holds one VIP offer: type, selling price and price, all as text, each read as "" when null.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class VIPInfoBean {
    private String type;
    private String sellPrice;
    private String price;

    public String getType() {
        return type == null ? "" : type;
    }

    public String getSellPrice() {
        return sellPrice == null ? "" : sellPrice;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }
}
