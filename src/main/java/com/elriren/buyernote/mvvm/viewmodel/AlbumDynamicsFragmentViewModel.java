/*
 * Fetches a page of goods from followed sources for a dynamics fragment. queryDynamicsGoods starts
 * model.followgoodsList through Launcher and writes a success into followLD. The observer
 * registered in init then forwards it to view.dynamicsResult, while a failure goes directly to
 * view.fail. followLD exists only after init, so init must come before any query.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.data.HomePageModel;
import com.elriren.buyernote.mvvm.model.entity.FollowGoodsBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class AlbumDynamicsFragmentViewModel extends BaseViewModel<HomePageContract.AlbumDynamicsFragmentView, HomePageContract.HomePageModel> implements HomePageContract.AlbumDynamicsFragmentViewModel {
    @Override
    protected BaseModel init() {
        followLD = new LD<>();
        followLD.observe(owner, new Observer<Bean<List<FollowGoodsBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<FollowGoodsBean>> bean) {
                // Each value set on followLD is handed over as is, including a possible null, with
                // no merging of pages here.
                view.dynamicsResult(bean);
            }
        });
        return new HomePageModel();
    }
    private LD<Bean<List<FollowGoodsBean>>> followLD;
    @Override
    public void queryDynamicsGoods(String token, int page, int pageSize) {
        // Paging values pass through untouched, so building up a longer list from several pages is
        // left to the view.
        new Launcher<Bean<List<FollowGoodsBean>>>()
                .start(model.followgoodsList(token, page, pageSize), new Launcher.Receiver<Bean<List<FollowGoodsBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<FollowGoodsBean>> data) {
                        followLD.setData(data);
                    }

                    @Override
                    public void onFail() {
                        // On failure no value is set on followLD, so dynamicsResult stays silent
                        // for that request.
                        view.fail();
                    }
                });
    }
}
