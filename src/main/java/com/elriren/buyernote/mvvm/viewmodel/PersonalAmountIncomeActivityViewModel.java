/*
 * Fetches a user's cumulative income, a paged commission-order list and a time-filtered
 * commission-order search, and hands each result to the page's view. Each query starts a Launcher
 * on the matching model call. A success is stored in one of three LD holders, and that holder's
 * observer, registered in init against owner, forwards it to the view's result method. A failure
 * calls view.fail() directly and touches no holder. The holders are created only in init, so init
 * must run before any query, or setData would hit a null field.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.CommissionOrderBean;
import com.elriren.buyernote.mvvm.model.entity.CumulativeIncomeBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class PersonalAmountIncomeActivityViewModel extends BaseViewModel<PersonalContract.PersonalAmountIncomeActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalAmountIncomeActivityViewModel {
    /**
     * Holds the cumulative-income result; the observer attached in init passes each value on to
     * cumulativeincomeResult.
     */
    private LD<Bean<CumulativeIncomeBean>> cumulativeincomeLD;
    /**
     * Holds one page of commission orders from querycommissionorder; it has the same type as the
     * search holder below but feeds a different view method.
     */
    private LD<Bean<List<CommissionOrderBean>>> commissionorderLD;
    private LD<Bean<List<CommissionOrderBean>>> searchcommissionorderLD;

    /**
     * Creates all three holders, binds each to owner with an observer that calls one view method,
     * and then returns a fresh PersonalModel.
     */
    @Override
    protected BaseModel init() {
        cumulativeincomeLD = new LD<>();
        commissionorderLD = new LD<>();
        searchcommissionorderLD = new LD<>();
        cumulativeincomeLD.observe(owner, new Observer<Bean<CumulativeIncomeBean>>() {
            @Override
            public void onChanged(@Nullable Bean<CumulativeIncomeBean> CumulativeIncomeBeanBean) {
                view.cumulativeincomeResult(CumulativeIncomeBeanBean);
            }
        });
        commissionorderLD.observe(owner, new Observer<Bean<List<CommissionOrderBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<CommissionOrderBean>> listBean) {
                view.commissionorderResult(listBean);
            }
        });
        searchcommissionorderLD.observe(owner, new Observer<Bean<List<CommissionOrderBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<CommissionOrderBean>> listBean) {
                view.searchcommissionorderResult(listBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void querycumulativeincome(String userToken) {
        // Each call builds its own Launcher and receiver, and the token reaches
        // model.cumulativeincome unchanged.
        new Launcher<Bean<CumulativeIncomeBean>>().start(model.cumulativeincome(userToken), new Launcher.Receiver<Bean<CumulativeIncomeBean>>() {
            @Override
            public void onSuccess(Bean<CumulativeIncomeBean> bean) {
                cumulativeincomeLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void querycommissionorder(String userToken, int start, int count) {
        // The start and count values get no range check here, so zero or negative numbers reach
        // model.commissionorder as they are.
        new Launcher<Bean<List<CommissionOrderBean>>>().start(model.commissionorder(userToken, start, count), new Launcher.Receiver<Bean<List<CommissionOrderBean>>>() {
            @Override
            public void onSuccess(Bean<List<CommissionOrderBean>> listBean) {
                commissionorderLD.setData(listBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    /**
     * Only the token and time are sent, the token as in the other two queries. Results
     * use a separate field, so they reach searchcommissionorderResult and never
     * commissionorderResult.
     */
    @Override
    public void searchcommissionorder(String token, String time) {
        new Launcher<Bean<List<CommissionOrderBean>>>().start(model.searchcommissionorder(token, time), new Launcher.Receiver<Bean<List<CommissionOrderBean>>>() {
            @Override
            public void onSuccess(Bean<List<CommissionOrderBean>> listBean) {
                searchcommissionorderLD.setData(listBean);
            }

            @Override
            public void onFail() {
                view.fail();

            }
        });
    }
}
