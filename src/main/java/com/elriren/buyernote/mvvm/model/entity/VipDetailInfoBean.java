/*
 * Holds one VIP offer together with its id: type, selling price and price as text, with each
 * getter returning "" for null.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class VipDetailInfoBean {
    private String type;
    private String sellPrice;
    private String id;
    private String price;

    public String getType() {
        return type == null ? "" : type;
    }

    public String getSellPrice() {
        return sellPrice == null ? "" : sellPrice;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }
}
