/*
 * Serves the seller order list with two paged queries, one for regular orders and one for
 * after-sale orders, plus a conversion of after-sale results into order items. init creates three
 * LD holders and registers one observer each, forwarding to view.sellerOrdersResult,
 * view.businessAfterSaleOrderResult and view.switchResult. It then returns a new PersonalModel.
 * Each request runs its model call through a new Launcher. Successes are stored in the matching
 * holder, and a failure in any of the three calls view.fail().
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.BusinessAfterSaleBean;
import com.elriren.buyernote.mvvm.model.entity.OrderBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class BusinessOrderFragmentViewModel extends BaseViewModel<PersonalContract.BusinessOrderFragmentView, PersonalContract.PersonalModel> implements PersonalContract.BusinessOrderFragmentViewModel {
    private LD<Bean<List<OrderBean>>> sellerorderLD;
    private LD<Bean<List<BusinessAfterSaleBean>>> aftersaleLD;
    /**
     * Unlike the other two holders, this one carries a bare List<OrderBean> with no Bean wrapper,
     * because model.switchAfter yields the converted list directly.
     */
    private LD<List<OrderBean>> switchLD;

    @Override
    protected BaseModel init() {
        sellerorderLD = new LD<>();
        aftersaleLD = new LD<>();
        switchLD = new LD<>();
        sellerorderLD.observe(owner, new Observer<Bean<List<OrderBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<OrderBean>> listBean) {
                view.sellerOrdersResult(listBean);
            }
        });
        aftersaleLD.observe(owner, new Observer<Bean<List<BusinessAfterSaleBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<BusinessAfterSaleBean>> listBean) {
                view.businessAfterSaleOrderResult(listBean);
            }
        });
        switchLD.observe(owner, new Observer<List<OrderBean>>() {
            @Override
            public void onChanged(@Nullable List<OrderBean> orderBeans) {
                view.switchResult(orderBeans);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void querySellerOrders(String token, int pageIndex, int pageSize, String state) {
        // state is passed through as a string alongside the page arguments. Regular and after-sale
        // queries store into separate holders, so one result never overwrites the other.
        new Launcher<Bean<List<OrderBean>>>()
                .start(model.sellerOrders(token,pageIndex,pageSize,state), new Launcher.Receiver<Bean<List<OrderBean>>>() {
            @Override
            public void onSuccess(Bean<List<OrderBean>> listBean) {
                sellerorderLD.setData(listBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void queryBusinessAfterSaleOrder(String token, int pageIndex, int pageSize, String state) {
        new Launcher<Bean<List<BusinessAfterSaleBean>>>()
                .start(model.businessAfterSaleOrder(token,pageIndex,pageSize,state), new Launcher.Receiver<Bean<List<BusinessAfterSaleBean>>>() {
            @Override
            public void onSuccess(Bean<List<BusinessAfterSaleBean>> listBean) {
                aftersaleLD.setData(listBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void switchAfterSale(Bean<List<BusinessAfterSaleBean>> listBean, boolean isAfterSale) {
        // The input has the same type as the values stored in aftersaleLD, so a result from
        // queryBusinessAfterSaleOrder can be passed back in. isAfterSale goes to the model
        // unchanged, and the converted list reaches view.switchResult through switchLD.
        new Launcher<List<OrderBean>>()
                .start(model.switchAfter(listBean,isAfterSale), new Launcher.Receiver<List<OrderBean>>() {
            @Override
            public void onSuccess(List<OrderBean> beans) {
                switchLD.setData(beans);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
