/*
 * Holds one message entry: sender photo and nickname, content, type, date, a picture, the related
 * circle's content, images and id, and grade. It is read-only. Strings come back as "" for null,
 * while the sender photo is expanded to a full address.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.util.List;

public class CommunityMsgBean {
    private String photo;
    private String nickName;
    private String content;
    private String type;
    private String createDate;
    private String picture;
    private String circleContent;
    /**
     * getImgs may return null, so callers must check it before iterating.
     */
    private List<PhotosBean> imgs;
    private String circleId;
    private String grade;

    public String getPhoto() {
        // Null gives the default image address, and a value without the media prefix gets the
        // prefix prepended.
        if (photo == null) return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        else if (photo.contains("https://media.example/"))
            return photo;
        else
            return "https://media.example/" + photo;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public String getPicture() {
        return picture == null ? "" : picture;
    }

    public String getCircleContent() {
        return circleContent == null ? "" : circleContent;
    }

    public List<PhotosBean> getImgs() {
        return imgs;
    }

    public String getCircleId() {
        return circleId == null ? "" : circleId;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }
}
