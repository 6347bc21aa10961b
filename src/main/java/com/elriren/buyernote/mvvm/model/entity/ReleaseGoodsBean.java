/*
 * Holds a goods listing as released by a seller: goods name, details, commission rate, category id
 * and name, a visibility flag, the package list and photos. Photos is one String rather than a
 * list, and each String getter returns "" for null.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.util.List;

public class ReleaseGoodsBean {
    private String details;
    private String goodsName;
    private String commissionRate;
    private String name;
    private List<PackageDetailBean> packageDetail;
    private String photos;
    private String isSee;
    private String typeId;

    public String getDetails() {
        return details == null ? "" : details;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getCommissionRate() {
        return commissionRate == null ? "" : commissionRate;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * May return null; unlike the String fields, it has no empty fallback.
     */
    public List<PackageDetailBean> getPackageDetail() {
        return packageDetail;
    }

    public String getPhotos() {
        return photos == null ? "" : photos;
    }

    public String getIsSee() {
        return isSee == null ? "" : isSee;
    }

    public String getTypeId() {
        return typeId == null ? "" : typeId;
    }
}
