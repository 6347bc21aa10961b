/*
 * Reports which third-party accounts and which phone number are linked to a user, along with the
 * nickname from each linked account. Every getter turns null into an empty string.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class ThirdBean {
    /**
     * The isTighten fields are Strings rather than booleans, so callers must compare them against
     * whatever text the source sends; an unset flag reads back as an empty string, which matches
     * neither a yes value nor a no value.
     */
    private String isTightenMobile;//是否绑定手机号
    private String mobile;//手机号
    private String wechatNickname;//微信昵称
    private String isTightenQQ;//是否绑定QQ
    private String isTightenWechat;//是否绑定微信
    private String qqNickname;//QQ昵称
    private String sinaNickname;// 微博昵称
    private String isTightenSina ;// 是否绑定微博

    public String getIsTightenMobile() {
        return isTightenMobile==null?"":isTightenMobile;
    }

    public void setIsTightenMobile(String isTightenMobile) {
        this.isTightenMobile = isTightenMobile;
    }

    /**
     * An empty result can mean either that no phone is bound or that the field was never set;
     * check getIsTightenMobile to tell the two apart.
     */
    public String getMobile() {
        return mobile==null?"":mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWechatNickname() {
        return wechatNickname==null?"":wechatNickname;
    }

    public void setWechatNickname(String wechatNickname) {
        this.wechatNickname = wechatNickname;
    }

    public String getIsTightenQQ() {
        return isTightenQQ==null?"":isTightenQQ;
    }

    public void setIsTightenQQ(String isTightenQQ) {
        this.isTightenQQ = isTightenQQ;
    }

    public String getIsTightenWechat() {
        return isTightenWechat==null?"":isTightenWechat;
    }

    public void setIsTightenWechat(String isTightenWechat) {
        this.isTightenWechat = isTightenWechat;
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

    public String getIsTightenSina() {
        return isTightenSina==null?"":isTightenSina;
    }

    public void setIsTightenSina(String isTightenSina) {
        this.isTightenSina = isTightenSina;
    }
}
