/*
 * Runs a phone-number login screen that accepts either a password or an SMS code, and also offers
 * third-party logins through ThirdPartyLoginHelp. Clicks arrive in onClick, which checks the input
 * and calls LoginFragmentViewModel; the view model answers through verificationResult, loginResult
 * or fail. The login_type field is read by changeloginmode, loginrequest, loginResult and the
 * limitLen filter, so switching mode changes the label, input type, hint and maximum length
 * together. On a successful result it saves the user locally, logs into EMHelper, posts refresh
 * events and finishes the activity with UserLoginActivity.loginSuccess.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elriren.buyernote.mvvm.ui.activity.UserLoginActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.FragmentLoginBinding;
import com.elriren.buyernote.mvvm.contract.LoginContract;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.ResetPassWordActivity;
import com.elriren.buyernote.mvvm.ui.util.LocalCache;
import com.elriren.buyernote.mvvm.ui.util.QRCodeHelp;
import com.elriren.buyernote.mvvm.ui.util.ThirdPartyLoginHelp;
import com.elriren.buyernote.mvvm.ui.util.em.EMHelper;
import com.elriren.buyernote.mvvm.ui.util.hint.LoginErrHint;
import com.elriren.buyernote.mvvm.viewmodel.LoginFragmentViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

public class LoginFragment extends BaseFragment<FragmentLoginBinding> implements
        LoginContract.LoginFragmentView {
    private static final int pass_type = 0;
    private static final int code_type = 1;
    private LoginFragmentViewModel viewModel;
    /**
     * Starts in password mode; init calls changeloginmode so the views match this default.
     */
    private int login_type = pass_type;
    private CountDownTimer timer;
    /**
     * Phone read when login is pressed, kept for saving the account in loginResult.
     */
    private String newPhone;
    /**
     * strPhone is the phone read when a code was requested; loginrequest refuses to log in if it
     * is set and differs from newPhone.
     */
    private String strPhone, strPassOrCode;
    /**
     * Set in loginrequest once the phone passes its length check; loginResult ignores any result
     * while it is false and clears it after handling one.
     */
    private boolean isLogin = false;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_login;
    }

    @Override
    protected void init() {
        // 60-second countdown ticking once a second; onTick shows whole seconds left, e.g. l =
        // 45300 gives 45, and onFinish re-enables the code button.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                Binding.getcode.setText(l / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                Binding.getcode.setEnabled(true);
                Binding.getcode.setText("获取验证码");
            }
        };
        // Only touches views, so it can run before the view model is created.
        changeloginmode();
        viewModel = Inject.initS(this, LoginFragmentViewModel.class);
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        // Applies a config asking for authorization when fetching user info, on the same
        // activity-bound UMShareAPI used by onActivityResult and onDestroy.
        UMShareAPI.get(getActivity()).setShareConfig(config);

    }

    @Override
    protected void setListeners() {
        Binding.getcode.setOnClickListener(this);
        Binding.login.setOnClickListener(this);
        Binding.wxLogin.setOnClickListener(this);
        Binding.qqLogin.setOnClickListener(this);
        Binding.wbLogin.setOnClickListener(this);
        Binding.codeType.setOnClickListener(this);
        Binding.passType.setOnClickListener(this);
        Binding.resetPass.setOnClickListener(this);
        Binding.ivCancel.setOnClickListener(this);
        Binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are stripped before counting, so a field holding only spaces still hides
                // the clear icon.
                int len = s.toString().replace(" ", "").length();
                Binding.ivCancel.setVisibility(len == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wx_login:
                ThirdPartyLoginHelp.getInstance().WXLogin(getActivity());
                break;
            case R.id.qq_login:
                ThirdPartyLoginHelp.getInstance().QQLogin(getActivity());
                break;
            case R.id.wb_login:
                ThirdPartyLoginHelp.getInstance().SINALogin(getActivity());
                break;
            case R.id.login:
                loginrequest();
                break;
            case R.id.getcode:
                // Stored for the phone-changed check in loginrequest.
                strPhone = Binding.etPhone.getText().toString().replace(" ", "").trim();
                // Only lengths under 11 are rejected; longer input is accepted.
                if (strPhone.length() < 11) {
                    LoginErrHint.getInstance().show(Binding.anchor, "请输入正确的手机号码");
                } else {
                    ViewUtil.turnOffKeyboard(getActivity());
                    // The button stays disabled until the countdown finishes, whatever
                    // verificationResult later reports.
                    timer.start();
                    Binding.getcode.setEnabled(false);
                    viewModel.verification(strPhone);
                }
                break;
            case R.id.code_type:
                login_type = code_type;
                changeloginmode();
                break;
            case R.id.pass_type:
                login_type = pass_type;
                changeloginmode();
                break;
            case R.id.reset_pass:
                ActivityUtil.skipActivity(ResetPassWordActivity.class,null);
                break;
            case R.id.iv_cancel:
                Binding.etPhone.setText("");
                break;
        }
    }

    /**
     * Clears the secret field and resets its input type, filter and hint; password mode hides the
     * code button and the switch to password mode and shows the reset link, code mode does the
     * reverse.
     */
    private void changeloginmode() {
        Binding.hintPassHint.setText(login_type == pass_type ? "密    码" : "验证码");
        Binding.etCodePass.setText("");
        Binding.etCodePass.setInputType(login_type == pass_type
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD :
                InputType.TYPE_CLASS_NUMBER);
        // The filter reads login_type each time it runs, so its limit follows the current mode.
        InputFilter[] filter = {new limitLen()};
        Binding.etCodePass.setFilters(filter);
        Binding.etCodePass.setHint(login_type == pass_type ? "请输入您的登录密码" : "请输入您的手机验证码");
        Binding.getcode.setVisibility(login_type == pass_type ? View.GONE : View.VISIBLE);
        Binding.codeType.setVisibility(login_type == pass_type ? View.VISIBLE : View.GONE);
        Binding.passType.setVisibility(login_type == pass_type ? View.GONE : View.VISIBLE);
        Binding.resetPass.setVisibility(login_type == pass_type ? View.VISIBLE : View.GONE);
    }

    private void loginrequest() {
        newPhone = Binding.etPhone.getText().toString().replace(" ", "").trim();
        strPassOrCode = Binding.etCodePass.getText().toString().replace(" ", "").trim();
        if (newPhone.length() < 11) {
            LoginErrHint.getInstance().show(Binding.anchor, "请输入正确的手机号");
            return;
        }
        // Set before the secret checks below, so it stays true even when one of them shows an
        // error.
        isLogin = true;
        if (login_type == pass_type) {
            if (strPassOrCode.length() < 6) {
                LoginErrHint.getInstance().show(Binding.anchor, "请输入不小于6位数的密码");
            } else if (!TextUtils.isEmpty(strPhone) && !newPhone.equals(strPhone)) {
                LoginErrHint.getInstance().show(Binding.anchor, "手机号已发生改变");
            } else {
                // Re-enabled in loginResult or fail, which keeps a second request from being sent
                // meanwhile.
                Binding.login.setEnabled(false);
                viewModel.pass_login(newPhone, strPassOrCode, UserConstant.device_Id, "1");
            }
        } else {
            if (strPassOrCode.length() != 6) {
                LoginErrHint.getInstance().show(Binding.anchor, "请输入6位数的手机验证码");
            } else if (!TextUtils.isEmpty(strPhone) && !newPhone.equals(strPhone)) {
                LoginErrHint.getInstance().show(Binding.anchor, "手机号已发生改变");
            } else {
                Binding.login.setEnabled(false);
                viewModel.code_login(newPhone, strPassOrCode, UserConstant.device_Id, "1");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the login button and the code button text, cancels the countdown and releases
        // UMShareAPI for this activity.
        Binding.login.setEnabled(true);
        UMShareAPI.get(getActivity()).release();
        if(timer == null) return;
        Binding.getcode.setEnabled(true);
        Binding.getcode.setText("获取验证码");
        timer.cancel();
    }

    @Override
    public void verificationResult(Bean<String> verification) {
        // Status 200 means sent, 300 means already sent and valid for 10 minutes; null or any
        // other status shows the failure text.
        LoginErrHint.getInstance().show(Binding.anchor, verification != null && verification.getStatusCode() == 200 ?
                "验证码已发送" : verification != null && verification.getStatusCode() == 300 ? "已经发送过验证码,10分钟内有效" : "验证码发送失败");
    }

    @Override
    public void loginResult(Bean<UserBean> userBeanBean) {
        // Re-enabled before the null and isLogin checks so the button is restored for every
        // result.
        Binding.login.setEnabled(true);
        if (userBeanBean == null || !isLogin) return;
        isLogin = false;
        if (userBeanBean.getStatusCode() == 200) {
            LocalCache.saveLoginMemory(userBeanBean.getObject());
            QRCodeHelp.saveQR(getActivity(), userBeanBean.getObject());
            // Only password logins save the phone and password to LocalCache; code logins save no
            // account.
            if (login_type == pass_type)
                LocalCache.saveAccount(newPhone, strPassOrCode);
            EMLogin(userBeanBean.getObject().getId());
            // Posts one event per screen name after the user data is stored, so anything reacting
            // to them finds it saved.
            EventUtil.post("HomeFollowFragment");
            EventUtil.post("CommunityFindFragment");
            EventUtil.post("CommunityAgentCircleFragment");
            EventUtil.post("CommunityAttractFragment");
            EventUtil.post("FirstActivity");
            EventUtil.post("EstimateInComeFragment");
            EventUtil.post("MeFragment");
            getActivity().setResult(UserLoginActivity.loginSuccess);
            getActivity().finish();
        } else {
            ToastUtil.ToastShow_Short(userBeanBean.getMessage());
        }
    }

    private void EMLogin(String id) {
        EMHelper.getInstance().EMLogin(id);
    }

    @Override
    public void fail() {
        // Clears the pending flag so a late result is ignored.
        isLogin = false;
        Binding.login.setEnabled(true);
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI, which needs them to finish third-party login
        // flows.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    //限制输入长度:密码最多25位,验证码最多6位
    private class limitLen implements InputFilter {

        /**
         * Recomputed on every filter call from login_type: 25 for passwords, 6 for codes.
         */
        private int nMax;

        @Override
        public CharSequence filter(CharSequence source, int start,
                                   int end, Spanned dest, int dstart, int dend) {
            nMax = login_type == pass_type ? 25 : 6;
            // Room left once the replaced range is removed: in code mode with "1234" typed, adding
            // "567" at the end (dstart = dend = 4) gives 6 - 4 = 2, so "56" is kept; pasting over
            // the whole text (dstart 0, dend 4) gives 6 and keeps all of it.
            int keep = nMax - (dest.length() - (dend - dstart));
            if (keep <= 0) {
                return "";
            } else if (keep >= end - start) {
                // Null tells Android to accept the source text unchanged.
                return null;
            } else {
                return source.subSequence(start, start + keep);
            }
        }

    }
}
