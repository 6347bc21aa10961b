/*
 * Connects the first activity's view to HomePageModel for goods-type pages and version info. init
 * creates two LD fields and registers observers that pass each delivered Bean to goodsTypeResult
 * or getVersionResult on the view, then returns a new HomePageModel. Each query method starts a
 * Launcher over a model call. On success it either sets the matching LD or, for the "more" query,
 * calls the view directly. Every failure goes to the same argument-free view.fail(), so the view
 * gets no sign of which request failed. init must run before any success arrives, because until
 * then beanLD and versionLD are null and setData would throw.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.data.HomePageModel;
import com.elriren.buyernote.mvvm.model.entity.GoodsTypeBean;
import com.elriren.buyernote.mvvm.ui.util.update.VersionBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class FirstActivityViewModel extends BaseViewModel<HomePageContract.FirstActivityView, HomePageContract.HomePageModel> implements HomePageContract.FirstActivityViewModel {
    /**
     * Carries first-page goods types only: queryGoodsTypeMore never writes here, so only
     * queryGoodsType replies reach goodsTypeResult.
     */
    private LD<Bean<List<GoodsTypeBean>>> beanLD;          //首页
    private LD<Bean<VersionBean>> versionLD;       //获取版本信息

    @Override
    protected BaseModel init() {
        beanLD = new LD();
        beanLD.observe(owner, new Observer<Bean<List<GoodsTypeBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<GoodsTypeBean>> bean) {
                view.goodsTypeResult(bean);
            }
        });
        versionLD = new LD<>();
        versionLD.observe(owner, new Observer<Bean<VersionBean>>() {
            @Override
            public void onChanged(@Nullable Bean<VersionBean> bean) {
                view.getVersionResult(bean);
            }
        });
        return new HomePageModel();
    }


    /**
     * The token is passed to the model unchanged. A successful reply goes through
     * versionLD to getVersionResult.
     */
    @Override
    public void getVersion(String token) {
        new Launcher<Bean<VersionBean>>()
                .start(model.getVersion(token), new Launcher.Receiver<Bean<VersionBean>>() {
                    @Override
                    public void onSuccess(Bean<VersionBean> bean) {
                        versionLD.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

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

    /**
     * Calls the same model.goodsType as queryGoodsType but hands the reply straight to
     * goodsTypeResultMore, skipping beanLD, so later pages stay apart from the first. For example,
     * page 1 asked through queryGoodsType reaches goodsTypeResult, while page 2 asked through this
     * method reaches goodsTypeResultMore.
     */
    @Override
    public void queryGoodsTypeMore(int type, int page, int pageSize) {
        new Launcher<Bean<List<GoodsTypeBean>>>()
                .start(model.goodsType(type, page, pageSize), new Launcher.Receiver<Bean<List<GoodsTypeBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<GoodsTypeBean>> bean) {
                        view.goodsTypeResultMore(bean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
