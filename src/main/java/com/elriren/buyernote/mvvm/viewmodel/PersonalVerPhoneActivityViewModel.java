/*
 * Drives a two-step withdrawal: withdrawalSend requests a code for a phone, then withDrawal
 * submits the amount, bank details and that code. Each response reaches the view through its own
 * observed LD. Both steps share view.fail() for failures.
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

public class PersonalVerPhoneActivityViewModel extends BaseViewModel<PersonalContract.PersonalVerPhoneActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalVerPhoneActivityViewModel {

    /**
     * Delivers the code-sending response to withdrawalSendResult.
     */
    private LD<Bean<String>> withSend;
    /**
     * Delivers the withdrawal submission response to withDrawalResult; it has the same name as the
     * withDrawal method.
     */
    private LD<Bean<String>> withDrawal;

    @Override
    protected BaseModel init() {
        withSend = new LD<>();
        withDrawal = new LD<>();
        withSend.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.withdrawalSendResult(stringBean);
            }
        });
        withDrawal.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.withDrawalResult(stringBean);
            }
        });
        return new PersonalModel();
    }

    /**
     * The code returned by this step is passed back in as the code argument of withDrawal.
     */
    @Override
    public void withdrawalSend(String token, String phone) {
        new Launcher<Bean<String>>().start(model.withdrawalSend(token,phone), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> stringBean) {
                withSend.setData(stringBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    /**
     * Passes every field unchanged to the model, including the amount as a String, with no local
     * validation.
     */
    @Override
    public void withDrawal(String token, String apply_amount,String bank_name,String bank_number,String bank_username,String code) {
        new Launcher<Bean<String>>().start(model.withDrawal(token, apply_amount,bank_name,bank_number,bank_username,code), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> stringBean) {
                withDrawal.setData(stringBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

}
