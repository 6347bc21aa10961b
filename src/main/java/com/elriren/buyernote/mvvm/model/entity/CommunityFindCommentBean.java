/*
 * Models one community comment: the sending and receiving users, the text, attached image URLs, a
 * timestamp, a like count and flags. String getters turn null into "". The two photo getters
 * expand stored paths into full image URLs, and the receiving user itself is held as an untyped
 * Object.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.util.List;

/**
 * describe: 评论
 */
public class CommunityFindCommentBean {

    private String id;
    private String fromUser;
    private String fromNickName;
    private String fromMobile;
    private String fromPhoto;
    /**
     * Typed as Object, so its getter hands back whatever was stored, with no null fallback and no
     * cast.
     */
    private Object toUser;
    private String toNickName;
    private String toMobile;
    private String toPhoto;
    /**
     * May be null; getImgs does not replace it with an empty list.
     */
    private List<String> imgs;
    private String content;
    private String createDate;
    /**
     * greatNum and isGreat are primitives, so a missing value reads as 0 rather than null.
     */
    private int greatNum;
    private int isGreat;
    private String isBuy;

    public String getId() {
        if (id==null){
            return "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromUser() {
        if (fromUser==null){
            return "";
        }
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getFromNickName() {
        if (fromNickName==null){
            return "";
        }
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getFromMobile() {
        if (fromMobile==null){
            return "";
        }
        return fromMobile;
    }

    public void setFromMobile(String fromMobile) {
        this.fromMobile = fromMobile;
    }

    /**
     * Follows the shared photo rule: null becomes the fixed default image, a value containing the
     * host is returned as is, and otherwise the host is prefixed.
     */
    public String getFromPhoto() {
        if(fromPhoto==null){
            return "https://images.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        }
        if (fromPhoto.contains("https://images.example/")){
            return fromPhoto;
        }
        return "https://images.example/"+fromPhoto;
    }

    public void setFromPhoto(String fromPhoto) {
        this.fromPhoto = fromPhoto;
    }

    public Object getToUser() {
        return toUser;
    }

    public void setToUser(Object toUser) {
        this.toUser = toUser;
    }

    public String getToNickName() {
        if (toNickName==null){
            return "";
        }
        return toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public String getToMobile() {
        if (toMobile==null){
            return "";
        }
        return toMobile;
    }

    public void setToMobile(String toMobile) {
        this.toMobile = toMobile;
    }

    public String getContent() {
        if (content==null){
            return "";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the same list reference that is stored, so a caller that edits it also changes this
     * comment's images.
     */
    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    /**
     * Same three-way photo rule as getFromPhoto, applied to the receiving user's photo.
     */
    public String getToPhoto() {
        if(toPhoto==null){
            return "https://images.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        }
        if (toPhoto.contains("https://images.example/")){
            return toPhoto;
        }
        return "https://images.example/"+toPhoto;
    }

    public void setToPhoto(String toPhoto) {
        this.toPhoto = toPhoto;
    }

    public String getCreateDate() {
        if (createDate==null){
            return "";
        }
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getGreatNum() {
        return greatNum;
    }

    public void setGreatNum(int greatNum) {
        this.greatNum = greatNum;
    }

    public int getIsGreat() {
        return isGreat;
    }

    public void setIsGreat(int isGreat) {
        this.isGreat = isGreat;
    }

    /**
     * isBuy is text, not a boolean or int, so callers compare its string value; null reads as "".
     */
    public String getIsBuy() {
        if(isBuy==null){
            return "";
        }
        return isBuy;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }
}
