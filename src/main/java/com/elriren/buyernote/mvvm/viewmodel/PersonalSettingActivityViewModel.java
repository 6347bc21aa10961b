/*
 * Requests a friend-state change through PersonalModel.addFriendState and passes the outcome to
 * the view. init observes addFriendLD and forwards each bean it receives to view.addFriendState.
 * The request method of the same name starts the model call through Launcher, stores a success in
 * addFriendLD and reports a failure straight to view.fail(). init must run first, because
 * addFriendLD is created only there.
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

public class PersonalSettingActivityViewModel extends BaseViewModel<PersonalContract.PersonalSettingActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalSettingActivityViewModel {

    private LD<Bean<String>> addFriendLD;
    @Override
    protected BaseModel init() {
        addFriendLD = new LD<>();
        addFriendLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.addFriendState(bean);

            }
        });

        // The model is built only after the observer is in place.
        return new PersonalModel();
    }

    @Override
    public void addFriendState(String token, String friendUserId) {
        // token and friendUserId reach the model in this order. The view callback is declared to
        // accept a null bean.
        new Launcher<Bean<String>>().start(
                model.addFriendState(token, friendUserId),
                new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> bean) {
                        addFriendLD.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        // Failures skip addFriendLD, so view.addFriendState is not called for
                        // them.
                        view.fail();
                    }
                });
    }
}
