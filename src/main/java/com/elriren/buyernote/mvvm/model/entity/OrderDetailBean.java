/*
 * Holds one goods line of an order: line id, goods id and name, photo value, price, package name,
 * count and review status. Unlike most beans here, every field has a setter, so the line can be
 * built or changed in code. The String getters return "" for null, and the class is Serializable.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.io.Serializable;

public class OrderDetailBean implements Serializable {
    private String id;
    private String goodsId;
    private String goodsName;
    private String photos;
    private String price;
    private String packageName;
    private int count;
    private String evaluationStatus;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Photos is a single String here, not a list of PhotosBean as in the goods beans.
     */
    public String getPhotos() {
        return photos == null ? "" : photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPackageName() {
        return packageName == null ? "" : packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * count is a plain int, so it reads 0 if never set. The setter accepts any value, including
     * negatives.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getEvaluationStatus() {
        return evaluationStatus == null ? "" : evaluationStatus;
    }

    public void setEvaluationStatus(String evaluationStatus) {
        this.evaluationStatus = evaluationStatus;
    }
}
