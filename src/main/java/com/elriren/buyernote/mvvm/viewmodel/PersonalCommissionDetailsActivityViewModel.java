/*
 * Loads a paged list of income detail entries for the commission details page. queryIncomeList
 * starts a Launcher on model.incomedetails. A success is stored in the one LD holder, whose
 * observer from init forwards it to view.incomeResult, and a failure calls view.fail() instead.
 * The holder is created only in init, so init must run before any query.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.IncomeDetailsBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class PersonalCommissionDetailsActivityViewModel extends BaseViewModel<PersonalContract.PersonalCommissionDetailsActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalCommissionDetailsActivityViewModel {
    private LD<Bean<List<IncomeDetailsBean>>> incomeLD;

    @Override
    protected BaseModel init() {
        incomeLD = new LD<>();
        incomeLD.observe(owner, new Observer<Bean<List<IncomeDetailsBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<IncomeDetailsBean>> listBean) {
                // Values arrive marked @Nullable and reach incomeResult unchecked.
                view.incomeResult(listBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryIncomeList(String userToken, int start, int count) {
        // The start and count values are forwarded unchanged, with no range check, so zero or
        // negative numbers reach the model as given.
        new Launcher<Bean<List<IncomeDetailsBean>>>().start(model.incomedetails(userToken, start, count), new Launcher.Receiver<Bean<List<IncomeDetailsBean>>>() {
            @Override
            public void onSuccess(Bean<List<IncomeDetailsBean>> bean) {
                incomeLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
