/*
 * Loads the current user's attract list and hands it to the view in two hops. queryMyAttract
 * passes the model's myAttract call to a new Launcher, a success stores the response in
 * myAttractLD, and the observer registered in init forwards it to view.myAttractResult. A failure
 * skips the holder and calls view.fail directly. init must run before any query, because the
 * holder is created only there.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.data.CommunityModel;
import com.elriren.buyernote.mvvm.model.entity.MyAttractBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class CommunityMyInvestmentActivityViewModel extends BaseViewModel<CommunityContract.CommunityMyInvestmentActivityView,CommunityContract.CommunityModel>
        implements CommunityContract.CommunityMyInvestmentActivityViewModel{
    @Override
    protected BaseModel init() {
        myAttractLD = new LD<>();
        // Bound to owner, so owner must already be set when init runs; the possibly null response
        // is passed on unchecked.
        myAttractLD.observe(owner,new Observer<Bean<List<MyAttractBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<MyAttractBean>> beanBean) {
                view.myAttractResult(beanBean);
            }
        });
        return new CommunityModel();
    }
    /**
     * Stays null until init assigns it, so onSuccess below depends on init having run.
     */
    private LD<Bean<List<MyAttractBean>>> myAttractLD;

    @Override
    public void queryMyAttract(String usrToken, String userId) {
        // Each call builds a fresh Launcher and receiver, so overlapping calls each publish their
        // own result into the same holder.
        new Launcher<Bean<List<MyAttractBean>>>().start(model.myAttract(usrToken,userId), new Launcher.Receiver<Bean<List<MyAttractBean>>>() {
            @Override
            public void onSuccess(Bean<List<MyAttractBean>> listBean) {
                myAttractLD.setData(listBean);
            }

            @Override
            public void onFail() {
                // The failure carries no response and does not go through myAttractLD.
                view.fail();
            }
        });
    }
}
