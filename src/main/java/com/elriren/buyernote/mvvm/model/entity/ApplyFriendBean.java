/*
 * Carries one friend request: who sent it, its status, the validation message, read state and the
 * related record ids. String getters return an empty string in place of null, except
 * getValidateInfo, which returns a fixed prompt text when the message is null. The name shown
 * prefers the remark, and the avatar path is expanded into a full media URL. The record id (id),
 * the requester's user id (userId) and the friendship key (friendKeyId) are separate fields and
 * should not be swapped.
 */
package com.elriren.buyernote.mvvm.model.entity;

import android.text.TextUtils;

public class ApplyFriendBean {

    private String createDate;//请求时间
    private String updateDate;
    private String id;//申请记录的id
    private String toUser;
    private String status;//状态
    private String requestMark;
    private String validateInfo;//验证信息
    private String remark;//备注名称，优先显示
    private String nickName;//请求好友名称
    private String userSign;
    private String photo;//头像
    private String userId;//请求好友id
    private String friendKeyId;//申请记录的好友关系id
    private String isRead;

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate == null ? "" : updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToUser() {
        return toUser == null ? "" : toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public String getRequestMark() {
        return requestMark == null ? "" : requestMark;
    }

    public void setRequestMark(String requestMark) {
        this.requestMark = requestMark;
    }

    public String getValidateInfo() {
        // Only null gets the fixed prompt text; an empty message is returned as an empty string
        // and shows nothing.
        return validateInfo == null ? "您有一个好友申请" : validateInfo;
    }

    public void setValidateInfo(String validateInfo) {
        this.validateInfo = validateInfo;
    }

    public String getNickName() {
        // A non-empty remark is shown in place of the nickname. remark has no getter or setter
        // here, so it can only be filled from outside this class, for example by deserialization.
        return TextUtils.isEmpty(remark) ? (nickName == null ? "" : nickName) : remark;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserSign() {
        return userSign == null ? "" : userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public String getPhoto() {
        // null gives the default avatar; a value already containing the host is returned
        // unchanged; anything else gets the host prefixed.
        if (photo == null) return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        else if (photo.contains("https://media.example/"))
            return photo;
        else
            return "https://media.example/" + photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFriendKeyId() {
        return friendKeyId == null ? "" : friendKeyId;
    }

    public void setFriendKeyId(String friendKeyId) {
        this.friendKeyId = friendKeyId;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsRead() {
        // isRead is a string flag, so callers compare it as text; it becomes "" when absent, and
        // "" equals neither of the values they test against.
        return isRead == null ? "" : isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }
}
