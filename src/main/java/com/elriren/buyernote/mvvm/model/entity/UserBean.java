/*
 * Models a user profile: identity and contact data, the login token, social account nicknames,
 * referral links, VIP state, counters and withdrawal accounts. A static field shared by every
 * instance and by the whole process holds a value typed over this class. Getters normalise missing
 * data: most text fields give an empty string, some give a display placeholder, and photo and
 * cover turn relative paths into full URLs or fall back to default images. Setters store values
 * unchanged, so the defaults exist only on read and never reach the fields.
 */
package com.elriren.buyernote.mvvm.model.entity;

import android.text.TextUtils;

import com.elriren.tool.base.LD;
import com.elriren.tool.bean.Bean;

public class UserBean {
    /**
     * This field is static and non-final, so one object is created when the class loads and is
     * shared by all code; assigning a new one replaces it for every reader.
     */
    public static LD<Bean<UserBean>> loginLD = new LD<>();

    private String id;
    private String userName;
    private String mobile;
    private String sex;
    private String region;
    private String isUpdate;
    private String status;
    private String address;
    private String birthday;
    private String wechatOpenid;
    private String qqNickname;
    private String sinaNickname;
    private String wechatNickname;
    private String token;
    private String createDate;// 注册时间
    private String updateDate;// 修改时间
    private String trueName;
    private String nickName;// 昵称
    private String idNum;
    private String userSign;

    private String buyerId;// 用户id
    private String grade;// 等级
    private String firstLeader;// 一级推荐人
    private String secondLeader;// 二级推荐人

    private String introduction;// 个人简介
    private String isVip;// vip
    private String cover;// 个人封面
    private String photo;// 个人头像
    private String inviteId;// 团队邀请码
    private String fansNum;// 粉丝数
    private String code;// 个人邀请码
    private String friendsNum;// 朋友数
    private String friendRemark;// 朋友备注
    private String goodsNum;// 商品数
    /**
     * followerNum and version are ints and so read as 0 when never set, while the other counts,
     * such as fansNum and friendsNum, are Strings that read as empty strings.
     */
    private int followerNum;
    private String addFriendVali;// 加好友验证
    private String vipExpiryTime;// VIP到期时间
    private String aliWithdrawUserid;// 支付宝提现账号
    private String wxWithdrawOpenid;// 微信提现账号
    private String circleUser;// 圈子好友id
    private String remark;// 备注名
    private String bindingDate;// 绑定VIP时间
    private int version;// 当前版本号
    private String wxUnionid;// 微信unionid

    public String getCreateDate() {
        return createDate==null?"":createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate==null?"":updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * id and buyerId are separate fields with separate setters; nothing here keeps them equal.
     */
    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBuyerId() {
        return buyerId==null?"":buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getIsUpdate() {
        return isUpdate==null?"":isUpdate;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    /**
     * Only null triggers the placeholder name; an empty string set by a caller comes back empty.
     * getTrueName and getNickName follow the same rule with the same placeholder.
     */
    public String getUserName() {
        return userName==null?"买手宝宝":userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTrueName() {
        return trueName==null?"买手宝宝":trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getNickName() {
        return nickName==null?"买手宝宝":nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * An unset sex reads as "0" rather than an empty string, so a missing value cannot be told
     * apart from an explicit "0".
     */
    public String getSex() {
        return sex==null?"0":sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdNum() {
        return idNum==null?"":idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getMobile() {
        return mobile==null?"":mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Null yields a fixed placeholder signature; an empty string is returned as is.
     */
    public String getUserSign() {
        return userSign==null?"签名是一种态度,我想我可以更酷...":userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    /**
     * Unlike the name getters, this uses TextUtils.isEmpty, so both null and an empty string are
     * replaced by the placeholder region text.
     */
    public String getRegion() {
        return TextUtils.isEmpty(region)?"来自火星":region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getStatus() {
        return status==null?"":status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAddress() {
        return address==null?"":address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthday() {
        return birthday==null?"":birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getWechatOpenid() {
        return wechatOpenid==null?"":wechatOpenid;
    }

    public void setWechatOpenid(String wechatOpenid) {
        this.wechatOpenid = wechatOpenid;
    }

    public String getQqNickname() {
        return qqNickname==null?"":qqNickname;
    }

    public void setQqNickname(String qqNickname) {
        this.qqNickname = qqNickname;
    }

    public String getSinaNickname() {
        return sinaNickname==null?"":sinaNickname;
    }

    public void setSinaNickname(String sinaNickname) {
        this.sinaNickname = sinaNickname;
    }

    public String getWechatNickname() {
        return wechatNickname==null?"":wechatNickname;
    }

    public void setWechatNickname(String wechatNickname) {
        this.wechatNickname = wechatNickname;
    }

    /**
     * A missing grade reads as "V0" instead of an empty string, so it cannot be told apart from a
     * real V0.
     */
    public String getGrade() {
        return grade==null?"V0":grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getFirstLeader() {
        return firstLeader==null?"":firstLeader;
    }

    public void setFirstLeader(String firstLeader) {
        this.firstLeader = firstLeader;
    }

    public String getSecondLeader() {
        return secondLeader==null?"":secondLeader;
    }

    public void setSecondLeader(String secondLeader) {
        this.secondLeader = secondLeader;
    }

    /**
     * An unset token reads as an empty string, so callers must test for emptiness rather than null
     * to know whether a token is present.
     */
    public String getToken() {
        return token==null?"":token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFriendRemark() {
        return friendRemark==null?"":friendRemark;
    }

    /**
     * The parameter is named remark, but this writes friendRemark; the separate remark field is
     * set only through setRemark.
     */
    public void setFriendRemark(String remark) {
        this.friendRemark = remark;
    }

    public String getIntroduction() {
        return introduction==null?"":introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getInviteId() {
        return inviteId==null?"":inviteId;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public String getCircleUser() {
        return circleUser==null?"":circleUser;
    }

    public void setCircleUser(String circleUser) {
        this.circleUser = circleUser;
    }

    public String getWxWithdrawOpenid() {
        return wxWithdrawOpenid==null?"":wxWithdrawOpenid;
    }

    public void setWxWithdrawOpenid(String wxWithdrawOpenid) {
        this.wxWithdrawOpenid = wxWithdrawOpenid;
    }

    public String getAliWithdrawUserid() {
        return aliWithdrawUserid==null?"":aliWithdrawUserid;
    }

    public void setAliWithdrawUserid(String aliWithdrawUserid) {
        this.aliWithdrawUserid = aliWithdrawUserid;
    }

    public String getAddFriendVali() {
        return addFriendVali==null?"":addFriendVali;
    }

    /**
     * Writes addFriendVali; the parameter name differs from the field, but the value is stored
     * unchanged.
     */
    public void setAddFriendVali(String friendVali) {
        this.addFriendVali = friendVali;
    }

    public String getWxUnionid() {
        return wxUnionid==null?"":wxUnionid;
    }

    public void setWxUnionid(String wxUnionid) {
        this.wxUnionid = wxUnionid;
    }

    public String getFansNum() {
        return fansNum==null?"":fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public int getFollowerNum() {
        return followerNum;
    }

    public void setFollowerNum(int followerNum) {
        this.followerNum = followerNum;
    }

    public String getFriendsNum() {
        return friendsNum==null?"":friendsNum;
    }

    public void setFriendsNum(String friendsNum) {
        this.friendsNum = friendsNum;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getCode() {
        return code==null?"":code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Null gives a fixed default avatar URL. A value that contains the media host anywhere is
     * returned unchanged; otherwise the host is prepended, so a stored path such as user/1.png
     * becomes the full URL on that host.
     */
    public String getPhoto() {
        if (photo==null)return "https://static.example/image/defaults/user/headimg.png";
        if (photo.contains("https://media.example/")){
            return photo;
        }else {
            return "https://media.example/"+photo;
        }
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Follows the same rule as getPhoto, but uses a default background image instead of the
     * default avatar when cover is null.
     */
    public String getCover() {
        if (cover==null)return "https://static.example/image/defaults/user/morenbeijingtu%402x.jpg";
        if (cover.contains("https://media.example/")){
            return cover;
        }else {
            return "https://media.example/"+cover;
        }
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * VIP state is a String; an unset value reads as empty, so any check must compare text.
     */
    public String getIsVip() {
        return isVip==null?"":isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getGoodsNum() {
        return goodsNum==null?"":goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getVipExpiryTime() {
        return vipExpiryTime==null?"":vipExpiryTime;
    }

    public void setVipExpiryTime(String vipExpiryTime) {
        this.vipExpiryTime = vipExpiryTime;
    }

    /**
     * Date-like fields such as this one, createDate, updateDate, birthday and vipExpiryTime are
     * kept as raw strings; no parsing happens here, and unset ones read as empty.
     */
    public String getBindingDate() {
        return bindingDate==null?"":bindingDate;
    }

    public void setBindingDate(String bindingDate) {
        this.bindingDate = bindingDate;
    }

    public String getRemark() {
        return remark==null?"":remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
