/*
 * Holds one post's details: text, picture list, author id, nickname and photo, like and favorite
 * counters and flags, grade, a creation date string and a comment count. Only the like flag and
 * like count have setters, so they are the only fields that can be updated in place; the favorite
 * state here is read-only. String getters return "" for null.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.util.List;

public class FindDetailsBean {
    private String content;
    /**
     * getPicture returns this list unchanged, so it may be null.
     */
    private List<PhotosBean> picture;
    private String uid;
    private String nickName;
    private String id;
    private String photo;
    /**
     * favoriteNum is an int while commentsNum is text, so the two counts need different handling;
     * absent ints read as 0.
     */
    private int favoriteNum;
    private int isFavorite;
    private int isGreat;
    private int greatNum;
    private String grade;
    private String createDateWithReturn;
    private String commentsNum;

    public String getContent() {
        return content == null ? "" : content;
    }

    public List<PhotosBean> getPicture() {
        return picture;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getPhoto() {
        // Null gives the default image address, and a value already containing the media prefix is
        // kept as is. Otherwise the prefix is added in front.
        if (photo == null) return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        else if (photo.contains("https://media.example/"))
            return photo;
        else
            return "https://media.example/" + photo;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public int getIsGreat() {
        return isGreat;
    }

    public void setIsGreat(int isGreat) {
        this.isGreat = isGreat;
    }

    public int getGreatNum() {
        return greatNum;
    }

    public void setGreatNum(int greatNum) {
        this.greatNum = greatNum;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    public String getCreateDateWithReturn() {
        return createDateWithReturn == null ? "" : createDateWithReturn;
    }

    public String getCommentsNum() {
        return commentsNum == null ? "" : commentsNum;
    }
}
