/*
 * Fetches the detail of one commission record and shows it on the view. queryCommissionDetail
 * hands model.queryCommissionDetail to a Launcher; a success is stored in detailLD, and the
 * observer registered in init passes it to view.commissionDetailResult. A failure calls view.fail
 * directly. The holder is created only in init, so init must run before any query.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.CommissionDetailBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class ExpenditureCommissionChildDetailsActivityActivityViewModel extends BaseViewModel<PersonalContract.ExpenditureCommissionChildDetailsActivityActivityView, PersonalContract.PersonalModel>
        implements PersonalContract.ExpenditureCommissionChildDetailsActivityActivityViewModel {
    @Override
    protected BaseModel init() {
        detailLD = new LD<>();
        // The observer is bound to owner and forwards the received wrapper, possibly null, without
        // inspecting it.
        detailLD.observe(owner, new Observer<Bean<CommissionDetailBean>>() {
            @Override
            public void onChanged(@Nullable Bean<CommissionDetailBean> commissionDetailBeanBean) {
                view.commissionDetailResult(commissionDetailBeanBean);
            }
        });
        return new PersonalModel();
    }
    /**
     * Null until init runs, so calling queryCommissionDetail before init would fail when a success
     * arrives.
     */
    private LD<Bean<CommissionDetailBean>> detailLD;

    @Override
    public void queryCommissionDetail(String usrToken, String commissionId) {
        // commissionId selects the record; both strings reach the model unchanged.
        new Launcher<Bean<CommissionDetailBean>>().start(model.queryCommissionDetail(usrToken,commissionId), new Launcher.Receiver<Bean<CommissionDetailBean>>() {
            @Override
            public void onSuccess(Bean<CommissionDetailBean> commissionDetailBeanBean) {
                detailLD.setData(commissionDetailBeanBean);
            }

            @Override
            public void onFail() {
                // The failure path carries no commissionId and does not use detailLD.
                view.fail();
            }
        });
    }
}
