/*
 * Handles registration in two steps: first request a verification code for a phone, then register
 * with that code and the profile fields. The code response goes through a private LD. The
 * registration result is published on the static UserBean.loginLD and observed here.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.LoginContract;
import com.elriren.buyernote.mvvm.model.data.LoginModel;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class RegisterFragmentViewModel extends BaseViewModel<LoginContract.RegisterFragmentView, LoginContract.LoginModel> implements LoginContract.RegisterFragmentViewModel {

    /**
     * Private to this view model; only verification writes to it.
     */
    private LD<Bean<String>> verificationLD;

    @Override
    protected BaseModel init() {
        verificationLD = new LD<>();
        verificationLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> s) {
                view.verificationResult(s);
            }
        });
        // loginLD is reached through the class, so it is shared. Any other writer to it also
        // triggers registerResult here, and other observers also receive this registration result.
        UserBean.loginLD.observe(owner, new Observer<Bean<UserBean>>() {
            @Override
            public void onChanged(@Nullable Bean<UserBean> userBean) {
                view.registerResult(userBean);
            }
        });
        return new LoginModel();
    }

    /**
     * Requests a registration code for the phone; the response is forwarded to verificationResult
     * as-is.
     */
    @Override
    public void verification(String phone) {
        new Launcher<Bean<String>>()
                .start(model.verificationcoderegister(phone), new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> s) {
                        verificationLD.setData(s);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

    /**
     * The code from verification is passed through as code. Optional profile fields are sent as
     * given, with no checks here.
     */
    @Override
    public void register(String phone, String code, String password, String invite_uid, String nickname, String sex, String birthday) {
        new Launcher<Bean<UserBean>>()
                .start(model.register(phone, code, password, invite_uid, nickname, sex, birthday), new Launcher.Receiver<Bean<UserBean>>() {
                    @Override
                    public void onSuccess(Bean<UserBean> userBean) {
                        // Publishing to the shared loginLD rather than a private LD is what makes
                        // the register result visible beyond this screen.
                        UserBean.loginLD.setData(userBean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
