/*
 * Runs the invitation-code step of WeChat login, started through skip with an opaque data string
 * that is passed unchanged to every wxLogin call. Clicking the button reads the code. A blank code
 * goes straight to wxLogin with no code. A non-blank code is first checked with validateInviteId,
 * and only a 200 answer leads on to wxLogin. The view model calls back through wxLoginResult,
 * validateInviteIdResult or fail. On a 200 login the user is cached, the IM login runs once,
 * refresh events are posted and the activity returns a success result.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.databinding.ActivityInputInvitationCodeBinding;
import com.elriren.buyernote.mvvm.contract.LoginContract;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.util.LocalCache;
import com.elriren.buyernote.mvvm.ui.util.QRCodeHelp;
import com.elriren.buyernote.mvvm.ui.util.em.EMHelper;
import com.elriren.buyernote.mvvm.viewmodel.InputInvitationCodeActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class InputInvitationCodeActivity extends BaseActivity<ActivityInputInvitationCodeBinding> implements LoginContract.InputInvitationCodeActivityView {
    /**
     * Spaces are stripped from the input and the result is stored here, because
     * validateInviteIdResult reads it again once validation succeeds.
     */
    private String code;
    private InputInvitationCodeActivityViewModel viewModel;
    private String data;
    public static void skip(String data) {
        Bundle bundle = new Bundle();
        bundle.putString("data",data);
        ActivityUtil.skipActivity(InputInvitationCodeActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_input_invitation_code;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        // Stored so that both login paths, the direct one and the one after validation, send the
        // same value.
        data = bundle.getString("data");
        viewModel = Inject.initS(this,InputInvitationCodeActivityViewModel.class);
    }

    @Override
    protected void setListeners() {
        Binding.button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                // Removes every space, not just the outer ones, so " ab 12 " becomes "ab12"; trim
                // then drops any other leading or trailing whitespace.
                code = Binding.etCode.getText().toString().replace(" ", "").trim();
                // Arms the one-shot IM login that EMLogin consumes after a successful wxLogin.
                isLogin = true;
                // Stays disabled until a result or fail callback re-enables it, which blocks
                // duplicate requests.
                Binding.button.setEnabled(false);
                if (code.length() < 1) {
                    // A blank code skips validation; the ternary yields null here because the
                    // length is 0.
                    viewModel.wxLogin(data,code.length() >= 1 ? code : null);
                    return;
                }
                viewModel.validateInviteId(code);
                break;
        }
    }

    @Override
    public void wxLoginResult(String json) {
        // An empty response returns before the button is re-enabled, so the button stays disabled.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        Binding.button.setEnabled(true);
        try {
            JSONObject jsonObject = new JSONObject(json);
            int statusCode = jsonObject.optInt("statusCode");
            String message = jsonObject.optString("message");
            String object = jsonObject.optString("object");
            // Any other status shows the server message and keeps the user on this screen.
            if (statusCode == 200 ) {
                UserBean data = BaseAppliction.gson.fromJson(object,UserBean.class);
                // The user is cached and the QR data saved before the IM login and events, so
                // anything reacting to the events sees the new login.
                LocalCache.saveLoginMemory(data);
                QRCodeHelp.saveQR(this,data);
                EMLogin(data.getId());
                // Posts one named action per screen so each can react to the change in login
                // state.
                EventUtil.post("MeFragment");//通知切换
                EventUtil.post("HomeFollowFragment");
                EventUtil.post("CommunityFindFragment");
                EventUtil.post("CommunityAgentCircleFragment");
                EventUtil.post("CommunityAttractFragment");
                EventUtil.post("FirstActivity");
                EventUtil.post("EstimateInComeFragment");
                EventUtil.post("HomeAlbumFragment");
                // Sets the result code before finish so the caller receives it when this activity
                // closes.
                setResult(UserLoginActivity.loginSuccess);
                EventUtil.post("输入邀请码");
                finish();
            }else{
                ToastUtil.ToastShow_Short(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void validateInviteIdResult(Bean<String> bean) {
        // A null bean or a non-200 status ends the flow here and re-enables the button; the
        // message is the server text when there is one, otherwise a generic failure.
        if (bean == null || bean.getStatusCode() != 200) {
            Binding.button.setEnabled(true);
            if (bean != null) {
                ToastUtil.ToastShow_Short(bean.getMessage());
            } else {
                ToastUtil.ToastShow_Short_fail();
            }
            return;
        } else {
            // Only a validated non-blank code gets here, so the ternary passes the code itself.
            viewModel.wxLogin(data,code.length() >= 1 ? code : null);
        }
    }

    private boolean isLogin = false;   //点击按钮后置为true，保证只进行一次环信登录

    private void EMLogin(String userId) {
        // Clears the flag before logging in, so a second success without a new click does not
        // start another IM login.
        if (isLogin) {
            isLogin = false;
            EMHelper.getInstance().EMLogin(userId);
        }
    }

    @Override
    public void fail() {
        // Network or request failure from either view-model call lands here; it unlocks the button
        // so the user can retry.
        Binding.button.setEnabled(true);
        ToastUtil.ToastShow_Short_fail();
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
}
