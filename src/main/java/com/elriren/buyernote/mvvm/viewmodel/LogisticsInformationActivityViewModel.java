/*
 * Fetches logistics details for one express number: init creates logisticsLD and an Observer that
 * passes each value to view.logisticsResult, and querylogistics starts model.querylogistics
 * through a new Launcher and stores a success with setData.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.LogisticsBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class LogisticsInformationActivityViewModel extends BaseViewModel<PersonalContract.LogisticsInformationActivityView, PersonalContract.PersonalModel> implements PersonalContract.LogisticsInformationActivityViewModel {
    /**
     * The only result field here; init must create it before querylogistics runs, or the success
     * callback would dereference null.
     */
    private LD<Bean<LogisticsBean>> logisticsLD;

    @Override
    protected BaseModel init() {
        logisticsLD = new LD();
        logisticsLD.observe(owner, new Observer<Bean<LogisticsBean>>() {
            @Override
            public void onChanged(@Nullable Bean<LogisticsBean> bean) {
                // The value is marked @Nullable and passed on unchecked, so logisticsResult must
                // handle null.
                view.logisticsResult(bean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void querylogistics(String token, String expressNo) {
        // The token and expressNo are forwarded unchanged; a failure goes to fail() instead
        // of through logisticsLD.
        new Launcher<Bean<LogisticsBean>>().start(model.querylogistics(token, expressNo), new Launcher.Receiver<Bean<LogisticsBean>>() {
            @Override
            public void onSuccess(Bean<LogisticsBean> bean) {
                logisticsLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
