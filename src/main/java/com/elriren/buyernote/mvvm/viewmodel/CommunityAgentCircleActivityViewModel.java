/*
 * Loads one user's agent-circle detail list and delivers it to the view. init creates detailsLD,
 * observes it for owner so each value set there is passed to view.detailsResult, and returns a new
 * CommunityModel. queryAgentCircleDetails passes token and userId to the model's
 * agentCircleDetails request. On success the list Bean goes into detailsLD; on failure view.fail
 * is called instead.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.data.CommunityModel;
import com.elriren.buyernote.mvvm.model.entity.AgentCircleDetailsBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class CommunityAgentCircleActivityViewModel extends BaseViewModel<CommunityContract.CommunityAgentCircleActivityView, CommunityContract.CommunityModel> implements CommunityContract.CommunityAgentCircleActivityViewModel {

    private LD<Bean<List<AgentCircleDetailsBean>>> detailsLD;

    @Override
    protected BaseModel init() {
        // detailsLD is null until this line runs, so queryAgentCircleDetails must not be called
        // before init.
        detailsLD = new LD<>();
        detailsLD.observe(owner, new Observer<Bean<List<AgentCircleDetailsBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<AgentCircleDetailsBean>> listBean) {
                view.detailsResult(listBean);
            }
        });
        return new CommunityModel();
    }

    @Override
    public void queryAgentCircleDetails(String token, String userId) {
        new Launcher<List<AgentCircleDetailsBean>>()
                .start(model.agentCircleDetails(token, userId), new Launcher.Receiver<Bean<List<AgentCircleDetailsBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<AgentCircleDetailsBean>> listBean) {
                        detailsLD.setData(listBean);
                    }

                    @Override
                    public void onFail() {
                        // Nothing is set on detailsLD here, so detailsResult is not triggered for
                        // a failed request.
                        view.fail();
                    }
                });
    }
}
