/*
 * Holds a user photo, nickname and creation date for one entry, with no setters.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class ConsultBean {
    private String photo;
    private String nickName;
    private String createDate;

    public String getPhoto() {
        // Returns a full image address: the default for null, the value itself when it already
        // contains the media prefix, and otherwise the prefix plus the value.
        if (photo == null) return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        else if (photo.contains("https://media.example/"))
            return photo;
        else
            return "https://media.example/" + photo;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }
}
