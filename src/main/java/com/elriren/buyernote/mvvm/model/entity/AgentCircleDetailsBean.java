/*
 * Describes one goods item in an agent's circle, with its sales counts and a list of buyer rows.
 * Int fields stay 0 unless a setter sets them. String getters return an empty string in place of
 * null, and getPicture builds a full media URL. The nested rows are AgentCircleDetailsOffLineBean
 * objects, returned by the same reference that was stored.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.util.List;

public class AgentCircleDetailsBean {
    private int goodsId;//id
    private String picture;
    private String goodsName;//商品名称
    private String createDate;//创建时间
    private int userId;//用户id
    private int boughtNum;//售出商品数量
    private int greatNum;
    private List<AgentCircleDetailsOffLineBean> agencyDetailLists;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getPicture() {
        // Same rule as the other beans' photo getters: null gives the default image, a value
        // already containing the host is kept, and anything else gets the host prefixed.
        if (picture == null)
            return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        else if (picture.contains("https://media.example/"))
            return picture;
        else
            return "https://media.example/" + picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getBoughtNum() {
        return boughtNum;
    }

    public void setBoughtNum(int boughtNum) {
        this.boughtNum = boughtNum;
    }

    public int getGreatNum() {
        return greatNum;
    }

    public void setGreatNum(int greatNum) {
        this.greatNum = greatNum;
    }

    /**
     * Returns the stored reference itself, so it can be null and any change a caller makes alters
     * this bean's list.
     */
    public List<AgentCircleDetailsOffLineBean> getAgencyDetailLists() {
        return agencyDetailLists;
    }

    public void setAgencyDetailLists(List<AgentCircleDetailsOffLineBean> agencyDetailLists) {
        this.agencyDetailLists = agencyDetailLists;
    }
}
