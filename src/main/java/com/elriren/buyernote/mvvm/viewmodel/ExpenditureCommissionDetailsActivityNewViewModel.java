/*
 * Loads a page of commission records filtered by an order relation state and hands it to the view.
 * queryCommissionList hands model.queryCommissionList to a Launcher; a success is stored in
 * commissionListLD, whose observer from init calls view.commissionListResult, while a failure
 * calls view.fail directly. init creates the holder, so it must run before any query.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.CommissionListBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class ExpenditureCommissionDetailsActivityNewViewModel extends BaseViewModel<PersonalContract.ExpenditureCommissionDetailsActivityNewView, PersonalContract.PersonalModel>
        implements PersonalContract.ExpenditureCommissionDetailsActivityNewViewModel {
    @Override
    protected BaseModel init() {
        commissionListLD = new LD<>();
        // Bound to owner; the possibly null wrapper goes to commissionListResult as received.
        commissionListLD.observe(owner, new Observer<Bean<List<CommissionListBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<CommissionListBean>> listBean) {
                view.commissionListResult(listBean);
            }
        });
        return new PersonalModel();
    }
    private LD<Bean<List<CommissionListBean>>> commissionListLD;

    @Override
    public void queryCommissionList(String userToken, int orderRelationState, int pageNum) {
        // Takes a state and a page number but no page size, so the page size is whatever the model
        // uses; orderRelationState is passed through with no range check.
        new Launcher<Bean<List<CommissionListBean>>>().start(model.queryCommissionList(userToken,orderRelationState,pageNum), new Launcher.Receiver<Bean<List<CommissionListBean>>>() {
            @Override
            public void onSuccess(Bean<List<CommissionListBean>> bean) {
                // Each new page replaces the holder's previous value, so appending pages is for
                // the view.
                commissionListLD.setData(bean);
            }

            @Override
            public void onFail() {
                // Failure bypasses the holder and does not say which state or page was requested.
                view.fail();
            }
        });
    }
}
