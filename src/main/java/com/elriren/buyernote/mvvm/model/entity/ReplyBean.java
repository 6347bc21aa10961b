/*
 * Holds one message on a collection item: sender and receiver with client ids, names, phones and
 * avatars, plus the text, creation time and like state. String getters turn null into an empty
 * string. The two avatar getters also add the media host prefix to relative paths, but unlike the
 * user beans they return an empty string rather than a default avatar when unset. Likes are plain
 * ints and default to 0 when absent.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.io.Serializable;

/**
 * <p>文件描述：藏品留言详情<p>
 */
public class ReplyBean implements Serializable {

    private String id;// id
    private String fromUser; // 发送方client_id
    private String fromNickName; // 发送方昵称
    private String fromMobile; // 发送方手机号
    private String fromPhoto; // 发送方头像
    private String toUser; // 接收方client_id
    private String toNickName; // 接收方昵称
    private String toMobile; // 接收方手机号
    private String toPhoto; // 接收方头像
    private String content;//评论内容
    private String createDate;//评论创建时间
    /**
     * Kept as an int, 1 for liked and 0 otherwise; an instance whose value was never set reads as
     * 0, that is, not liked.
     */
    private int isGreat;//是否赞:1是,0否
    /**
     * Defaults to 0; the setter accepts any int, including negatives.
     */
    private int greatNum;//赞数

    /**
     * 获取id
     */
    public String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    /**
     * id
     */
    public void setId(String id) {
        this.id = id;
    }


    public String getFromUser() {
        if (fromUser == null) {
            return "";
        }
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }


    public String getFromNickName() {
        if (fromNickName == null) {
            return "";
        }
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }


    public String getFromMobile() {
        if (fromMobile == null) {
            return "";
        }
        return fromMobile;
    }

    public void setFromMobile(String fromMobile) {
        this.fromMobile = fromMobile;
    }


    public String getFromPhoto() {
        // An unset sender avatar yields an empty string, not a default image, so the caller
        // decides what to show.
        if (fromPhoto == null) {
            return "";
        }
        // A value already containing the media host prefix is returned whole; anything else, such
        // as "a/b.png", is appended to the prefix.
        if (fromPhoto.contains("https://media.example/")) {
            return fromPhoto;
        }
        return "https://media.example/" + fromPhoto;
    }

    public void setFromPhoto(String fromPhoto) {
        this.fromPhoto = fromPhoto;
    }


    public String getToUser() {
        if (toUser == null) {
            return "";
        }
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }


    public String getToNickName() {
        if (toNickName == null) {
            return "";
        }
        return toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }


    public String getToMobile() {
        if (toMobile == null) {
            return "";
        }
        return toMobile;
    }

    public void setToMobile(String toMobile) {
        this.toMobile = toMobile;
    }

    public String getContent() {
        if (content == null) {
            return "";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getToPhoto() {
        // Same resolution as getFromPhoto, applied to the receiver's avatar.
        if (toPhoto == null) {
            return "";
        }
        if (toPhoto.contains("https://media.example/")) {
            return toPhoto;
        }
        return "https://media.example/" + toPhoto;
    }

    public void setToPhoto(String toPhoto) {
        this.toPhoto = toPhoto;
    }

    public String getCreateDate() {
        if (createDate == null) {
            return "";
        }
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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
}
