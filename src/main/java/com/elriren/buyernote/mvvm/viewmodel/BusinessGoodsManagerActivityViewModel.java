/*
 * Fetches one page of a seller's goods, filtered by goods status. init creates businessGoodsLD,
 * registers an observer that passes each stored result to view.businessGoodsResult, and returns a
 * new PersonalModel. queryBusinessGoods runs the model call through a new Launcher. A success goes
 * through businessGoodsLD to the view, and a failure goes straight to view.fail().
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.BusinessGoodsBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class BusinessGoodsManagerActivityViewModel extends BaseViewModel<PersonalContract.BusinessGoodsManagerActivityView, PersonalContract.PersonalModel> implements PersonalContract.BusinessGoodsManagerActivityViewModel {
    private LD<Bean<List<BusinessGoodsBean>>> businessGoodsLD;

    @Override
    protected BaseModel init() {
        businessGoodsLD = new LD<>();
        businessGoodsLD.observe(owner, new Observer<Bean<List<BusinessGoodsBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<BusinessGoodsBean>> listBean) {
                view.businessGoodsResult(listBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryBusinessGoods(String token, String sellerId, String goodsStatus, int pageIndex, int pageSize) {
        // pageIndex and pageSize are forwarded as given, and only the page returned for these
        // arguments is delivered. Nothing here merges it with earlier pages.
        new Launcher<Bean<List<BusinessGoodsBean>>>()
                .start(model.businessManagerList(token,sellerId,goodsStatus,pageIndex,pageSize), new Launcher.Receiver<Bean<List<BusinessGoodsBean>>>() {
            @Override
            public void onSuccess(Bean<List<BusinessGoodsBean>> listBean) {
                businessGoodsLD.setData(listBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
