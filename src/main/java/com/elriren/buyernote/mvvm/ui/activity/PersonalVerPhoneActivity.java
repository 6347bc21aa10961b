/*
 * Confirms the user's phone with an SMS code before submitting a withdrawal. skip passes type,
 * openid, phone and money; init reads them, shows the masked phone and builds a 60-second
 * countdown for the code button. Tapping the code button starts the countdown and requests an SMS,
 * and tapping the finish button checks the code length and submits all four values plus the code.
 * A successful withdrawal opens the drawing details screen, and this screen closes when the
 * "cash.end" event action reaches onEvent.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalVerPhoneBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.viewmodel.PersonalVerPhoneActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

public class PersonalVerPhoneActivity extends BaseActivity<ActivityPersonalVerPhoneBinding> implements PersonalContract.PersonalVerPhoneActivityView {

    private PersonalVerPhoneActivityViewModel viewModel;
    private String openid;
    private String phone;
    private CountDownTimer timer;
    private String type;
    /**
     * Kept as a string and passed through unchanged to the withdrawal call and the next screen.
     */
    private String money;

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

    public static void skip(String type, String openid, String phone, String money) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("openid", openid);
        bundle.putString("phone", phone);
        bundle.putString("money", money);
        ActivityUtil.skipActivity(PersonalVerPhoneActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_ver_phone;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        type = bundle.getString("type");
        openid = bundle.getString("openid");
        phone = bundle.getString("phone");
        money = bundle.getString("money");
        setText();

        // Runs 60000 ms in 1000 ms steps; onTick receives the remaining milliseconds, so 59999 ms
        // left shows as "59秒".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                Binding.btGetcode.setText((l / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                // Re-enables and restores the button that was disabled when the countdown started.
                Binding.btGetcode.setEnabled(true);
                Binding.btGetcode.setText("点击获取");
                Binding.btGetcode.setTextColor(getResources().getColor(R.color.color_ff5));
            }
        };
        viewModel = Inject.initS(this, PersonalVerPhoneActivityViewModel.class);
    }

    private void setText() {
        // phone needs at least seven characters: the first three stay, the next four become
        // asterisks and the rest stays, so "12345678901" shows as "123****8901".
        String life = phone.substring(0, 3);
        String end = phone.substring(7, phone.length());
        Binding.tvContent.setText("请输入手机号" + life + "****" + end + "收到的短信效验码");
    }

    @Override
    protected void setListeners() {
        Binding.btGetcode.setOnClickListener(this);
        Binding.button.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing to the views of a destroyed screen.
        if (timer != null) {
            Binding.btGetcode.setEnabled(true);
            Binding.btGetcode.setText("点击获取");
            timer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_getcode://获取验证码
                timer.start();
                // Disabling the button keeps repeated taps from restarting the countdown or
                // requesting another SMS until onFinish.
                Binding.btGetcode.setEnabled(false);
                viewModel.withdrawalSend(UserConstant.user_token, phone);
                break;
            case R.id.button://点击完成
                // Spaces are removed before the length check, so a code typed as "123 456" counts
                // as six characters.
                String code = Binding.etCode.getText().toString().replace(" ", "").trim();

                // Only the length is checked; longer input or input that is not digits is still
                // sent.
                if (code.length() < 6) {//验证码不足6位
                    ToastUtil.ToastShow_Short("请输入正确的验证码!");
                    return;
                }

                viewModel.withDrawal(UserConstant.user_token, type, openid, phone, money, code);
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Hides the soft keyboard after the screen has been asked to close.
        ViewUtil.turnOffKeyboard(this);
    }

    @Override
    public void withdrawalSendResult(Bean<String> bean) {
        // A null result means no usable response, so a generic failure toast is shown; otherwise
        // the server message is shown on error and a sent notice on success.
        if (bean == null) {
            ToastUtil.ToastShow_Short_fail();
            return;
        }
        ToastUtil.ToastShow_Short(bean.getStatusCode() != 200 ? bean.getMessage() : "验证码已发送");
    }

    @Override
    public void withDrawalResult(Bean<String> bean) {
        // Null and error responses are told apart so the server's message can be shown when there
        // is one.
        if (bean == null || bean.getStatusCode() != 200) {
            if (bean == null) {
                ToastUtil.ToastShow_Short_fail();
            } else {
                ToastUtil.ToastShow_Short(bean.getMessage());
            }
            return;
        }
        // This screen stays open and closes later on the cash end action.
        PersonalDrawingDetailsActivity.skip(type, money);
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void onEvent(String action) {
        // The base handling runs first, then only the cash end action closes this screen.
        super.onEvent(action);
        if (action.equals("com.elriren.buyernote.action.cash.end")) {
            finish();
        }
    }
}
