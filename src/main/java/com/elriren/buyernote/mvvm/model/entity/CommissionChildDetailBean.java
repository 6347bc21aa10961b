/*
 * Gives one goods name and three commission values for display, and shows a placeholder wherever a
 * commission is missing.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class CommissionChildDetailBean {

    private String goodsName;
    private String shareCommission;
    private String teamCommission;
    private String zhaoShangCommission;

    public String getGoodsName() {
        if (goodsName==null){
            return "";
        }
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Null and the exact empty string both become "无". A string of spaces is not treated as empty
     * and is returned unchanged. The two getters below follow the same rule.
     */
    public String getShareCommission() {
        if (shareCommission==null || shareCommission.equals("")){
            return "无";
        }
        return shareCommission;
    }

    public void setShareCommission(String shareCommission) {
        this.shareCommission = shareCommission;
    }

    public String getTeamCommission() {
        if (teamCommission==null || teamCommission.equals("")){
            return "无";
        }
        return teamCommission;
    }

    public void setTeamCommission(String teamCommission) {
        this.teamCommission = teamCommission;
    }

    public String getZhaoShangCommission() {
        if (zhaoShangCommission==null || zhaoShangCommission.equals("")){
            return "无";
        }
        return zhaoShangCommission;
    }

    public void setZhaoShangCommission(String zhaoShangCommission) {
        this.zhaoShangCommission = zhaoShangCommission;
    }
}
