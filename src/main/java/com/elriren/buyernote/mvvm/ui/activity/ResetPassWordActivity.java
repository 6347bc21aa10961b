/*
 * Resets the account password with an SMS verification code. Tapping getcode checks the phone
 * number, starts a 60-second countdown that disables the button, and asks the view model to send a
 * code. It also keeps the number in strPhone. Tapping reset checks all four fields and refuses if
 * a code was sent to a different number, then submits. The view model reports back through
 * verificationResult, resetpassResult or fail. A successful reset clears the local account cache
 * and closes the screen.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityResetPassWordBinding;
import com.elriren.buyernote.mvvm.contract.LoginContract;
import com.elriren.buyernote.mvvm.ui.util.LocalCache;
import com.elriren.buyernote.mvvm.viewmodel.ResetPassWordViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.StatusUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

/**
 * 重置密码
 *
 */
public class ResetPassWordActivity extends BaseActivity<ActivityResetPassWordBinding> implements LoginContract.ResetPassWordView {
    private ResetPassWordViewModel viewModel;
    private String strPhone;

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计页面
        MobclickAgent.onPause(this);
    }

    @Override
    protected void init() {
        StatusUtil.setImmerseLayout(this, Binding.titleBar);
        // Runs 60,000 ms with 1,000 ms ticks and shows whole seconds left, e.g. 59,400 ms shows
        // 59. onFinish enables the button again.
        timer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Binding.getcode.setText((millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                Binding.getcode.setEnabled(true);
                Binding.getcode.setText("获取验证码");
            }
        };
        viewModel = Inject.initS(this, ResetPassWordViewModel.class);
    }

    @Override
    protected void setListeners() {
        Binding.backOff.setOnClickListener(this);
        Binding.getcode.setOnClickListener(this);
        Binding.reset.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_off:
                finish();
                break;
            case R.id.getcode:
                String phone = Binding.etPhone.getText().toString();
                // All spaces are removed, even inner ones, so "138 0000 0000" becomes 11
                // characters. Only the length is checked: fewer than 11 is refused, more is
                // accepted.
                strPhone = phone.replace(" ", "").trim();
                if (strPhone.length() < 11) {
                    Binding.etPhone.setError("请输入正确的手机号码!");
                    return;
                }
                ViewUtil.turnOffKeyboard(this);
                // The countdown and the disabled button start before the send result arrives. A
                // failed send leaves the button disabled until onFinish.
                timer.start();//执行计时
                Binding.getcode.setEnabled(false);//不可点击
                viewModel.verification(strPhone);
                break;
            case R.id.reset:
                String phone2 = Binding.etPhone.getText().toString();
                phone2 = phone2.replace(" ", "").trim();
                String code = Binding.etCode.getText().toString();
                code = code.replace(" ", "").trim();
                String resetPass = Binding.etResetPass.getText().toString();
                resetPass = resetPass.replace(" ", "").trim();
                String repeatPass = Binding.etRepeatPass.getText().toString();
                repeatPass = repeatPass.replace(" ", "").trim();
                // Checks run in this order and stop at the first failure: phone length, code
                // exactly 6, password at least 6, passwords equal.
                if (phone2.length() < 11) {
                    Binding.etPhone.setError("请输入正确的手机号码!");
                    return;
                }
                if (code.length() != 6) {
                    Binding.etCode.setError("请输入6位数的验证码!");
                    return;
                }
                if (resetPass.length() < 6) {
                    Binding.etResetPass.setError("请输入不小于6位数的新密码!");
                    return;

                }
                if (!resetPass.equals(repeatPass)) {
                    Binding.etRepeatPass.setError("两次密码不一致!");
                    return;
                }
                // strPhone is null until a code is requested, and TextUtils.isEmpty treats null as
                // empty, so this check only applies after a code was sent.
                if (!TextUtils.isEmpty(strPhone) && !phone2.equals(strPhone)) {
                    ToastUtil.ToastShow_Short("手机号已发生改变!");
                    return;
                }
                // Arguments go in the order code, new password, phone.
                viewModel.resetpass(code, resetPass, phone2);

                break;
        }
    }

    private CountDownTimer timer;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null only if init never ran. Cancelling stops any further ticks from
        // touching the views after destroy.
        if (null != timer) {
            Binding.getcode.setEnabled(true);
            Binding.getcode.setText("获取验证码");
            timer.cancel();
        }
    }

    @Override
    public void verificationResult(Bean<String> bean) {
        String string = "";
        // Status 200 means the code was sent and 300 means one was already sent. Any other status,
        // or a null bean, counts as a failure.
        if (bean != null && bean.getStatusCode() == 200) {
            string = "验证码已发送!";
        } else if (bean != null && bean.getStatusCode() == 300) {
            string = "已经发送过验证码,10分钟内有效";
        } else {
            string = "验证码发送失败!";
        }
        ToastUtil.ToastShow_Short(string);

    }

    @Override
    public void resetpassResult(Bean<String> bean) {
        // On a non-200 status the server's message is shown; a null bean gets the generic failure
        // toast.
        if (bean != null && bean.getStatusCode() == 200) {
            ToastUtil.ToastShow_Short("密码已重置!");
            LocalCache.cleanAccount();
            finish();
        } else if (bean != null) {
            ToastUtil.ToastShow_Short(bean.getMessage());
        } else {
            ToastUtil.ToastShow_Short_fail();
        }
    }

    @Override
    public void fail() {
        // A request error does not reset the countdown; the button stays disabled until the timer
        // finishes.
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_reset_pass_word;
    }


}
