/*
 * Holds one user entry: id, nickname, photo, grade, VIP flag, signature, attention state and date,
 * all as text. isAttention is the only field with a setter, so that state can be changed in place
 * on a loaded entry. The photo getter expands stored paths to full addresses.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class FansBean {
    private String id;
    private String nickName;
    private String photo;
    private String grade;
    private String isVip;
    private String userSign;
    /**
     * setIsAttention stores whatever text it receives, including null, which getIsAttention then
     * reports as "".
     */
    private String isAttention;
    private String createDate;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getPhoto() {
        // Null yields the default image address, and a value already holding the media prefix
        // passes through unchanged. Any other value gets the prefix prepended.
        if (photo == null) return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        else if (photo.contains("https://media.example/"))
            return photo;
        else
            return "https://media.example/" + photo;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    public String getIsVip() {
        return isVip == null ? "" : isVip;
    }

    public String getUserSign() {
        return userSign == null ? "" : userSign;
    }

    public String getIsAttention() {
        return isAttention == null ? "" : isAttention;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }
}
