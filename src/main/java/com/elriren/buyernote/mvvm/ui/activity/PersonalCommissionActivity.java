/*
 * Shows the user's commission summary and requires a bound phone number before withdrawal. init()
 * requests the summary, and commissionResult() stores it and binds it to the layout. The confirm
 * button opens the withdrawal screen when the stored summary has a mobile number; otherwise it
 * shows a bind-phone dialog that has its own binding. In that dialog, asking for a code checks the
 * number, remembers it in phoneStr, starts a 60-second countdown and queries whether the number is
 * registered. Binding checks all the fields and calls accountTighten, and a successful result
 * records the phone on the summary and opens withdrawal.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalCommissionBinding;
import com.elriren.buyernote.databinding.PopBindPhoneBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.CommissionBean;
import com.elriren.buyernote.mvvm.viewmodel.PersonalCommissionActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

public class PersonalCommissionActivity extends BaseActivity<ActivityPersonalCommissionBinding> implements PersonalContract.PersonalCommissionActivityView {

    private PersonalCommissionActivityViewModel viewModel;

    /**
     * Last commission summary from commissionResult; while it is null, the confirm button does
     * nothing.
     */
    private CommissionBean object;

    /**
     * Binding for the bind-phone dialog, separate from the inherited Binding field of the
     * activity's own layout.
     */
    private PopBindPhoneBinding binding;
    private CustomDialog dialog;
    private CountDownTimer timer;
    /**
     * Phone number captured when a code was last requested; the bind step compares the typed
     * number against it.
     */
    private String phoneStr;


    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_commission;
    }

    @Override
    protected void init() {
        Binding.titleBar.addCorner(new TextCorner("明细", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.skipActivity(PersonalCommissionDetailsActivity.class, null);
            }
        }));


        viewModel = Inject.initS(this, PersonalCommissionActivityViewModel.class);
        viewModel.querycommission(UserConstant.user_token);
        // Creates the dialog binding and the timer; setListeners() and onDestroy() dereference
        // them, so this must run before either of those does.
        initBindPhoneDialog();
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

    private void initBindPhoneDialog() {
        binding = PopBindPhoneBinding.inflate(getLayoutInflater());

        /**
         * 获取验证码倒计时 间隔 1s
         */
        timer = new CountDownTimer(60 * 1000, 1000) {
            /**
             * 倒计时，间隔 1s
             * @param millisUntilFinished 单位毫秒
             */
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 59500 ms remaining is shown as "59秒".
                binding.btGetcode.setText(millisUntilFinished / 1000 + "秒");
            }

            /**
             * 倒计时结束
             */
            @Override
            public void onFinish() {
                binding.btGetcode.setEnabled(true);
                binding.btGetcode.setText("获取验证码");
            }
        };

        dialog = new CustomDialog(this, binding.getRoot(), Gravity.CENTER)
                .setMax(true, false)
                .build();
    }

    @Override
    protected void setListeners() {
        Binding.btConfirm.setOnClickListener(this);
        Binding.tv1.setOnClickListener(this);
        Binding.tv2.setOnClickListener(this);
        Binding.tv3.setOnClickListener(this);
        Binding.tv4.setOnClickListener(this);

        binding.buttonCancel.setOnClickListener(this);
        binding.button.setOnClickListener(this);
        binding.btGetcode.setOnClickListener(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the dialog's button once the screen is
        // being destroyed.
        if (timer != null) {
            binding.btGetcode.setEnabled(true);
            binding.btGetcode.setText("获取验证码");
            timer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_confirm:
                // Before the summary arrives, or after a failed query, the tap is ignored.
                if (object == null) {
                    return;
                }
                if (TextUtils.isEmpty(object.getMobile())) {
                    dialog.show();
                } else {
                    ActivityUtil.skipActivity(PersonalDrawingActivity.class, null);
                }
                break;
            case R.id.button_cancel:
                /**
                 * 绑定手机窗口 取消
                 */
                dialog.dismiss();
                break;
            case R.id.bt_getcode:
                /**
                 * 绑定手机窗口 获取验证码
                 */
                String phone = binding.etPhone.getText().toString().replace(" ", "").trim();
                phoneStr = phone;
                if (phone.length() != 11) {
                    ToastUtil.ToastShow_Short("请输入正确的手机号!");
                    return;
                }

                /**
                 * 倒计时开始
                 */
                timer.start();
                binding.btGetcode.setEnabled(false);
                viewModel.queryIsRegister(UserConstant.user_token, phoneStr);

                break;
            case R.id.button:
                /**
                 * 绑定手机窗口 绑定
                 */
                String phone1 = binding.etPhone.getText().toString().replace(" ", "").trim();
                String passWord1 = binding.etPass.getText().toString().replace(" ", "").trim();
                String code = binding.etCode.getText().toString().replace(" ", "").trim();
                // Checks run in order: phone exactly 11 characters, password at least 6, code at
                // least 6. The first failure shows a toast and returns with the dialog still open.
                if (phone1.length() != 11) {
                    ToastUtil.ToastShow_Short("请输入正确的手机号!");
                    return;
                }
                if (passWord1.length() < 6) {
                    ToastUtil.ToastShow_Short("请输入6位数的密码!");
                    return;
                }
                if (code.length() < 6) {
                    ToastUtil.ToastShow_Short("请输入正确的验证码!");
                    return;
                }
                // Rejects the bind when the phone differs from the one the code was requested for;
                // if no code was requested, phoneStr is null and the check is skipped.
                if (!TextUtils.isEmpty(phoneStr) && !phoneStr.equals(phone1)) {
                    ToastUtil.ToastShow_Short("手机号已改变!");
                    return;
                }


                // The dialog closes before the request is sent; accountTightenResult() dismisses
                // it again whatever the outcome.
                dialog.dismiss();

                viewModel.accountTighten(UserConstant.user_token, "4", phone1, passWord1, code, null);
                break;


            // Each of the four text items opens a fixed page in WebViewActivity under its own
            // title.
            case R.id.tv_1:
                WebViewActivity.skip("分享与佣金", "https://mp.weixin.qq.com/s?__biz=MzI0NTg1NjYxOQ==&mid=100000361&idx=1&sn=90ed957aa31852c9edc0e22f46bf0fdc&chksm=6949626d5e3eeb7b8c693583acbe121310bb0412929a17322fc3521c3a314a46e335dd842817#rd");
                break;
            case R.id.tv_2:
                WebViewActivity.skip("招商和奖励", "https://mp.weixin.qq.com/s?__biz=MzI0NTg1NjYxOQ==&mid=100000320&idx=1&sn=e82c5ab18789c55935635737228ec6ba&chksm=694962445e3eeb522d4bc39c454126633e9ff65be46ad0bb5b72b587d2a7ff9880a27ad6a756#rd");
                break;
            case R.id.tv_3:
                WebViewActivity.skip("收入提现", "https://mp.weixin.qq.com/s?__biz=MzI0NTg1NjYxOQ==&mid=100000291&idx=1&sn=340e89d35df76eab290ba043f1254900&chksm=694962275e3eeb31d7e2dfec6a0575a7b798f47fbaaebb646609b4f152232735627e0b324e74#rd");
                break;
            case R.id.tv_4:
                WebViewActivity.skip("帮助", "http://help.example/File.html#/");
                break;
        }
    }


    @Override
    public void commissionResult(Bean<CommissionBean> bean) {
        // A failed query leaves object unchanged, so the confirm button keeps its previous
        // behaviour.
        if (bean == null || bean.getStatusCode() != 200) {
            return;
        }
        object = bean.getObject();
        Binding.setBean(bean.getObject());
    }

    @Override
    public void accountTightenResult(Bean<String> bean) {
        dialog.dismiss();
        if (bean == null) {
            ToastUtil.ToastShow_Short_fail();
            return;
        }
        if (bean.getStatusCode() != 200) {
            ToastUtil.ToastShow_Short(bean.getMessage());
            return;
        }
        ToastUtil.ToastShow_Short("已成功绑定手机");
        // Writing phoneStr into the summary makes a later confirm tap go straight to withdrawal
        // without reopening the dialog.
        object.setMobile(phoneStr);
        ActivityUtil.skipActivity(PersonalDrawingActivity.class, null);
    }

    @Override
    public void bingPhoneCodeResult(Bean<String> bean) {
        if (bean == null) {
            ToastUtil.ToastShow_Short_fail();
            return;
        }
        ToastUtil.ToastShow_Short(bean.getStatusCode() != 200 ? bean.getMessage() : "验证码已发送");
    }

    @Override
    public void queryIsRegisterResult(Bean<String> bean) {
        if (bean == null) {
            ToastUtil.ToastShow_Short_fail();
            return;
        }
        // Shows the server's message for any status other than 200, and otherwise reports that the
        // code was sent.
        ToastUtil.ToastShow_Short(bean.getStatusCode() != 200 ? bean.getMessage() : "验证码已发送");
    }

    @Override
    public void onEvent(String action) {
        super.onEvent(action);
        // Only the cash-end action closes this screen; every other action reaches just the base
        // handler.
        if (action.equals("com.elriren.buyernote.action.cash.end")) {
            finish();
        }
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }


}
