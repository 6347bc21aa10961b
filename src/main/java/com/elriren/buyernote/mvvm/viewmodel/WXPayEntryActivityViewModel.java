/*
 * Requests a boutique goods list with a token and hands it to the view. init creates boutiqueLD,
 * subscribes view.boutiqueGoodsResult to it under owner and returns a new HomePageModel.
 * queryBoutiqueGoods runs model.boutiqueGoods through a Launcher. A success lands in boutiqueLD,
 * and a failure calls view.fail() directly.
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

public class WXPayEntryActivityViewModel extends BaseViewModel<HomePageContract.WXPayEntryActivityView,HomePageContract.HomePageModel> implements HomePageContract.WXPayEntryActivityViewModel {

    /**
     * This field is null until init runs. queryBoutiqueGoods relies on it being set before a
     * success arrives, or onSuccess throws.
     */
    private LD<Bean<List<GoodsBean>>> boutiqueLD;

    @Override
    protected BaseModel init() {
        boutiqueLD=new LD<>();

        boutiqueLD.observe(owner, new Observer<Bean<List<GoodsBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<GoodsBean>> listBean) {
                // listBean is @Nullable, so boutiqueGoodsResult should handle null.
                view.boutiqueGoodsResult(listBean);
            }
        });

        return new HomePageModel();
    }

    @Override
    public void queryBoutiqueGoods(String token) {
        // Each call starts a fresh Launcher request with token as given.
        new Launcher<Bean<List<GoodsBean>>>().start(this.model.boutiqueGoods(token), new Launcher.Receiver<Bean<List<GoodsBean>>>() {
            @Override
            public void onSuccess(Bean<List<GoodsBean>> bean) {
                boutiqueLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
