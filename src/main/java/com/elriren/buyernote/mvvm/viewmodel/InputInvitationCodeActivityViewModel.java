/*
 * Handles the invitation code screen's two requests: wxLogin and validateInviteId each start a
 * model call through a new Launcher, put a success into their own field with setData, and call
 * view.fail() on failure; init creates both fields and their observers first.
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

public class InputInvitationCodeActivityViewModel extends BaseViewModel<LoginContract.InputInvitationCodeActivityView, LoginContract.LoginModel> implements LoginContract.InputInvitationCodeActivityViewModel {
    /**
     * Unlike the other field, this holds a plain String rather than a Bean, so view.wxLoginResult
     * gets the model's raw string result with no wrapper around it.
     */
    private LD<String> loginLD;
    private LD<Bean<String>> validateInviteIdLD;


    @Override
    protected BaseModel init() {
        loginLD = new LD();
        validateInviteIdLD = new LD();
        loginLD.observe(owner, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                view.wxLoginResult(s);
            }
        });

        validateInviteIdLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.validateInviteIdResult(bean);
            }
        });
        return new LoginModel();
    }

    @Override
    public void wxLogin(String openid, String token) {
        new Launcher<String>().start(model.wxLogin(openid, token), new Launcher.Receiver<String>() {
            @Override
            public void onSuccess(String s) {
                loginLD.setData(s);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void validateInviteId(String invitationCode) {
        // Only the code is sent, with no token, and a success is routed to validateInviteIdResult
        // while a failure uses the same fail() as wxLogin.
        new Launcher<Bean<String>>().start(model.validateInviteId(invitationCode), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                validateInviteIdLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
