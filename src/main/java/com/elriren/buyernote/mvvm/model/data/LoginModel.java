/*
 * Sends sign-up, login, password reset, invite-check and usage-record requests as Retrofit calls
 * declared in ApiUrl. Each method creates its service proxy from BaseAppliction's shared Retrofit
 * instance and returns the Observable from getData without subscribing. Most calls come back
 * wrapped in Bean, but the two WeChat-named calls return a bare String that the caller must parse.
 * The usual flow is to request a verification code and then pass that code to login_code, register
 * or resetpass.
 */
package com.elriren.buyernote.mvvm.model.data;

import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.mvvm.contract.LoginContract;
import com.elriren.buyernote.mvvm.model.api.ApiUrl;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.bean.Bean;

import io.reactivex.Observable;

public class LoginModel extends BaseModel implements LoginContract.LoginModel {

    @Override
    public Observable<Bean<String>> verificationcoderegister(String phone) {
        // The three verification-code methods take only the phone number and differ only in which
        // ApiUrl interface they use, so the caller picks the one that matches the screen's
        // purpose.
        return BaseAppliction.getRetrofit().create(ApiUrl.verificationcoderegister.class).getData(phone);
    }

    @Override
    public Observable<Bean<String>> verificationcodelogin(String phone) {
        return BaseAppliction.getRetrofit().create(ApiUrl.verificationcodelogin.class).getData(phone);
    }

    @Override
    public Observable<Bean<String>> verificationcodereset(String phone) {
        return BaseAppliction.getRetrofit().create(ApiUrl.verificationcodereset.class).getData(phone);
    }

    @Override
    public Observable<Bean<UserBean>> login_code(String phone, String checkCode, String deviceName, String deviceId) {
        // login_code and login_pass send the same device name and id as their last two arguments
        // and both return a UserBean. They differ only in whether the second argument is a
        // verification code or a password.
        return BaseAppliction.getRetrofit().create(ApiUrl.login_code.class).getData(phone, checkCode, deviceName, deviceId);
    }

    @Override
    public Observable<Bean<UserBean>> login_pass(String phone, String password, String deviceName, String deviceId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.login_pass.class).getData(phone, password, deviceName, deviceId);
    }

    @Override
    public Observable<Bean<UserBean>> register(String phone, String password, String checkCode, String inviterId, String nickname,String deviceName, String deviceId) {
        // Seven string arguments go through by position, so a reordered call site still compiles
        // but sends the wrong values; inviterId and nickname are forwarded even when empty.
        return BaseAppliction.getRetrofit().create(ApiUrl.register.class).getData(phone,password, checkCode, inviterId, nickname,deviceName, deviceId);
    }

    @Override
    public Observable<Bean<String>> resetpass(String phone, String password, String checkCode) {
        return BaseAppliction.getRetrofit().create(ApiUrl.resetpass.class).getData(phone, password, checkCode);
    }

    @Override
    public Observable<String> wxLoginVer(String access_token, String openid, String type) {
        // The body comes back as a raw String with no Bean envelope, so status and data have to be
        // parsed by the subscriber.
        return BaseAppliction.getRetrofit().create(ApiUrl.wxLoginVer.class).getData(access_token, openid, type);
    }

    @Override
    public Observable<String> wxLogin(String access_token, String ope) {
        return BaseAppliction.getRetrofit().create(ApiUrl.wxLogin.class).getData(access_token, ope);
    }

    @Override
    public Observable<Bean<String>> validateInviteId(String inviterId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.validateInviteId.class).getData(inviterId);
    }

    @Override
    public Observable<Bean<String>> usrUseRecord(String token, String userSign) {
        // The only call in this class that needs a token, so it is made after a login has produced
        // one.
        return BaseAppliction.getRetrofit().create(ApiUrl.usrUseRecord.class).getData(token, userSign);
    }
}
