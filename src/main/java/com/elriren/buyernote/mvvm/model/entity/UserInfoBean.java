/*
 * Holds a user profile: avatar, nickname, region, signature, introduction, sex, buyer id and an
 * update flag.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class UserInfoBean {
    private String photo;
    private String isUpdate;
    private String nickName;
    private String region;
    private String userSign;
    private String introduction;
    private String sex;
    private String buyerId;

    /**
     * Null gives the default image, a full address passes through, and a relative path gets the
     * media host in front.
     */
    public String getPhoto() {
        if (photo == null) return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        else if (photo.contains("https://media.example/"))
            return photo;
        else
            return "https://media.example/" + photo;
    }

    public String getIsUpdate() {
        return isUpdate == null ? "" : isUpdate;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getRegion() {
        return region == null ? "" : region;
    }

    public String getUserSign() {
        return userSign == null ? "" : userSign;
    }

    public String getIntroduction() {
        return introduction == null ? "" : introduction;
    }

    /**
     * Unlike the other String getters, this returns the raw field. It can be null, so callers must
     * check before comparing.
     */
    public String getSex() {
        return sex;
    }

    public String getBuyerId() {
        return buyerId == null ? "" : buyerId;
    }
}
