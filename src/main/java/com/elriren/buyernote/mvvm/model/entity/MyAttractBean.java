/*
 * Holds one goods entry with a penalty amount and a status as strings; the getters map null to
 * empty, and the photo getter builds a full image address.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class MyAttractBean {
    private String goodsId;
    private String money;//罚金
    private String status;//是否交了罚金
    private String goodsName;
    private String photo;
    private String createDate;

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPhoto() {
        // A null photo yields a fixed default image. A value that already contains the media
        // prefix is returned unchanged, and anything else gets the prefix added in front, so a
        // stored a/b.png reads back as the prefix plus a/b.png. An empty string is not treated as
        // missing and returns the bare prefix.
        if (photo == null)
            return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        return photo.contains("https://media.example/") ? photo : "https://media.example/" + photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
