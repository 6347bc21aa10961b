/*
 * Drives a phone-number registration screen: the user asks for an SMS code, then submits phone,
 * code, password and an optional invitation code through RegisterFragmentViewModel. Results come
 * back through the LoginContract.RegisterFragmentView callbacks verificationResult, registerResult
 * and fail. Input is stripped of spaces and checked on the device before any request is sent. A
 * 60-second countdown on the code button and the isLogin flag stop repeated requests while one is
 * pending. On success the user data and credentials are cached, a chat login starts, several
 * screens are notified through EventUtil, and the host activity finishes with
 * UserLoginActivity.loginSuccess.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.FragmentRegisterBinding;
import com.elriren.buyernote.mvvm.contract.LoginContract;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.UserLoginActivity;
import com.elriren.buyernote.mvvm.ui.util.LocalCache;
import com.elriren.buyernote.mvvm.ui.util.QRCodeHelp;
import com.elriren.buyernote.mvvm.ui.util.em.EMHelper;
import com.elriren.buyernote.mvvm.ui.util.hint.LoginErrHint;
import com.elriren.buyernote.mvvm.viewmodel.RegisterFragmentViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

public class RegisterFragment extends BaseFragment<FragmentRegisterBinding> implements LoginContract.RegisterFragmentView{
    private CountDownTimer timer;
    private RegisterFragmentViewModel viewModel;
    /**
     * newPhone is the number sent for registration and saved with pass on success; strPhone is the
     * number the last code was requested for, used to refuse a registration whose phone was edited
     * afterwards.
     */
    private String newPhone ,strPhone, pass;
    /**
     * True from sending a register request until registerResult or fail arrives; it blocks double
     * submission and makes registerResult ignore results when no request is pending.
     */
    private boolean isLogin = false;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_register;
    }

    @Override
    protected void init() {
        // Prefills a cached invitation code so the user need not type it again.
        String invitationCode = LocalCache.getInvitationCode();
        if (!TextUtils.isEmpty(invitationCode))
            Binding.etInvitationCode.setText(invitationCode);
        // Counts down 60 s in 1 s steps, so about 15 s in the button reads "45秒"; onFinish
        // re-enables the button that onClick disabled.
        timer = new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Binding.getcode.setText((millisUntilFinished / 1000)+"秒");
            }

            @Override
            public void onFinish() {
                Binding.getcode.setEnabled(true);
                Binding.getcode.setText("获取验证码");
            }
        };
        viewModel = Inject.initS(this, RegisterFragmentViewModel.class);
    }

    @Override
    protected void setListeners() {
        Binding.getcode.setOnClickListener(this);
        Binding.register.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.getcode:
                // Spaces are removed so a number typed as "138 0000 0000" still counts as 11
                // characters.
                strPhone = Binding.etPhone.getText().toString().replace(" ","").trim();
                // Only the length is checked; any text of 11 or more characters passes.
                if (strPhone.length() < 11)
                    LoginErrHint.getInstance().show(Binding.anchor,"请输入正确的手机号");
                else{
                    ViewUtil.turnOffKeyboard(getActivity());
                    // The countdown starts before the request result is known, so the button stays
                    // locked for 60 s whatever verificationResult reports.
                    timer.start();
                    Binding.getcode.setEnabled(false);
                    viewModel.verification(strPhone);
                }
                break;
            case R.id.register:
                newPhone = Binding.etPhone.getText().toString().replace(" ","").trim();
                String code = Binding.etCode.getText().toString().replace(" ", "").trim();
                pass = Binding.etPass.getText().toString().replace(" ", "").trim();
                String strInvitationCode = Binding.etInvitationCode.getText().toString().replace(" ", "").trim();
                if (newPhone.length() < 11){
                    LoginErrHint.getInstance().show(Binding.anchor,"请输入正确的手机号");
                    break;
                }else if (code.length() !=6){
                    LoginErrHint.getInstance().show(Binding.anchor,"请输入6位数的验证码");
                    break;
                }else if (pass.length() <6){
                    LoginErrHint.getInstance().show(Binding.anchor,"请输入不小于6位数的密码");
                    break;
                }else if ((!TextUtils.isEmpty(strPhone) && !newPhone.equals(strPhone))){
                    LoginErrHint.getInstance().show(Binding.anchor,"手机号已发生改变");
                    break;
                }else if (isLogin){
                    break;
                }
                Binding.register.setEnabled(false);
                isLogin = true;
                // The UserConstant values and the trailing "1" are passed to the view model
                // unchanged.
                viewModel.register(newPhone,code,pass, UserConstant.share_Id,strInvitationCode,UserConstant.device_Id,"1");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls; the button is put back to its
        // initial label first.
        if (timer != null){
            Binding.getcode.setEnabled(true);
            Binding.getcode.setText("获取验证码");
            timer.cancel();
        }
    }

    @Override
    public void verificationResult(Bean<String> result) {
        // Status 200 means sent and 300 means a code was already sent and is still valid; anything
        // else, including a null result, is shown as a failure.
        if (result != null && result.getStatusCode() == 200){
            LoginErrHint.getInstance().show(Binding.anchor,"验证码已发送");
        }else if (result !=null && result.getStatusCode() == 300){
            LoginErrHint.getInstance().show(Binding.anchor,"已经发送过验证码,10分钟内有效");
        }else{
            LoginErrHint.getInstance().show(Binding.anchor,"验证码发送失败");
        }
    }

    @Override
    public void registerResult(Bean<UserBean> result) {
        // The button is re-enabled for every outcome, and a null result also clears the pending
        // flag so the user can retry.
        Binding.register.setEnabled(true);
        if (result == null)
            isLogin = false;
        // Results that arrive while no request is pending are dropped.
        if (result != null && isLogin){
            isLogin = false;
                if (result.getStatusCode() == 200){
                    //缓存用户信息到本地
                    LocalCache.saveLoginMemory(result.getObject());
                    //保存本地带二维码的bitmap
                    QRCodeHelp.saveQR(getActivity(),result.getObject());//生成二维码保存到本地
                    // Saves the phone and password captured when register was tapped.
                    LocalCache.saveAccount(newPhone,pass);
                    EMLogin(result.getObject().getId());
                    EventUtil.post("HomeFollowFragment");
                    EventUtil.post("CommunityFindFragment");
                    EventUtil.post("CommunityAgentCircleFragment");
                    EventUtil.post("CommunityAttractFragment");
                    EventUtil.post("FirstActivity");
                    EventUtil.post("EstimateInComeFragment");
                    EventUtil.post("MeFragment");
                    // Setting the result before finishing lets the launching activity see that
                    // login succeeded.
                    getActivity().setResult(UserLoginActivity.loginSuccess);
                    getActivity().finish();
                }else if (result != null && result.getStatusCode() == 500){
                    LoginErrHint.getInstance().show(Binding.anchor,"无效邀请码!");
                }
                else
                    ToastUtil.ToastShow_Short(result.getMessage());//注册失败
        }
    }

    /**
     * Passes the new user's id to the shared EMHelper instance to log in to the chat service.
     */
    private void EMLogin(final String id) {
        EMHelper.getInstance().EMLogin(id);
    }

    @Override
    public void fail() {
        isLogin = false;
        ToastUtil.ToastShow_Short_fail();
        Binding.register.setEnabled(true);
    }
}
