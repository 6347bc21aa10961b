/*
 * Holds a user's grade data: grade, avatar, nickname, VIP flag, rights and condition text, and VIP
 * expiry time. Every getter returns text, and all of them except getPhoto map null to "".
 */
package com.elriren.buyernote.mvvm.model.entity;

public class UserGradeBean {
    private String grade;
    private String photo;
    private String nickName;
    private String isVip;
    private String rights;
    private String condition;
    private String vipExpiryTime;

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    /**
     * Null yields the fixed default avatar, and a value that already holds the media host is
     * returned unchanged. Any other value, for example "x.png", is returned with the host in
     * front.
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

    public String getIsVip() {
        return isVip == null ? "" : isVip;
    }

    public String getRights() {
        return rights == null ? "" : rights;
    }

    public String getCondition() {
        return condition == null ? "" : condition;
    }

    public String getVipExpiryTime() {
        return vipExpiryTime == null ? "" : vipExpiryTime;
    }
}
