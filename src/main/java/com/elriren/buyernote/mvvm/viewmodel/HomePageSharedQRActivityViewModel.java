/*
 * Loads the list of goods for the shared QR code screen from HomePageModel. init creates
 * qrGoodsLD, registers an observer that forwards each delivered Bean to view.QRGoodListResult, and
 * returns a new HomePageModel. queryQRGoodList runs model.QRGoodList through a Launcher and sets
 * qrGoodsLD on success. qrGoodsLD is assigned only in init, so init must have run before a reply
 * succeeds.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.data.HomePageModel;
import com.elriren.buyernote.mvvm.model.entity.QRGoodListBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class HomePageSharedQRActivityViewModel extends BaseViewModel<HomePageContract.HomePageSharedQRActivityView, HomePageContract.HomePageModel> implements HomePageContract.HomePageSharedQRActivityViewModel {
    private LD<Bean<List<QRGoodListBean>>> qrGoodsLD;       //获取分享的二维码商品列表

    @Override
    protected BaseModel init() {
        qrGoodsLD = new LD<>();
        qrGoodsLD.observe(owner, new Observer<Bean<List<QRGoodListBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<QRGoodListBean>> bean) {
                view.QRGoodListResult(bean);
            }
        });
        return new HomePageModel();
    }

    /**
     * The token is passed on as given, with no null or empty check here. Each page reaches
     * QRGoodListResult through qrGoodsLD, and a failure only calls fail().
     */
    @Override
    public void queryQRGoodList(String token, int page, int pageSize) {

        new Launcher<Bean<List<QRGoodListBean>>>()
                .start(model.QRGoodList(token, page, pageSize), new Launcher.Receiver<Bean<List<QRGoodListBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<QRGoodListBean>> bean) {
                        qrGoodsLD.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        // fail() receives no page number or error, so the view is not told which
                        // page's request failed.
                        view.fail();
                    }
                });
    }
}
