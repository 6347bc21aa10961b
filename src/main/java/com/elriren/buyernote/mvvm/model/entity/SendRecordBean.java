/*
 * Holds one entry of the sent-message record: count, id, recipient, creation date, content and
 * attached images. The String getters return "" for null, and getImgs returns the list as held,
 * which may be null.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.util.List;

public class SendRecordBean {
    private String num;
    private String id;
    private String toUser;
    private String createDate;
    private String content;
    private List<PhotosBean> imgs;

    public String getNum() {
        return num == null ? "" : num;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getToUser() {
        return toUser == null ? "" : toUser;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public List<PhotosBean> getImgs() {
        return imgs;
    }
}
