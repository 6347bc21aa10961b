/*
 * Holds one review: author photo, id and nickname, text, date, images, replies, and several int
 * counters and flags. Because it is Serializable, every nested object it holds, such as the
 * ReplyBean entries, must also be Serializable for writing to succeed. The like count, like flag
 * and follow flag can change through setters, while isBuy and evaluateNum are read-only.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.io.Serializable;
import java.util.List;

public class EvaluateBean implements Serializable {
    private String photo;
    private String nickName;
    private String content;
    private String createDate;
    private int greatNum;
    private int evaluateNum;
    /**
     * isBuy, isGreat and isFollow are ints rather than booleans, so an absent value reads as 0.
     */
    private int isBuy;
    /**
     * getImgs and getReply return these lists unchanged, and either may be null.
     */
    private List<String> imgs;
    private int isGreat;
    private String id;
    private String userId;
    private List<ReplyBean> reply;
    private int isFollow;

    public String getPhoto() {
        // Null gives the default image address, and a value already containing the media prefix is
        // returned as is. Otherwise the prefix is prepended.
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

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public int getGreatNum() {
        return greatNum;
    }

    public void setGreatNum(int greatNum) {
        this.greatNum = greatNum;
    }

    public int getEvaluateNum() {
        return evaluateNum;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public int getIsGreat() {
        return isGreat;
    }

    public void setIsGreat(int isGreat) {
        this.isGreat = isGreat;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public List<ReplyBean> getReply() {
        return reply;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
