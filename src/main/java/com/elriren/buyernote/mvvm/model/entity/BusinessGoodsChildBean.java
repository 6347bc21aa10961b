/*
 * Describes one goods entry entirely as text fields, including its counts and price. Callers must
 * parse these before doing any arithmetic. Every getter maps a null field to an empty string, so a
 * missing count reads as "" rather than zero.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class BusinessGoodsChildBean {
    private String photos;
    private String goodsName;
    private String salenum;
    private String evaluateNum;
    private String greatnum;
    private String price;
    private String status;
    private String id;

    public String getPhotos() {
        return photos == null ? "" : photos;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getSalenum() {
        return salenum == null ? "" : salenum;
    }

    public String getEvaluateNum() {
        return evaluateNum == null ? "" : evaluateNum;
    }

    public String getGreatnum() {
        return greatnum == null ? "" : greatnum;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getId() {
        return id == null ? "" : id;
    }
}
