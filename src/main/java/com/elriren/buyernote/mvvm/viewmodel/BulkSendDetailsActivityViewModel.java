/*
 * Shows the details of one bulk send, selected by groupId. groupSendDetails runs
 * model.groupSendDetails through Launcher and stores a success in beanLD. The observer set up in
 * init forwards it to view.groupSendDetailsResult, and a failure bypasses beanLD and calls
 * view.fail. init has to run before groupSendDetails, because beanLD is created there.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.SendDetailsBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class BulkSendDetailsActivityViewModel extends BaseViewModel<PersonalContract.BulkSendDetailsActivityView, PersonalContract.PersonalModel> implements PersonalContract.BulkSendDetailsActivityViewModel {
    @Override
    protected BaseModel init() {
        beanLD = new LD<>();
        beanLD.observe(owner, new Observer<Bean<SendDetailsBean>>() {
            @Override
            public void onChanged(@Nullable Bean<SendDetailsBean> bean) {
                // Forwards a single SendDetailsBean wrapped in Bean, which may be null per the
                // annotation, with no checks.
                view.groupSendDetailsResult(bean);
            }
        });
        return new PersonalModel();
    }
    private LD<Bean<SendDetailsBean>> beanLD;
    @Override
    public void groupSendDetails(String token, String groupId) {
        // The groupId is passed unchanged; whether it names an existing send is only known from
        // the response.
        new Launcher<Bean<SendDetailsBean>>()
                .start(model.groupSendDetails(token, groupId), new Launcher.Receiver<Bean<SendDetailsBean>>() {
                    @Override
                    public void onSuccess(Bean<SendDetailsBean> data) {
                        beanLD.setData(data);
                    }
                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
