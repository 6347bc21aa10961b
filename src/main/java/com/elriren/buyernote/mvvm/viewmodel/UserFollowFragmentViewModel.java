/*
 * Fetches a paged goods list for the user-follow screen and delivers it to the view. init creates
 * beanLD, subscribes view.userFollowResult to it under owner and returns a HomePageModel.
 * queryUserFollow then runs model.goodsList through a Launcher. A success is published to beanLD,
 * and a failure goes straight to view.fail().
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.data.HomePageModel;
import com.elriren.buyernote.mvvm.model.entity.GoodsBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class UserFollowFragmentViewModel extends BaseViewModel<HomePageContract.UserFollowFragmentView,HomePageContract.HomePageModel> implements HomePageContract.UserFollowFragmentViewModel {

    private LD<Bean<List<GoodsBean>>> beanLD;

    @Override
    protected BaseModel init() {
        beanLD=new LD<>();

        beanLD.observe(owner, new Observer<Bean<List<GoodsBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<GoodsBean>> listBean) {
                view.userFollowResult(listBean);
            }
        });

        return new HomePageModel();
    }

    @Override
    public void queryUserFollow(String keywords, int pageindex, int pagesize, String order, String usrname, String userid) {
        new Launcher<Bean<List<GoodsBean>>>().start(this.model.goodsList(keywords,pageindex,pagesize,order,usrname,userid), new Launcher.Receiver<Bean<List<GoodsBean>>>() {
            @Override
            public void onSuccess(Bean<List<GoodsBean>> bean) {
                beanLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
