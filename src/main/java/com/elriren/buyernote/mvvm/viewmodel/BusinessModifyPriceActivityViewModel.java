/*
 * Loads a seller's order details and applies price changes to that order, either to a goods price
 * or to the order total. init creates two LD holders. Query results in beanLD go to
 * view.orderResult, and price-change results in modifyLD go to view.modifyGoodsPrice. It then
 * returns a new PersonalModel. Every request runs through a new Launcher, stores a success in its
 * holder, and calls view.fail() on failure.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.UserOrderDetailsBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class BusinessModifyPriceActivityViewModel extends BaseViewModel<PersonalContract.BusinessModifyPriceActivityView, PersonalContract.PersonalModel> implements PersonalContract.BusinessModifyPriceActivityViewModel {
    private LD<Bean<UserOrderDetailsBean>> beanLD;
    /**
     * Both price-change requests store their results here. The view therefore receives a
     * goods-price change and a total-price change through the same callback and cannot tell them
     * apart from the callback alone.
     */
    private LD<Bean<UserOrderDetailsBean>> modifyLD;

    @Override
    protected BaseModel init() {
        beanLD = new LD<>();
        modifyLD = new LD<>();
        beanLD.observe(owner, new Observer<Bean<UserOrderDetailsBean>>() {
            @Override
            public void onChanged(@Nullable Bean<UserOrderDetailsBean> userOrderDetailsBeanBean) {
                view.orderResult(userOrderDetailsBeanBean);
            }
        });
        modifyLD.observe(owner, new Observer<Bean<UserOrderDetailsBean>>() {
            @Override
            public void onChanged(@Nullable Bean<UserOrderDetailsBean> userOrderDetailsBeanBean) {
                view.modifyGoodsPrice(userOrderDetailsBeanBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryBusinessOrderDetails(String token, String orderId) {
        new Launcher<Bean<UserOrderDetailsBean>>()
                .start(model.querybusinessorderdetails(token,orderId), new Launcher.Receiver<Bean<UserOrderDetailsBean>>() {
            @Override
            public void onSuccess(Bean<UserOrderDetailsBean> userOrderDetailsBeanBean) {
                beanLD.setData(userOrderDetailsBeanBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void modifyGoodsPrice(String token, String orderId, String updatePrice) {
        // updatePrice is a string passed to the model without conversion. On success the full
        // order details come back, not a bare status.
        new Launcher<Bean<UserOrderDetailsBean>>()
                .start(model.modifyGoodsPrice(token,orderId,updatePrice), new Launcher.Receiver<Bean<UserOrderDetailsBean>>() {
            @Override
            public void onSuccess(Bean<UserOrderDetailsBean> userOrderDetailsBeanBean) {
                modifyLD.setData(userOrderDetailsBeanBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void modifyOrderTotalPrice(String token, String orderId, String price) {
        // Reports through modifyLD like modifyGoodsPrice, so a total-price change also arrives at
        // view.modifyGoodsPrice.
        new Launcher<Bean<UserOrderDetailsBean>>()
                .start(model.modifyOrderTotalPrice(token,orderId,price), new Launcher.Receiver<Bean<UserOrderDetailsBean>>() {
            @Override
            public void onSuccess(Bean<UserOrderDetailsBean> userOrderDetailsBeanBean) {
                modifyLD.setData(userOrderDetailsBeanBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
