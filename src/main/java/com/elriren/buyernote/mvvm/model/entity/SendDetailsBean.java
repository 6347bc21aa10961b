/*
 * Holds one sent message as shown in detail: the sender's nickname and avatar, the content, the
 * creation date and any attached images.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.util.List;

public class SendDetailsBean {
    private String nickName;
    private String photo;
    private String content;
    private String createDate;
    private List<PhotosBean> imgs;

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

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

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    /**
     * Returns the list as held, so it may be null.
     */
    public List<PhotosBean> getImgs() {
        return imgs;
    }
}
