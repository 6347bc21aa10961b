/*
 * Backs the commission page. It loads the commission summary, binds a withdrawal account, requests
 * a phone verification code and checks a registration state. Every action starts a Launcher on one
 * model call. A success goes into that action's own LD holder, whose observer from init calls the
 * matching view result method, and a failure goes straight to view.fail(). The three String-typed
 * holders keep their results apart, so an account-binding result never reaches bingPhoneCodeResult
 * or queryIsRegisterResult. init is the only place the holders are created, so it must run before
 * any action.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.CommissionBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class PersonalCommissionActivityViewModel extends BaseViewModel<PersonalContract.PersonalCommissionActivityView, PersonalModel> implements PersonalContract.PersonalCommissionActivityViewModel {

    /**
     * Commission summary holder; the same CommissionBean result type is used by the drawing page's
     * view model.
     */
    private LD<Bean<CommissionBean>> commissionLD;
    private LD<Bean<String>> accountLD;
    private LD<Bean<String>> bingPhoneLD;
    private LD<Bean<String>> isRegisterLD;

    /**
     * Each holder is created just before its observer is attached. The model type parameter of
     * this class is the concrete PersonalModel, not the contract interface, and init returns a
     * fresh instance of it.
     */
    @Override
    protected BaseModel init() {
        commissionLD = new LD<>();
        commissionLD.observe(owner, new Observer<Bean<CommissionBean>>() {
            @Override
            public void onChanged(@Nullable Bean<CommissionBean> beanBean) {
                // Values arrive marked @Nullable and are forwarded without a check.
                view.commissionResult(beanBean);
            }
        });
        accountLD = new LD<>();
        accountLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.accountTightenResult(stringBean);
            }
        });
        bingPhoneLD = new LD<>();
        bingPhoneLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.bingPhoneCodeResult(stringBean);
            }
        });
        isRegisterLD = new LD<>();
        isRegisterLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.queryIsRegisterResult(stringBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void querycommission(String userToken) {
        // Each call gets a new Launcher, and the token reaches model.commission unchanged.
        new Launcher<Bean<CommissionBean>>().start(model.commission(userToken), new Launcher.Receiver<Bean<CommissionBean>>() {
            @Override
            public void onSuccess(Bean<CommissionBean> bean) {
                commissionLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void accountTighten(String token, String drawingBank, String drawingAccount, String phone, String code, String payPass) {
        // All six values are Strings and are handed to model.accountTighten in the order received,
        // with no checks here. A caller that swaps drawingBank, drawingAccount, phone, code or
        // payPass would still compile.
        new Launcher<Bean<String>>().start(model.accountTighten(token, drawingBank, drawingAccount, phone, code, payPass), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                accountLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void bingPhoneCode(String phone) {
        // Requests the code through model.verificationcoderegister. The forgot-password view model
        // in this package calls verificationcodereset instead, so the two pages use different
        // model methods.
        new Launcher<Bean<String>>().start(model.verificationcoderegister(phone), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> stringBean) {
                bingPhoneLD.setData(stringBean);
            }

            @Override
            public void onFail() {
                // Every action here reports failure through the same argument-less view.fail(), so
                // the view cannot tell which action failed.
                view.fail();
            }
        });
    }

    /**
     * The token and type are passed unchanged, and the String result arrives in
     * queryIsRegisterResult.
     */
    @Override
    public void queryIsRegister(String token, String type) {
        new Launcher<Bean<String>>().start(model.queryIsRegister(token, type), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> stringBean) {
                isRegisterLD.setData(stringBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
