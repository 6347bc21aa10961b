/*
 * Holds one address record and has no setters or constructor arguments. Each getter turns a null
 * field into an empty string, so callers can display or compare values without null checks.
 * isDefault is kept as a String, so callers must compare it as text. Being Serializable lets it be
 * written with Java serialization.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.io.Serializable;

public class AddressBean implements Serializable {
    private String id;
    private String trueName;
    private String mobile;
    private String baseArea;
    private String areaInfo;
    private String zip;
    private String isDefault;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getTrueName() {
        return trueName == null ? "" : trueName;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getBaseArea() {
        return baseArea == null ? "" : baseArea;
    }

    public String getAreaInfo() {
        return areaInfo == null ? "" : areaInfo;
    }

    public String getZip() {
        return zip == null ? "" : zip;
    }

    public String getIsDefault() {
        return isDefault == null ? "" : isDefault;
    }
}
