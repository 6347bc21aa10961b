/*
 * Fetches followed goods for the home follow fragment from HomePageModel. init builds followLD,
 * registers an observer that forwards each delivered Bean to view.followGoodsResult, and returns a
 * new HomePageModel. queryFollowGoods runs model.followgoodsList through a Launcher, setting
 * followLD on success and calling view.fail() on failure.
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

public class FirstHomeFollowFragmentViewModel extends BaseViewModel<HomePageContract.FirstHomeFollowFragmentView, HomePageContract.HomePageModel> implements HomePageContract.FirstHomeFollowFragmentViewModel {

    /**
     * Assigned only in init, so a success arriving before init has run would throw
     * NullPointerException at setData.
     */
    private LD<Bean<List<FollowGoodsBean>>> followLD;      //关注

    @Override
    protected BaseModel init() {
        followLD = new LD();
        followLD.observe(owner, new Observer<Bean<List<FollowGoodsBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<FollowGoodsBean>> bean) {
                view.followGoodsResult(bean);
            }
        });
        return new HomePageModel();
    }


    /**
     * token, page and pageSize are passed on unchecked. Each call starts a new Launcher, and this
     * class never cancels an earlier one, so overlapping calls are all left running.
     */
    @Override
    public void queryFollowGoods(String token, int page, int pageSize) {
        new Launcher<Bean<List<FollowGoodsBean>>>()
                .start(model.followgoodsList(token, page, pageSize), new Launcher.Receiver<Bean<List<FollowGoodsBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<FollowGoodsBean>> bean) {
                        // Every page goes through this one followLD, so page 1 and page 2 both
                        // land in followGoodsResult, and nothing here marks which page a reply
                        // belongs to.
                        followLD.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
