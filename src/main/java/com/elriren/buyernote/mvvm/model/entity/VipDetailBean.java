/*
 * Carries membership details: a rights text, a purchase flag, a purchase type and a list of detail
 * entries. String getters map null to an empty string, isBuy reads as 0 when never set, and the
 * detail list is returned as stored, possibly null.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.util.List;

public class VipDetailBean {
    private String rights;
    /**
     * Stored as a plain int, so an unset value reads as 0.
     */
    private int isBuy;//是否购买
    private String vipType;//购买类型
    private List<VipDetailInfoBean> detail;

    public String getRights() {
        if (rights ==null) return "";
        return rights;
    }

    public void setRights(String rights) {
        this.rights = rights;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public String getVipType() {
        if (vipType ==null) return "";
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public List<VipDetailInfoBean> getDetail() {
        return detail;
    }

    public void setDetail(List<VipDetailInfoBean> detail) {
        this.detail = detail;
    }
}
