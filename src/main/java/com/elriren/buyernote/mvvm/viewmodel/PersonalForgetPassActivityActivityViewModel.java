/*
 * Drives the forgot-password flow. It requests a reset verification code for a phone number, then
 * resets the password using that phone, the code and the new password. Each step starts a Launcher
 * on its model call and stores a success in its own LD holder; the observers from init pass it to
 * verificationResult or resetpassResult. A failure in either step calls view.fail(). Nothing here
 * makes resetpass wait for verification, so the view decides the order of the two calls.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class PersonalForgetPassActivityActivityViewModel extends BaseViewModel<PersonalContract.PersonalForgetPassActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalForgetPassActivityActivityViewModel {
    /**
     * Holds the result of the code request, kept apart from the reset result.
     */
    private LD<Bean<String>> verificationLD;
    private LD<Bean<String>> resetpassLD;

    @Override
    protected BaseModel init() {
        verificationLD = new LD<>();
        resetpassLD = new LD<>();
        verificationLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                // The value is marked @Nullable and is forwarded unchecked.
                view.verificationResult(stringBean);
            }
        });
        resetpassLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.resetpassResult(stringBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void verification(String phone) {
        // Uses model.verificationcodereset, while the commission page requests its code through
        // verificationcoderegister.
        new Launcher<Bean<String>>().start(model.verificationcodereset(phone), new Launcher.Receiver<Bean<String>>() {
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
    public void resetpass(String phone, String code, String password) {
        // The phone, code and password go to model.resetpass unchanged and in this order, with no
        // checks here. A swap among these Strings would still compile.
        new Launcher<Bean<String>>().start(model.resetpass(phone, code, password),new Launcher.Receiver<Bean<String>>(){
            @Override
            public void onSuccess(Bean<String> bean) {
                resetpassLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

}
