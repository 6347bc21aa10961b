/*
 * Describes a followed publisher with id, name, contact, avatar, signature, follow state, fan
 * count, level and VIP flag, and each string is read with a fallback for missing values. The name
 * getter prefers the remark when one is set, and the photo getter builds a full address on the
 * media host. The class has no setter for the remark, so setNickName alone does not change what
 * getNickName returns once a remark is present.
 */
package com.elriren.buyernote.mvvm.model.entity;

import android.text.TextUtils;

/**
 * <p>文件描述：新型零售圈详情我关注的用户实体类<p>
 */
public class PushUserBean {

    private String id;//发布者id
    private String nickName;//发布者昵称
    private String mobile;//手机号
    private String photo;//发布者头像
    private String userSign; //个性签名
    private String isFollow;//是否关注
    private String fansNum;//粉丝数
    private String grade;//等级
    private String isVip;//VIP:0无，1有
    /**
     * Shown in place of the nickname whenever it is non-empty; see getNickName.
     */
    private String remark;

    /**
     * 获取发布者id
     */
    public String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    /**
     * 发布者id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 获取发布者昵称
     */
    public String getNickName() {
        // A non-empty remark wins: with remark "alias" and nickname "nick" the getter returns
        // "alias". With a null or empty remark it returns the nickname, or an empty string if that
        // is null too.
        if (TextUtils.isEmpty(remark)){
            if (nickName == null) {
                return "";
            }
            return nickName;
        } else {
            return remark;
        }
    }

    /**
     * 发布者昵称
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * 获取手机号
     */
    public String getMobile() {
        if (mobile == null) {
            return "";
        }
        return mobile;
    }

    /**
     * 手机号
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * 获取发布者头像
     */
    public String getPhoto() {
        if (photo == null) {
            // With no photo set, a fixed default avatar address is returned; otherwise the value
            // is used whole or prefixed with the media host.
            return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        }
        if (photo.contains("https://media.example/")) {
            return photo;
        }
        return "https://media.example/" + photo;
    }

    /**
     * 发布者头像
     */
    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * 获取个性签名
     */
    public String getUserSign() {
        // Only null is replaced by the placeholder signature; an empty string passes through as
        // empty.
        if (userSign == null) {
            return "签名是一种态度,我想我可以更酷...";
        }
        return userSign;
    }

    /**
     * 个性签名
     */
    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    /**
     * 获取是否关注
     */
    public String getIsFollow() {
        if (isFollow == null) {
            return "";
        }
        return isFollow;
    }

    /**
     * 是否关注
     */
    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    /**
     * 获取粉丝数
     */
    public String getFansNum() {
        if (fansNum == null) {
            return "";
        }
        return fansNum;
    }

    /**
     * 粉丝数
     */
    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    /**
     * 获取用户等级
     */
    public String getGrade() {
        if (grade == null) {
            return "";
        }
        return grade;
    }

    /**
     * 用户等级
     */
    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * 是否是VIP
     */
    public String getIsVip() {
        if (isVip == null){
            return "";
        }
        return isVip;
    }

    /**
     * 是否是VIP 1:是,0否
     */
    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }
}
