/*
 * Loads a paged attract list for the view. init creates attractLD, observes it for owner so each
 * value reaches view.attractResult, and returns a new CommunityModel. queryAttractList sends
 * token, page and pageSize to the model's attractList request. A success is stored in attractLD; a
 * failure calls view.fail.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.data.CommunityModel;
import com.elriren.buyernote.mvvm.model.entity.AttractBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class CommunityAttractFragmentViewModel extends BaseViewModel<CommunityContract.CommunityAttractFragmentView, CommunityContract.CommunityModel> implements CommunityContract.CommunityAttractFragmentViewModel {

    private LD<Bean<List<AttractBean>>> attractLD;

    @Override
    protected BaseModel init() {
        // attractLD must exist before queryAttractList runs, because the success callback writes
        // to it.
        attractLD = new LD<>();
        attractLD.observe(owner, new Observer<Bean<List<AttractBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<AttractBean>> listBean) {
                view.attractResult(listBean);
            }
        });
        return new CommunityModel();
    }

    @Override
    public void queryAttractList(String token, int page, int pageSize) {
        // Each call starts its own Launcher, so repeated calls can have several requests in
        // flight. Each of them sets attractLD in the order its success arrives.
        new Launcher<List<AttractBean>>()
                .start(model.attractList(token, page, pageSize), new Launcher.Receiver<Bean<List<AttractBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<AttractBean>> listBean) {
                        attractLD.setData(listBean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
