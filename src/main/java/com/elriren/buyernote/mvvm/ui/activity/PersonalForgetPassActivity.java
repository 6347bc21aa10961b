/*
 * Resets the password for the phone number stored in UserConstant.phone. The user requests an SMS
 * code through a button that is locked by a 60-second countdown, then submits the code and the new
 * password twice from the title-bar "完成" button. The view model replies through verificationResult
 * and resetpassResult. A successful reset logs the user out and opens the login screen.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.CountDownTimer;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalForgetPassBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.util.LocalCache;
import com.elriren.buyernote.mvvm.viewmodel.PersonalForgetPassActivityActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

public class PersonalForgetPassActivity extends BaseActivity<ActivityPersonalForgetPassBinding> implements PersonalContract.PersonalForgetPassActivityView {
    private PersonalForgetPassActivityActivityViewModel viewModel;
    /**
     * Created in init and started by each code request; onDestroy cancels it.
     */
    private CountDownTimer timer;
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
    protected int setContentLayout() {
        return R.layout.activity_personal_forget_pass;
    }

    @Override
    protected void init() {
        Binding.titleBar.addCorner(new TextCorner("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number comes from the read-only field that init fills from
                // UserConstant.phone.
                String phone = Binding.tvPhone.getText().toString().replace(" ", "").trim();
                String code = Binding.etCode.getText().toString().replace(" ", "").trim();
                String newPass = Binding.etNewPass.getText().toString().replace(" ", "").trim();
                String againPass = Binding.etAgainPass.getText().toString().replace(" ", "").trim();
                String mes = "";
                // Checks run in order and stop at the first failure, so only that field gets an
                // error. Matching of the two passwords is checked only after all three lengths
                // pass.
                if (code.length() < 6) {
                    mes = "请输入不小于6位数的验证码!";
                    Binding.etCode.setError(mes);
                } else if (newPass.length() < 6) {
                    mes = "请输入不小于6位数的密码!";
                    Binding.etNewPass.setError(mes);
                } else if (againPass.length() < 6) {
                    mes = "请输入不小于6位数的密码!";
                    Binding.etAgainPass.setError(mes);
                } else {
                    if (!againPass.equals(newPass)) {
                        ToastUtil.ToastShow_Short("两次密码不一致");
                        return;
                    }
                    ViewUtil.turnOffKeyboard(PersonalForgetPassActivity.this);
                    viewModel.resetpass(code, newPass,phone);
                }
            }
        }));
         // Counts down 60 s in 1 s ticks. For example a tick at 59999 ms shows 59 because of
         // integer division.
         timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Binding.getcode.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                Binding.getcode.setEnabled(true);
                Binding.getcode.setText("获取验证码");
            }
        };
        Binding.tvPhone.setText(UserConstant.phone);
        viewModel = Inject.initS(this, PersonalForgetPassActivityActivityViewModel.class);
    }

    @Override
    protected void setListeners() {
        Binding.getcode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.getcode:
                String phone = Binding.tvPhone.getText().toString().replace(" ", "").trim();
                // The countdown starts and the button is locked right after the request is sent,
                // without waiting for the server's answer.
                viewModel.verification(phone);
                timer.start();
                Binding.getcode.setEnabled(false);
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the button and stops the timer, so it does not keep ticking after the screen is
        // destroyed.
        if (timer != null) {
            Binding.getcode.setEnabled(true);
            Binding.getcode.setText("获取验证码");
            timer.cancel();
        }
    }
    @Override
    public void verificationResult(Bean<String> bean) {
        // A null bean or any status other than 200 or 300 keeps the failure message. Status 300
        // means a code was already sent and is still valid.
        String mes = "验证码发送失败!";
        if (bean != null && bean.getStatusCode() == 200) {
            mes = "验证码已发送!";
        }
        if (bean != null && bean.getStatusCode() == 300) {
            mes = "已经发送过验证码,10分钟内有效";
        }
        ToastUtil.ToastShow_Short(mes);
    }

    @Override
    public void resetpassResult(Bean<String> bean) {
        // Account cleanup and the login flags are reset before the activity stack is trimmed and
        // the login screen opens. Non-200 replies show the server message.
        if (bean != null && bean.getStatusCode() == 200) {
            ToastUtil.ToastShow_Short("您的密码已重置成功,可使用新密码登录!");
            ViewUtil.turnOffKeyboard(this);
            LocalCache.cleanAccount();
            UserConstant.isSetPass = true;
            UserConstant.isLogin = false;
            UserBean.loginLD.setData(null);
            ActivityUtil.removeAllExceptThis(FirstActivity.class);
            ActivityUtil.skipActivity(UserLoginActivity.class,null);
        }else if (bean != null) {
            ToastUtil.ToastShow_Short(bean.getMessage());
        }
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }
}
