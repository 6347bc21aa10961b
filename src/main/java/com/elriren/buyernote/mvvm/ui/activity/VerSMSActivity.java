/*
 * Collects an SMS code and a six-digit payment password to bind a bank card whose details arrive
 * in the launching intent's extras. init reads those extras, shows a masked phone hint and obtains
 * the view model. The send-code button disables itself and runs a 60-second countdown while the
 * view model requests a code. Confirm checks input lengths before asking the view model to add the
 * card. Results come back through codeResult, addBankResult and fail, which this activity
 * implements as the contract's view, and the timer field is shared by the click handler, its own
 * callbacks and onDestroy.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityVerSmsBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.BankBean;
import com.elriren.buyernote.mvvm.ui.widget.edittext.PassEditText;
import com.elriren.buyernote.mvvm.viewmodel.VerSMSActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

public class VerSMSActivity extends BaseActivity<ActivityVerSmsBinding> implements PersonalContract.VerSMSActivityView {
    private String phone;//手机号
    private VerSMSActivityViewModel viewModel;
    private String userName,accNo,userCard,name,bankType;
    @Override
    protected int setContentLayout() {
        return R.layout.activity_ver_sms;
    }

    @Override
    protected void init() {
        Bundle bundle=this.getIntent().getExtras();
        // Returning here skips both the masked hint and the view model lookup below.
        if (bundle==null)return;
        userName=bundle.getString("userNameData");
        accNo=bundle.getString("accNoData");
        userCard=bundle.getString("userCardData");
        name=bundle.getString("bankNameData");
        bankType=bundle.getString("bankTypeData");
        phone=bundle.getString("phoneData");
        // loadPhone keeps the first three characters and everything from index 7 on, so phone must
        // be at least seven characters long.
        loadPhone(Binding.tvHintPhone,phone);
        viewModel=Inject.initS(this,VerSMSActivityViewModel.class);
    }

    @Override
    protected void setListeners() {
        Binding.btGetcode.setOnClickListener(this);
        Binding.confirm.setOnClickListener(this);
        // The callback only closes the keyboard once the password field reports its input; confirm
        // later reads the value with getinputCode.
        Binding.etPass.setOnInputListener(new PassEditText.OnInputListener() {
            @Override
            public void input(String psw) {
                ViewUtil.turnOffKeyboard(VerSMSActivity.this);
            }
        });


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
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_getcode:
                // Disabling the button before starting the timer stops repeat presses until
                // onFinish re-enables it 60 seconds later.
                Binding.btGetcode.setEnabled(false);
                Binding.btGetcode.setTextColor(getResources().getColor(R.color.text_9));
                timer.start();
                ViewUtil.turnOffKeyboard(getActivity());
                //获取验证码发送网络请求
                viewModel.getcode(phone);
                break;
            case R.id.confirm:
                // Spaces are removed before the length check, so "123 456" counts as six
                // characters.
                String code=Binding.etCode.getText().toString().replace(" ","").trim();
                String password=Binding.etPass.getinputCode();
                // Only a minimum length is checked, so a longer code passes and is sent as typed.
                if (code.length()<6){
                    ToastUtil.ToastShow_Short("请输入6位验证码");
                }else if (password.length()<6){
                    ToastUtil.ToastShow_Short("请输入正确的支付密码");
                }else {//发送添加银行卡网络请求
                    // Sends the user token together with every intent extra, the code and the
                    // password; the reply arrives in addBankResult or fail.
                    viewModel.addBank(UserConstant.user_token,name,accNo,userName,userCard,phone,code,password,bankType);
                }
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The button is reset to its idle look, and cancelling stops any further onTick or
        // onFinish calls from reaching the binding after destruction.
        if (timer!=null){
            Binding.btGetcode.setEnabled(true);
            Binding.btGetcode.setText("点击获取");
            Binding.btGetcode.setTextColor(getResources().getColor(R.color.color_ff5));
            timer.cancel();
        }
    }

    /**
     * 倒计时60秒,一次1秒
     */
    private CountDownTimer timer=new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Binding.btGetcode.setText(millisUntilFinished/1000+"秒后重发");
        }
        @Override
        public void onFinish() {
            Binding.btGetcode.setEnabled(true);
            Binding.btGetcode.setText("点击获取");
            Binding.btGetcode.setTextColor(getResources().getColor(R.color.color_ff5));
        }
    };
    /**
     * 加载买手的手机号
     */
    private void loadPhone(TextView tvHintPhone, String phone) {
        // For "13812345678", front is "请输入手机号138" and behind is "5678收到的短信验证码", giving
        // "请输入手机号138****5678收到的短信验证码" with indices 3 to 6 masked.
        String front = "请输入手机号" + phone.substring(0,3);
        String behind = phone.substring(7, phone.length()) + "收到的短信验证码";
        String phoneText = front + "****" + behind;
        tvHintPhone.setText(phoneText);

    }
    @Override
    public void addBankResult(Bean<BankBean> bean) {
        // Only status 200 counts as success: three named events are posted so listeners on other
        // screens can react, and then the activity closes. Any other result changes nothing on
        // screen.
        if (bean!=null&&bean.getStatusCode()==200){
            EventUtil.post("添加银行卡");
            EventUtil.post("BankActivity");
            EventUtil.post("MeFragment");
            finish();
        }
    }
    @Override
    public void codeResult(Bean<String> bean) {
        // Status 200 means sent, 300 means a code was already sent and is valid for ten minutes,
        // and a null bean or any other status shows the failure toast.
        ToastUtil.ToastShow_Short(bean!=null&&bean.getStatusCode()==200?"验证码已发送!":bean!=null&&bean.getStatusCode()==300?"已经发送过验证码,10分钟内有效":"验证码发送失败!");
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }
}
