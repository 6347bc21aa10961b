/*
 * Holds the VIP upgrade data: the user's avatar, nickname, grade and expiry time, a purchase flag
 * and the list of VIP packages.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.util.List;

public class UpgradeVipBean {
    private String photo;
    private String nickName;
    private String expiryTime;
    private String grade;
    private int isBuy;
    private List<VipBean> vipPackage;

    /**
     * Null gives the default avatar, a full address passes through, and a relative path gets the
     * media host in front.
     */
    public String getPhoto() {
        if (photo == null) return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        else if (photo.contains("https://media.example/"))
            return photo;
        else
            return "https://media.example/" + photo;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getExpiryTime() {
        return expiryTime == null ? "" : expiryTime;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    /**
     * An int, so it reads 0 when never set.
     */
    public int getIsBuy() {
        return isBuy;
    }

    /**
     * Returns the package list as held, so it may be null.
     */
    public List<VipBean> getVipPackage() {
        return vipPackage;
    }
}
