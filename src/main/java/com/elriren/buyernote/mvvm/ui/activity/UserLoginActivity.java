/*
 * First login screen: it sets up the immersive title bar and the share SDK, then offers WeChat
 * login or a move to the phone-code screen. Both login buttons are gated by four agreement
 * checkboxes whose states are mirrored in the isBChexk flags. The phone screen is started for
 * result with request code 999, and onActivityResult passes its loginSuccess or loginFail code on
 * to this screen's caller before closing. The back arrow and the system back button both report
 * loginFail.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityUserLoginBinding;
import com.elriren.buyernote.mvvm.ui.util.StatusBarColor.StatusBarFont;
import com.elriren.buyernote.mvvm.ui.util.ThirdPartyLoginHelp;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.StatusUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

/**
 * 用户登录第一页 Activity
 */
public class UserLoginActivity extends BaseActivity<ActivityUserLoginBinding> {
    /** 当前用户处于------> 成功登陆 状态 */
    public static final int loginSuccess = 1;
    /** 当前用户处于------> 失败登陆 状态 */
    public static final int loginFail = 2;
    /**
     * Mirror checkboxes cb1 to cb4 in that order. They start true, so both login buttons pass the
     * checks until a box reports being unchecked.
     */
    private boolean isBChexk_1 = true, isBChexk_2 = true, isBChexk_3 = true, isBChexk_4 = true;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_user_login;
    }

    @Override
    protected void init() {
        // 修改 沉浸布局
        StatusUtil.setImmerseLayout(this, Binding.titleBar);
        // 初始化 第三方平台
        UMShareConfig config = new UMShareConfig();
        // Turns on authorization for user-info requests; the config only takes effect once
        // setShareConfig applies it on the next line.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(getActivity()).setShareConfig(config);
        // 修改 状态栏字体 颜色
        StatusBarFont.setStatusBarColor(this, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause in onPause so the analytics SDK can measure this page;
        // the two calls belong together.
        MobclickAgent.onResume(this);
        //  强制关闭软键盘
        ViewUtil.turnOffKeyboard(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void setListeners() {
        // Every click goes to onClick, which dispatches on the view id; the checkboxes report
        // through their own listeners below.
        Binding.backOff.setOnClickListener(this);
        Binding.loginWx.setOnClickListener(this);
        Binding.loginPhone.setOnClickListener(this);
        Binding.tv1.setOnClickListener(this);
        Binding.tv2.setOnClickListener(this);
        Binding.tv3.setOnClickListener(this);
        Binding.tv4.setOnClickListener(this);
        Binding.cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each listener only copies the new checked state; nothing is validated until a
                // login button is pressed.
                isBChexk_1 = isChecked;
            }
        });
        Binding.cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isBChexk_2 = isChecked;
            }
        });
        Binding.cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isBChexk_3 = isChecked;
            }
        });
        Binding.cb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isBChexk_4 = isChecked;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_off:    //  关闭页面
                // loginFail (2) is set before finishing so the caller gets a definite code instead
                // of the default cancelled result.
                setResult(loginFail);
                finish();
                break;
            case R.id.tv_1:        //  协议说明 《分享赚钱》
                // tv_1 and tv_2 open the same address under different page titles.
                WebViewActivity.skip("分享赚钱", "https://articles.example/post/1");
                break;
            case R.id.tv_2:        //  协议说明 《赚钱佣金》
                WebViewActivity.skip("赚钱佣金", "https://articles.example/post/1");
                break;
            case R.id.tv_3:        //  协议说明 《招商收入》
                WebViewActivity.skip("招商收入", "https://articles.example/post/2");
                break;
            case R.id.tv_4:        //  协议说明 《隐私协议》
                WebViewActivity.skip("隐私协议", "file:///android_asset/privacy_protocol.html");
                break;
            case R.id.login_wx:    // 微信授权登录
                // The checks run in box order and return at the first unchecked box, so only one
                // toast shows. For example, with boxes 2 and 4 unchecked the user sees only the
                // 赚钱佣金 message.
                if (!isBChexk_1) {
                    ToastUtil.ToastShow_Short("请阅读分享赚钱后,选择同意");
                    return;
                }
                if (!isBChexk_2) {
                    ToastUtil.ToastShow_Short("请阅读赚钱佣金后,选择同意");
                    return;
                }
                if (!isBChexk_3) {
                    ToastUtil.ToastShow_Short("请阅读招商收入后,选择同意");
                    return;
                }
                if (!isBChexk_4) {
                    ToastUtil.ToastShow_Short("请阅读隐私协议后,选择同意");
                    return;
                }
                // The WeChat result comes back through the share SDK, which relies on the
                // forwarding in onActivityResult.
                ThirdPartyLoginHelp.getInstance().WXLogin(getActivity());
                break;
            case R.id.login_phone:    // 手机号 验证码 登录
                // Same four-step gate as the WeChat case; keep the two in step when changing the
                // agreements.
                if (!isBChexk_1) {
                    ToastUtil.ToastShow_Short("请阅读分享赚钱后,选择同意");
                    return;
                }
                if (!isBChexk_2) {
                    ToastUtil.ToastShow_Short("请阅读赚钱佣金后,选择同意");
                    return;
                }
                if (!isBChexk_3) {
                    ToastUtil.ToastShow_Short("请阅读招商收入后,选择同意");
                    return;
                }
                if (!isBChexk_4) {
                    ToastUtil.ToastShow_Short("请阅读隐私协议后,选择同意");
                    return;
                }
                // Request code 999 must match the case in onActivityResult, where the next
                // screen's code is relayed.
                ActivityUtil.skipActivityForResultFade(this, UserLoginNextActivity.class, null, 999);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the share API instance obtained for this activity.
        UMShareAPI.get(getActivity()).release();
    }

    @Override
    public void finish() {
        super.finish();
        // Because finish is overridden, every close path plays this hold/slide-down animation
        // pair, including the closes from onBackPressed and onActivityResult.
        overridePendingTransition(R.anim.hold, R.anim.dialog_bottom_down);
    }

    @Override
    public void onBackPressed() {
        // super is not called; the result is set first, then the overridden finish closes the
        // page.
        setResult(loginFail);
        finish();
    }

    @Override
    public void onEvent(String event) {
        // Only the 输入邀请码 event acts here, and it closes the page without setting a result.
        if (event.equals("com.elriren.buyernote.action.EM.login.Success")) {

        } else if (event.equals("com.elriren.buyernote.action.EM.login.Fail")) {

        } else if (event.equals("输入邀请码")) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取用户信息回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 999:
                // For example, if the next screen returns 2, this screen sets 2 and closes. Any
                // other code, such as 0 from a close without setResult, leaves this screen open.
                if (resultCode == loginFail) {
                    setResult(loginFail);
                    finish();
                } else if (resultCode == loginSuccess) {
                    setResult(loginSuccess);
                    finish();
                }
                break;
        }
    }
}
