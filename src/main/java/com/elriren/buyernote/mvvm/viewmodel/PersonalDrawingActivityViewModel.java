/*
 * Supports the withdrawal page. It loads the commission summary, runs the aliLogin call and binds
 * an aliName through bingdingAliWd. Each action starts a Launcher on one model call and stores a
 * success in its own LD holder. The observer from init passes that holder's value to
 * commissionResult, aliLoginResult or bingdingAliWdResult, and any failure calls view.fail()
 * directly. The two String holders keep the aliLogin and bingdingAliWd results apart even though
 * they share a type. All holders are created only in init, which must come first.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.CommissionBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class PersonalDrawingActivityViewModel extends BaseViewModel<PersonalContract.PersonalDrawingActivityView, PersonalModel> implements PersonalContract.PersonalDrawingActivityViewModel{
    /**
     * Holds the commission summary; querycommission fills it exactly as the commission page's view
     * model does.
     */
    private LD<Bean<CommissionBean>> commissionLD;
    private LD<Bean<String>> aliLoginLD;
    private LD<Bean<String>> bingdingAliWdLD;

    @Override
    protected BaseModel init() {
        // Each holder must exist before observe is called on it, so creation comes first.
        commissionLD = new LD<>();
        commissionLD.observe(owner, new Observer<Bean<CommissionBean>>() {
            @Override
            public void onChanged(@Nullable Bean<CommissionBean> beanBean) {
                view.commissionResult(beanBean);
            }
        });
        aliLoginLD = new LD<>();
        // Both String holders are created before either observer is attached.
        bingdingAliWdLD = new LD<>();
        aliLoginLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.aliLoginResult(stringBean);
            }
        });
        bingdingAliWdLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.bingdingAliWdResult(stringBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void querycommission(String userToken) {
        // Each call gets a new Launcher, and the token reaches model.commission unchanged.
        new Launcher<Bean<CommissionBean>>().start(model.commission(userToken), new Launcher.Receiver<Bean<CommissionBean>>() {
            @Override
            public void onSuccess(Bean<CommissionBean> bean) {
                commissionLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    /**
     * The token is forwarded unchanged, and its String result goes to aliLoginResult.
     */
    @Override
    public void aliLogin(String token) {
        new Launcher<Bean<String>>().start(model.aliLogin(token), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                aliLoginLD.setData(bean);
            }

            @Override
            public void onFail() {
                // This failure path, like the other two, skips the holders and gives the view no
                // detail on what failed.
                view.fail();
            }
        });
    }

    /**
     * The token and aliName are passed in the same order as this method's parameters. Both are
     * Strings, so a swap would still compile.
     */
    @Override
    public void bingdingAliWd(String token, String aliName) {
        new Launcher<Bean<String>>().start(model.bingdingAliWd(token, aliName), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                bingdingAliWdLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
