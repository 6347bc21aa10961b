/*
 * Runs the login screen's requests: verification puts its result in its own field, while
 * pass_login and code_login both write their UserBean result to UserBean.loginLD. init registers
 * observers for both fields on owner, so the view hears back through verificationResult or
 * loginResult, and every failure goes to view.fail().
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

public class LoginFragmentViewModel extends BaseViewModel<LoginContract.LoginFragmentView, LoginContract.LoginModel> implements LoginContract.LoginFragmentViewModel {

    private LD<Bean<String>> verificationLD;

    @Override
    protected BaseModel init() {
        verificationLD = new LD();
        verificationLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.verificationResult(bean);
            }
        });

        // loginLD is reached through the class, so it is a static field shared beyond this view
        // model; this observer also sees values other code writes there, and each init call
        // registers a further Observer on it.
        UserBean.loginLD.observe(owner, new Observer<Bean<UserBean>>() {
            @Override
            public void onChanged(@Nullable Bean<UserBean> bean) {
                view.loginResult(bean);
            }
        });
        return new LoginModel();
    }

    @Override
    public void verification(String phone) {
        new Launcher<Bean<String>>().start(model.verificationcodelogin(phone), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                verificationLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void pass_login(String phone, String code, String machineCode, String usertoken) {
        new Launcher<Bean<UserBean>>().start(model.login_pass(phone,code,machineCode,usertoken), new Launcher.Receiver<Bean<UserBean>>() {
            @Override
            public void onSuccess(Bean<UserBean> bean) {
                UserBean.loginLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void code_login(String phone, String code, String machineCode, String usertoken) {
        // Same arguments and result path as pass_login, only model.login_code is called instead,
        // so loginResult cannot tell which kind of login produced the bean.
        new Launcher<Bean<UserBean>>().start(model.login_code(phone,code,machineCode,usertoken), new Launcher.Receiver<Bean<UserBean>>() {
            @Override
            public void onSuccess(Bean<UserBean> bean) {
                UserBean.loginLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
