/*
 * Loads goods-type pages for the home fragment from HomePageModel. init creates beanLD, registers
 * an observer that passes each delivered Bean to view.goodsTypeResult, and returns a new
 * HomePageModel. queryGoodsType starts a Launcher over model.goodsType, setting beanLD on success
 * and calling view.fail() on failure.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.data.HomePageModel;
import com.elriren.buyernote.mvvm.model.entity.GoodsTypeBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class HomeFragmentViewModel extends BaseViewModel<HomePageContract.HomeFragmentView, HomePageContract.HomePageModel> implements HomePageContract.HomeFragmentViewModel {
    private LD<Bean<List<GoodsTypeBean>>> beanLD;          //首页

    @Override
    protected BaseModel init() {

        beanLD = new LD();
        beanLD.observe(owner, new Observer<Bean<List<GoodsTypeBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<GoodsTypeBean>> bean) {
                view.goodsTypeResult(bean);
            }
        });

        return new HomePageModel();
    }


    /**
     * Unlike FirstActivityViewModel, there is no separate "more" path, so every page, first or
     * later, reaches goodsTypeResult. type, page and pageSize are passed on unchecked.
     */
    @Override
    public void queryGoodsType(int type, int page, int pageSize) {
        new Launcher<Bean<List<GoodsTypeBean>>>()
                .start(model.goodsType(type, page, pageSize), new Launcher.Receiver<Bean<List<GoodsTypeBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<GoodsTypeBean>> bean) {
                        beanLD.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
