/*
 * Loads a paged agent-circle list and pushes each page to the view. init creates circleLD,
 * observes it for owner so each value goes to view.circleResult, and returns a new CommunityModel.
 * queryAgentCircle hands token, page and pageSize to the model's agentCircle request. Success
 * stores the page in circleLD; failure calls view.fail without touching circleLD.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.data.CommunityModel;
import com.elriren.buyernote.mvvm.model.entity.AgentCircleBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class CommunityAgentCircleFragmentViewModel extends BaseViewModel<CommunityContract.CommunityAgentCircleFragmentView, CommunityContract.CommunityModel> implements CommunityContract.CommunityAgentCircleFragmentViewModel {

    private LD<Bean<List<AgentCircleBean>>> circleLD;

    @Override
    protected BaseModel init() {
        circleLD = new LD<>();
        // The observer passes each page on as delivered. Any merging of pages is left to the view,
        // because this class keeps no list of its own.
        circleLD.observe(owner, new Observer<Bean<List<AgentCircleBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<AgentCircleBean>> listBean) {
                view.circleResult(listBean);
            }
        });
        return new CommunityModel();
    }

    @Override
    public void queryAgentCircle(String token, int page, int pageSize) {
        // page and pageSize are passed through without range checks. The page number is not
        // tracked here, so the caller decides which page comes next.
        new Launcher<List<AgentCircleBean>>()
                .start(model.agentCircle(token, page, pageSize), new Launcher.Receiver<Bean<List<AgentCircleBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<AgentCircleBean>> listBean) {
                        circleLD.setData(listBean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
