/*
 * Splash screen that decides where the app starts and forwards any share info to FirstActivity.
 * When launched with intent data, it parses clipboard text and records a share type and ids. It
 * then runs the login decision in logic, or goes straight to skip when offline. The first launch
 * goes to GuideActivity. Otherwise a password login is tried if it is recent, or a WeChat
 * refresh-token login if one is stored. Every login callback ends in skip, which forwards the
 * recorded fields to FirstActivity and finishes this screen.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityLaunchBinding;
import com.elriren.buyernote.mvvm.contract.LoginContract;
import com.elriren.buyernote.mvvm.model.data.LoginModel;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.util.LocalCache;
import com.elriren.buyernote.mvvm.ui.util.MyLog;
import com.elriren.buyernote.mvvm.ui.util.QRCodeHelp;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.ui.util.em.EMHelper;
import com.elriren.tool.ToolAppliction;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.NetworkUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchActivity extends BaseActivity<ActivityLaunchBinding> {
    private CountDownTimer timer;
    private LoginContract.LoginModel model = new LoginModel();
    /**
     * Filled in by the share-parsing callbacks; fields that were never set stay null and are
     * forwarded as null by skip.
     */
    private String phone, passWord,userId,goodsId,communityId,invitationCode;
    /**
     * Share kind: -1 means no share was recognised, 0 add friend, 1 follow friend, 2 goods, 3
     * community, 4 app share with an invitation code.
     */
    private int type = -1;

    @Override
    protected int setContentLayout() {

        return R.layout.activity_launch;
    }

    @Override
    protected void init() {
        // Clipboard parsing only runs when the activity was opened with a data URI, so a normal
        // icon launch forwards type -1.
        if (getIntent().getData() != null) {
            //解析剪贴板中的分享内容
            QRCodeHelp.analysisQRCode(false, StringUtil.PasteText(), new QRCodeHelp.AnalysisResultListener() {
                @Override
                public void addFriendAction(String share_id) {
                    type = 0;
                    userId=share_id;
                    UserConstant.share_Id = share_id;
                }

                @Override
                public void followFriendAction(String share_id) {
                    type = 1;
                    userId=share_id;
                    UserConstant.share_Id = share_id;
                }

                // Unlike the friend callbacks, this one assigns the outer userId explicitly
                // because the parameter of the same name shadows the field.
                @Override
                public void goodsAction(String id,String userId) {
                    type = 2;
                    LaunchActivity.this.userId=userId;
                    goodsId = id;
                    UserConstant.share_Id = userId;
                    MyLog.e("Test999","goodsId="+id);
                }

                @Override
                public void communityAction(String id) {
                    type = 3;
                    communityId = id;
                    MyLog.e("Test999","communityId="+id);
                }

                @Override
                public void shareAppAction(String invitationCodeValue) {
                    // The invitation code is also saved to local cache, so it is kept beyond this
                    // launch's bundle.
                    type = 4;
                    invitationCode = invitationCodeValue;
                    LocalCache.saveInvitationCode(invitationCodeValue);
                }
            });
        }
        // A 2000 ms countdown with 1 ms ticks; integer division makes the label show 1 while more
        // than 1000 ms remain and 0 after that, e.g. 1500 ms gives "1".
        timer = new CountDownTimer(2000, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                Binding.button.setText(millisUntilFinished / 1000 + "秒跳过");
            }

            @Override
            public void onFinish() {
                skip();
            }
        };
        // Without a network connection no login is attempted, and the app moves straight on.
        if (NetworkUtil.isNetworkConnected(ToolAppliction.getContext())) {
            logic();
        } else {
            skip();
        }
    }

    @Override
    protected void onRequestPermissionsResult(boolean isSuccess) {
        // The device id is read only if the phone-state permission was granted; a null id becomes
        // an empty string, and login requests send UserConstant.device_Id.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            String device_Id = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getDeviceId();
            UserConstant.device_Id = device_Id != null ? device_Id : "";
        }
        // Runs the login decision after the permission answer whether or not it was granted.
        logic();
    }


    private void logic() {
        Long date = LocalCache.getLoginTime();    //得到上次的登录时间
        phone = LocalCache.getPhone();    //查看本地存储是否有未过期的登录信息
        passWord = LocalCache.getPassWord();
        // The guide flag is read before it is set to true, so only the first launch sees false and
        // opens GuideActivity; every later launch takes the login branch.
        Boolean isGuide = LocalCache.isGuide();
        LocalCache.saveGuide(true);
        if (isGuide) {
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(passWord)) {
                // 259200000 ms is 72 hours; a saved password login older than that is not reused
                // and the user continues logged out.
                if ((new Date().getTime() - date) > 259200000L) {
                    skip();
                } else {
                    autoLogin(phone, passWord);  //自动登录
                }
            } else {
                // With no saved phone and password, a stored WeChat refresh token is the fallback;
                // with neither, the app continues logged out.
                String refreshToken = LocalCache.getWXRefreshToken();  //微信登录
                if (!TextUtils.isEmpty(refreshToken)) {
                    autoWXLogin(refreshToken);
                } else {
                    skip();
                }
            }
        } else {
            ActivityUtil.skipActivityFinish(GuideActivity.class, null);
        }
    }

    @Override
    public void onEvent(String action) {
        if (action.equals("com.elriren.buyernote.action.EM.login.Success")) {
            //登录成功无需处理
        } else if (action.equals("com.elriren.buyernote.action.EM.login.Fail")) {
            ToastUtil.ToastShow_Short("IM登录失败");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void autoLogin(String phoneNumber, final String passWord) {
        new Launcher<Bean<UserBean>>().start(model.login_pass(phoneNumber, passWord, UserConstant.device_Id, "1"), new Launcher.Receiver<Bean<UserBean>>() {

            @Override
            public void onSuccess(Bean<UserBean> bean) {
                // Login state is set only for a 200 response with a user object, but skip below
                // runs in every case, so a rejected login still continues the launch.
                if (bean != null && bean.getStatusCode() == 200 && bean.getObject() != null) {
                    // The IM login is started here on each successful auto login, before the user
                    // is published to loginLD.
                    EMHelper.getInstance().EMLogin(bean.getObject().getId());  //每次进入都 会进行环信登录
                    UserBean.loginLD.setData(bean);
                    LocalCache.saveLoginMemory(bean.getObject());
                    QRCodeHelp.saveQR(getActivity(), bean.getObject());
                }
                skip();
            }

            @Override
            public void onFail() {
                skip();
            }
        });
    }

    //微信自动登录
    private void autoWXLogin(String refreshToken) {
        new Launcher<String>().start(model.wxLoginVer(refreshToken, UserConstant.device_Id,"1"), new Launcher.Receiver<String>() {

            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int statusCode = jsonObject.optInt("statusCode");
                    String message = jsonObject.optString("message");
                    String object = jsonObject.optString("object");
                    if (statusCode == 200) {
                        // A 200 response whose message contains the "not bound" text saves
                        // nothing, so the app continues without a logged-in user.
                        if (message.contains("未绑定")) {
                            //未绑定时不保存登录信息
                        } else {
                            UserBean data = BaseAppliction.gson.fromJson(object, UserBean.class);
                            // Wraps the parsed user in a Bean, as the password path publishes a
                            // Bean to loginLD; unlike that path, no IM login is started here.
                            Bean<UserBean> bean = new Bean<>();
                            bean.setStatusCode(statusCode);
                            bean.setMessage(message);
                            bean.setObject(data);
                            UserBean.loginLD.setData(bean);
                            LocalCache.saveLoginMemory(bean.getObject());
                            QRCodeHelp.saveQR(getActivity(), bean.getObject());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after success, an unbound account or a JSON error, so a malformed response
                // still moves the app forward.
                skip();
            }

            @Override
            public void onFail() {
                skip();
            }
        });
    }

    @Override
    protected void setListeners() {
        Binding.button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:               //跳过
                // Cancels and clears the timer first so a pending onFinish cannot call skip a
                // second time.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                skip();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown if the activity is destroyed before it finishes.
        if (timer != null) timer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default transition with a fade for every finish, including the one done by
        // skipActivityFinish.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void skip() {
        Bundle bundle = new Bundle();
        // Always sends all five keys; the receiving screen gets type -1 and null ids when no share
        // was parsed.
        bundle.putInt("type", type);
        bundle.putString("userId", userId);
        bundle.putString("goodsId", goodsId);
        bundle.putString("communityId", communityId);
        bundle.putString("invitationCode", invitationCode);
        ActivityUtil.skipActivityFinish(FirstActivity.class, bundle);
    }
}
