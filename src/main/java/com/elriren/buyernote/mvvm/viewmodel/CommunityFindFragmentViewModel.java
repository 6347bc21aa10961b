/*
 * Feeds a community find screen with a paged content list and an unread-message Bean. init creates
 * findLD and unReadLD and observes both for owner. findLD forwards to view.findListResult and
 * unReadLD to view.msgResult. init returns a new CommunityModel. queryFindList and queryMsg each
 * start a Launcher against the model; a success goes into the matching holder and a failure calls
 * view.fail. Both failures share view.fail, so the view cannot tell which request failed.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.data.CommunityModel;
import com.elriren.buyernote.mvvm.model.entity.CommunityFindBean;
import com.elriren.buyernote.mvvm.model.entity.UnReadBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class CommunityFindFragmentViewModel extends BaseViewModel<CommunityContract.CommunityFindFragmentView, CommunityContract.CommunityModel> implements CommunityContract.CommunityFindFragmentViewModel {

    private LD<Bean<List<CommunityFindBean>>> findLD;

    @Override
    protected BaseModel init() {
        findLD = new LD<>();
        findLD.observe(owner, new Observer<Bean<List<CommunityFindBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<CommunityFindBean>> listBean) {
                view.findListResult(listBean);
            }
        });
        // unReadLD is declared further down but must also be created here. queryMsg's success
        // callback writes to it and would find it null otherwise.
        unReadLD = new LD<>();
        unReadLD.observe(owner, new Observer<Bean<UnReadBean>>() {
            @Override
            public void onChanged(@Nullable Bean<UnReadBean> bean) {
                view.msgResult(bean);
            }
        });
        return new CommunityModel();
    }

    /**
     * The arguments go to findList in the same order (token, page, size, userId), with no range or
     * null checks here.
     */
    @Override
    public void queryFindList(String token, int page, int size, String userId) {
        new Launcher<List<CommunityFindBean>>()
                .start(model.findList(token, page, size, userId), new Launcher.Receiver<Bean<List<CommunityFindBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<CommunityFindBean>> listBean) {
                        // Each page replaces the previous value in findLD. Appending to the list
                        // shown on screen is up to findListResult.
                        findLD.setData(listBean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

    private LD<Bean<UnReadBean>> unReadLD;

    @Override
    public void queryMsg(String token, String userId) {
        // token and userId are sent to communityUnReadMessage in that order. The UnReadBean result
        // reaches the view through msgResult.
        new Launcher<UnReadBean>()
                .start(model.communityUnReadMessage(token, userId), new Launcher.Receiver<Bean<UnReadBean>>() {
                    @Override
                    public void onSuccess(Bean<UnReadBean> bean) {
                        unReadLD.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
