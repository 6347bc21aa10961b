/*
 * Holds one agent's summary row: nickname, avatar, share id and four count or commission figures.
 * All figures are kept as strings, and each getter returns an empty string in place of null.
 * getPhoto turns a stored path into a full media URL. Implementing Serializable lets an instance
 * be put into an Android Intent or Bundle.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.io.Serializable;

public class AgentCircleBean implements Serializable {

    private String nickName;//昵称
    private String photo;//头像
    private String shareId;

    private String agCount;//代理中的商品数量
    private String comCount;//即将返佣的佣金
    private String boughtCount;//成功购买数
    private String finishComCount;//结束已返的佣金

    public String getShareId() {
        return shareId == null ? "" : shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoto() {
        if (photo == null) return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        else if (photo.contains("https://media.example/"))
            return photo;
        else
            return "https://media.example/" + photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getAgCount() {
        return agCount == null ? "" : agCount;
    }

    public void setAgCount(String agCount) {
        this.agCount = agCount;
    }

    public String getComCount() {
        return comCount == null ? "" : comCount;
    }

    public void setComCount(String comCount) {
        this.comCount = comCount;
    }

    public String getBoughtCount() {
        return boughtCount == null ? "" : boughtCount;
    }

    public void setBoughtCount(String boughtCount) {
        this.boughtCount = boughtCount;
    }

    public String getFinishComCount() {
        return finishComCount == null ? "" : finishComCount;
    }

    public void setFinishComCount(String finishComCount) {
        this.finishComCount = finishComCount;
    }
}
