/*
 * Holds another user's public profile: nickname, avatar, cover image and signature.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class OtherUserInfoBean {
    private String nickName;
    private String photo;
    private String cover;
    private String userSign;

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    /**
     * Null gives the default avatar, a full address passes through, and a relative path gets the
     * media host in front. getCover has no such step and returns the raw value, or "" for null.
     */
    public String getPhoto() {
        if (photo == null) return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        else if (photo.contains("https://media.example/"))
            return photo;
        else
            return "https://media.example/" + photo;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public String getUserSign() {
        return userSign == null ? "" : userSign;
    }
}
