/*
 * Loads the personal page's data with two independent requests, queryMeInfo and queryMeIncome,
 * each taking only a token. Each success goes with setData to its own field, whose Observer from
 * init calls meInfoResult or meIncomeResult, and either failure calls view.fail() with no detail.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.MeBean;
import com.elriren.buyernote.mvvm.model.entity.MeIncomeBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class MeFragmentViewModel extends BaseViewModel<PersonalContract.MeFragmentView, PersonalContract.PersonalModel> implements PersonalContract.MeFragmentViewModel {

    /**
     * Separate fields keep the info and income results apart; nothing here ties one request to the
     * other, so each result reaches only its own view method whatever order they are called in.
     */
    private LD<Bean<MeBean>> meLD;
    private LD<Bean<MeIncomeBean>> meIncomeLD;

    @Override
    protected BaseModel init() {
        meLD = new LD();
        meIncomeLD = new LD();
        meLD.observe(owner, new Observer<Bean<MeBean>>() {
            @Override
            public void onChanged(@Nullable Bean<MeBean> bean) {
                view.meInfoResult(bean);
            }
        });
        meIncomeLD.observe(owner, new Observer<Bean<MeIncomeBean>>() {
            @Override
            public void onChanged(@Nullable Bean<MeIncomeBean> bean) {
                view.meIncomeResult(bean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryMeInfo(String token) {
        new Launcher<Bean<MeBean>>().start(model.meInfo(token), new Launcher.Receiver<Bean<MeBean>>() {
            @Override
            public void onSuccess(Bean<MeBean> bean) {
                meLD.setData(bean);
            }

            @Override
            public void onFail() {
                // Both requests share this fail() path, so the view cannot tell whether info or
                // income failed.
                view.fail();
            }
        });
    }

    @Override
    public void queryMeIncome(String token) {
        new Launcher<Bean<MeIncomeBean>>().start(model.meIncome(token), new Launcher.Receiver<Bean<MeIncomeBean>>() {
            @Override
            public void onSuccess(Bean<MeIncomeBean> bean) {
                meIncomeLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
