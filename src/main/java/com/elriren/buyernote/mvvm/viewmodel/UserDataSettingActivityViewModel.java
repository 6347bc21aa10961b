/*
 * Sends three account requests through the personal model and hands each result back to the view:
 * user authority verification, adding a blacklist entry, and removing one. init creates one LD per
 * request and subscribes the matching view callback to it with owner, so a successful response
 * reaches the view through LD.setData and that observer. A failed request skips the LD and calls
 * view.fail() directly. All three requests share fail(), so the view cannot tell from it which
 * request failed.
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

public class UserDataSettingActivityViewModel extends BaseViewModel<PersonalContract.UserDataSettingActivityView,PersonalContract.PersonalModel> implements PersonalContract.UserDataSettingActivityViewModel {
    /**
     * Each LD here is null until init runs. The request methods below must not be called before
     * init, or onSuccess would throw on the null field.
     */
    private LD<Bean<String>> usrAuthorityLD;
    private LD<Bean<String>> putblackLD;
    private LD<Bean<String>> removeBlackListLD;

    @Override
    protected BaseModel init() {
        usrAuthorityLD=new LD<>();
        // The observer parameter is @Nullable, so usrAuthorityResult, like the other two view
        // callbacks, should accept a null Bean.
        usrAuthorityLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.usrAuthorityResult(stringBean);
            }
        });
        putblackLD=new LD<>();
        putblackLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.putblackListResult(stringBean);
            }
        });
        removeBlackListLD=new LD<>();
        removeBlackListLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.removeBlackList(stringBean);
            }
        });
        // The PersonalModel is created only after all three observers are registered, and every
        // call to init builds a new one.
        return new PersonalModel();
    }

    @Override
    public void usrAuthority(String token, String u_name, String u_cardno, String u_tel) {
        new Launcher<Bean<String>>().start(this.model.usrAuthority(token,u_name,u_cardno,u_tel), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                usrAuthorityLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void putblackList(String token, String bk_id) {
        new Launcher<Bean<String>>().start(this.model.putBlackList(token,bk_id), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                putblackLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void removeBlackList(String token, String bk_id) {
        new Launcher<Bean<String>>().start(this.model.removeBlackList(token,bk_id), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                removeBlackListLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
