/*
 * Runs the password reset flow: it requests a verification code for a phone number, then submits
 * the phone, code and new password. Both requests go through the login model in the same way. Each
 * success is routed through its own LD to a separate view callback, verificationResult or
 * resetpassResult, and each failure goes directly to view.fail. The two calls are independent
 * here: nothing in this class requires verification to run before resetpass, and the phone is not
 * stored between them.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.LoginContract;
import com.elriren.buyernote.mvvm.model.data.LoginModel;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class ResetPassWordViewModel extends BaseViewModel<LoginContract.ResetPassWordView, LoginContract.LoginModel> implements LoginContract.ResetPassWordViewModel {
    private LD<Bean<String>> verificationLD;
    private LD<Bean<String>> resetpassLD;

    @Override
    protected BaseModel init() {
        // Both holders are created before either observer is attached, because observe is called
        // on these instances.
        verificationLD = new LD<>();
        resetpassLD = new LD<>();
        verificationLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.verificationResult(stringBean);
            }
        });
        resetpassLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.resetpassResult(stringBean);
            }
        });
        return new LoginModel();
    }

    @Override
    public void verification(String phone) {
        // Only the phone number is sent, through model.verificationcodereset; the reply is
        // published unchanged.
        new Launcher<Bean<String>>().start(model.verificationcodereset(phone), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> stringBean) {
                verificationLD.setData(stringBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void resetpass(String phone, String verification, String password) {
        // phone, verification and password pass straight to model.resetpass. Any matching of the
        // code to an earlier request happens outside this class.
        new Launcher<Bean<String>>().start(model.resetpass(phone, verification, password), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> stringBean) {
                resetpassLD.setData(stringBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
