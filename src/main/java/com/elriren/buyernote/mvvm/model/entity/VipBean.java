/*
 * Holds one VIP package: type, selling price and two level values, all text, with getters that
 * turn null into "". UpgradeVipBean carries a list of these.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class VipBean {
    private String vipType;
    private String sellPrice;
    private String level1;
    private String level2;

    public String getVipType() {
        return vipType == null ? "" : vipType;
    }

    public String getSellPrice() {
        return sellPrice == null ? "" : sellPrice;
    }

    public String getLevel1() {
        return level1 == null ? "" : level1;
    }

    public String getLevel2() {
        return level2 == null ? "" : level2;
    }
}
