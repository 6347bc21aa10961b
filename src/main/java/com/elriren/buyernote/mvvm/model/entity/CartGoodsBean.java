/*
 * Models one cart line: goods and package identity, price text and a quantity. Every string getter
 * maps null to an empty string. count is the only field callers can change, through setCount.
 * isNoCanBuy combines the two status strings into one test.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class CartGoodsBean {
    private String status;
    private String packageStatus;
    private String packageId;
    private String packageName;
    private String price;
    /**
     * Primitive, so a missing value reads as 0; setCount stores any int with no range check.
     */
    private int count;
    private String goodsName;
    private String photos;
    private String goodsId;
    private String id;
    private String grade;

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getPackageStatus() {
        return packageStatus == null ? "" : packageStatus;
    }

    public String getPackageId() {
        return packageId == null ? "" : packageId;
    }

    public String getPackageName() {
        return packageName == null ? "" : packageName;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getPhotos() {
        return photos == null ? "" : photos;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    /**
     * True when the goods can be bought: both its status and its package status are "0".
     */
    public boolean isNoCanBuy() {
        // Goes through the getters, so a null status becomes "" and yields false rather than
        // throwing. For example, status "0" with packageStatus "1" gives false.
        return getStatus().equals("0") && getPackageStatus().equals("0");
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }
}
