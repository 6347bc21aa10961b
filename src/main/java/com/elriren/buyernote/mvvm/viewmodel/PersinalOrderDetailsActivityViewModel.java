/*
 * Loads one order's details and can cancel that order, reporting each outcome to the view. init
 * creates two LDs whose observers forward values to userOrderDetailsResult or cancelOrderResult,
 * then returns a PersonalModel. queryUserOrderDetails and cancelOrder each start a Launcher on a
 * model call. Success stores the result in the matching LD, and failure calls view.fail()
 * directly. init must run first, because both LD fields are null until it sets them.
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

public class PersinalOrderDetailsActivityViewModel extends BaseViewModel<PersonalContract.PersinalOrderDetailsActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersinalOrderDetailsActivityViewModel {

    /**
     * Holds the order details. It is kept separate from cancelOrderLD because the two carry
     * different Bean types and go to different view callbacks.
     */
    private LD<Bean<UserOrderDetailsBean>> beanLD;
    private LD<Bean<String>> cancelOrderLD;
    @Override
    protected BaseModel init() {
        beanLD = new LD<>();
        beanLD.observe(owner, new Observer<Bean<UserOrderDetailsBean>>() {
            @Override
            public void onChanged(@Nullable Bean<UserOrderDetailsBean> bean) {
                view.userOrderDetailsResult(bean);
            }
        });
        cancelOrderLD = new LD<>();
        cancelOrderLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.cancelOrderResult(bean);
            }
        });

        return new PersonalModel();
    }

    @Override
    public void queryUserOrderDetails(String token, String orderId) {
        // orderId is forwarded unchecked. A null or empty id reaches model.queryuserorderdetails
        // as given.
        new Launcher<Bean<UserOrderDetailsBean>>().start(model.queryuserorderdetails(token,orderId), new Launcher.Receiver<Bean<UserOrderDetailsBean>>() {
            @Override
            public void onSuccess(Bean<UserOrderDetailsBean> t) {
                beanLD.setData(t);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void cancelOrder(String token, String orderId) {
        // Cancelling does not call queryUserOrderDetails, so any refresh of the shown details has
        // to be requested separately.
        new Launcher<Bean<String>>().start(model.cancelorder(token,orderId), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> t) {
                cancelOrderLD.setData(t);
            }

            @Override
            public void onFail() {
                // A failed cancel leaves cancelOrderLD untouched, so cancelOrderResult is not
                // called for it.
                view.fail();
            }
        });
    }
}
