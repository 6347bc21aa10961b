/*
 * Runs third-party sign-in through UMShareAPI.getPlatformInfo for WeChat, QQ and SINA, but only
 * the WeChat callback does anything past authorization here. That callback stores the refresh
 * token and hands it to verify, which sends it to the server through LoginModel and Launcher. The
 * reply leads to one of three outcomes: show the server message, open the invitation-code screen,
 * or publish the user to UserBean.loginLD, pass it to LocalCache, QRCodeHelp and EMHelper, and
 * close the passed activity with loginSuccess.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.app.Activity;

import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.mvvm.model.data.LoginModel;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.InputInvitationCodeActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserLoginActivity;
import com.elriren.buyernote.mvvm.ui.util.em.EMHelper;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * 第三方登录：经分享 SDK 授权。微信授权后用 refreshToken 到服务器校验，未绑定的去输入邀请码。
 */
public class ThirdPartyLoginHelp {

    /**
     * Created eagerly; the helper keeps no fields, so each call's state lives in its own listener.
     */
    private static final ThirdPartyLoginHelp instance = new ThirdPartyLoginHelp();

    public static ThirdPartyLoginHelp getInstance() {
        return instance;
    }

    public void WXLogin(final Activity activity) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new CustomUMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Map.get gives null when the key is missing, and that null is still saved and
                // sent to the server.
                String refreshToken = data.get("refreshToken");
                LocalCache.saveWXRefreshToken(refreshToken);
                verify(activity, refreshToken);
            }
        });
    }

    public void QQLogin(Activity activity) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, new CustomUMAuthListener());
    }

    public void SINALogin(Activity activity) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.SINA, new CustomUMAuthListener());
    }

    private void verify(final Activity activity, final String refreshToken) {
        new Launcher<String>().start(new LoginModel().wxLoginVer(refreshToken, UserConstant.device_Id, "1"), new Launcher.Receiver<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // optInt yields 0 and optString an empty string for absent keys, so a reply
                    // without statusCode counts as a failure and toasts its message.
                    int statusCode = jsonObject.optInt("statusCode");
                    String message = jsonObject.optString("message");
                    if (statusCode != 200) {
                        ToastUtil.ToastShow_Short(message);
                    } else if (message.contains("未绑定")) {
                        // Only a 200 reply reaches this branch; the token is forwarded to the
                        // invitation screen, and the current activity stays open.
                        InputInvitationCodeActivity.skip(refreshToken);
                    } else {
                        Bean<UserBean> bean = new Bean<>();
                        bean.setStatusCode(statusCode);
                        bean.setMessage(message);
                        bean.setObject(BaseAppliction.gson.fromJson(jsonObject.optString("object"), UserBean.class));
                        UserBean.loginLD.setData(bean);
                        LocalCache.saveLoginMemory(bean.getObject());
                        QRCodeHelp.saveQR(activity, bean.getObject());
                        EMHelper.getInstance().EMLogin(bean.getObject().getId());
                        // The result is set before finish so the activity that started this one
                        // receives loginSuccess.
                        activity.setResult(UserLoginActivity.loginSuccess);
                        activity.finish();
                    }
                } catch (JSONException e) {
                    // Only the JSONObject constructor can throw here, so this covers a body that
                    // is not valid JSON.
                    ToastUtil.ToastShow_Short_fail();
                }
            }

            @Override
            public void onFail() {
                ToastUtil.ToastShow_Short_fail();
            }
        });
    }
}
