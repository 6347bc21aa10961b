/*
 * Loads one page of newly added fans for its view. queryNewlyFanss asks the model for the page
 * through Launcher. A success is stored in beanLD, and the observer registered in init hands it on
 * to view.newlyFansResult. A failure goes straight to view.fail. init must run before any query,
 * because it creates beanLD, which the query writes to.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.data.CommunityModel;
import com.elriren.buyernote.mvvm.model.entity.FansBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class AddFansListActivityViewModel extends BaseViewModel<CommunityContract.AddFansListActivityView, CommunityContract.CommunityModel> implements CommunityContract.AddFansListActivityViewModel {
    @Override
    protected BaseModel init() {
        beanLD = new LD<>();
        // The observer is bound to owner, which the base class supplies, so owner and view must
        // already be available when init runs.
        beanLD.observe(owner, new Observer<Bean<List<FansBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<FansBean>> bean) {
                // The bean may be null, as the annotation says, and it is passed on unchecked, so
                // the view must handle null.
                view.newlyFansResult(bean);
            }
        });
        return new CommunityModel();
    }

    private LD<Bean<List<FansBean>>> beanLD;

    @Override
    public void queryNewlyFanss(String token, int page, int pageSize) {
        new Launcher<Bean<List<FansBean>>>()
                .start(model.newlyFans(token, page, pageSize), new Launcher.Receiver<Bean<List<FansBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<FansBean>> data) {
                        beanLD.setData(data);
                    }

                    @Override
                    public void onFail() {
                        // Failures never touch beanLD, so the view gets fail() with no data and
                        // newlyFansResult is not called.
                        view.fail();
                    }
                });
    }
}
