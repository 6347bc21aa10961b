/*
 * Holds one comment: author id, nickname and photo, text, pictures, like count and flag, and a
 * reply list with its count. It is written with Java serialization, which also requires the nested
 * reply beans to be Serializable, as they are. The like count and like flag have setters, so they
 * can be updated in place.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.io.Serializable;
import java.util.List;

public class CommunityDetailsCommentBean implements Serializable {
    private String fromUid;
    private String id;
    private String nickName;
    private String photo;
    private String content;
    /**
     * getPictures and getReplyList return their lists unchanged, and either may be null.
     */
    private List<String> pictures;
    private String createDateWithReturn;
    /**
     * Primitive ints, so absent values read as 0; setGreatNum and setIsGreat accept any int
     * without checks.
     */
    private int greatNum;
    private int isGreat;
    private List<CommunityDetailsCommentReplyBean> replyList;
    private int replyNum;

    public String getFromUid() {
        return fromUid == null ? "" : fromUid;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getPhoto() {
        // Builds a full image address in three cases. Null gives a fixed default image address. A
        // value already containing the media host prefix anywhere is returned as is. Anything else
        // gets that prefix prepended, so a stored path like userPhoto/a.png becomes prefix plus
        // userPhoto/a.png, and "" becomes the bare prefix.
        if (photo == null) return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        else if (photo.contains("https://media.example/"))
            return photo;
        else
            return "https://media.example/" + photo;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public String getCreateDateWithReturn() {
        return createDateWithReturn == null ? "" : createDateWithReturn;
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

    public List<CommunityDetailsCommentReplyBean> getReplyList() {
        return replyList;
    }

    public int getReplyNum() {
        return replyNum;
    }
}
