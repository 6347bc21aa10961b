/*
 * Runs a time-filtered commission-order search for the details page and sends the result to the
 * view. init creates the single LD holder and subscribes view.searchcommissionorderResult to it
 * through owner. searchcommissionorder then starts a Launcher on the model call and stores a
 * success in that holder. The holder exists only after init, so no search may start before init
 * has run.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.CommissionOrderBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class PersonalAmountIncomeDetailsActivityViewModel extends BaseViewModel<PersonalContract.PersonalAmountIncomeDetailsActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalAmountIncomeDetailsActivityViewModel {
    /**
     * The only holder in this class; a value set on it reaches the view only through the observer
     * added in init.
     */
    private LD<Bean<List<CommissionOrderBean>>> searchcommissionorderLD;

    @Override
    protected BaseModel init() {
        searchcommissionorderLD = new LD<>();
        searchcommissionorderLD.observe(owner, new Observer<Bean<List<CommissionOrderBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<CommissionOrderBean>> listBean) {
                // Values arrive marked @Nullable and are passed on unchecked, so the view must
                // handle null.
                view.searchcommissionorderResult(listBean);
            }
        });
        return new PersonalModel();
    }

    /**
     * The token and time are forwarded as given. A failure goes to view.fail(), never to
     * searchcommissionorderResult.
     */
    @Override
    public void searchcommissionorder(String token, String time) {
        // Each call creates its own Launcher and receiver, but overlapping searches all write into
        // this same holder.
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
