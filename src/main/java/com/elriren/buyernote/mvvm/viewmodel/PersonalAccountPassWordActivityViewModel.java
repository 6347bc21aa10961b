/*
 * Sends a password change made of the token, the old password and the new password, and reports
 * the outcome to the view. init creates accountLD, observes it so each value reaches
 * accountpassResult, and returns a PersonalModel. accountpass starts a Launcher on
 * model.accountpass, stores a success in accountLD and calls view.fail() on failure. init must run
 * before accountpass, because accountLD is null until then.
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

public class PersonalAccountPassWordActivityViewModel extends BaseViewModel<PersonalContract.PersonalAccountPassWordActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalAccountPassWordActivityViewModel {

    private LD<Bean<String>> accountLD;
    @Override
    protected BaseModel init() {
        accountLD = new LD<>();
        accountLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.accountpassResult(stringBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void accountpass(String token, String oldPassword, String newPassword) {
        new Launcher<Bean<String>>().start(model.accountpass(token,oldPassword,newPassword), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> t) {
                accountLD.setData(t);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
