/*
 * Loads the details of one seller order and hands them to the view. init creates beanLD, registers
 * an observer that forwards each value to view.businessOrderDetailsResult, and returns a new
 * PersonalModel. queryBusinessOrderDetails calls model.querybusinessorderdetails through a new
 * Launcher. A success is stored in beanLD, and a failure calls view.fail().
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

public class BusinessOrderDetailsActivityViewModel extends BaseViewModel<PersonalContract.BusinessOrderDetailsActivityView, PersonalContract.PersonalModel> implements PersonalContract.BusinessOrderDetailsActivityViewModel {
    private LD<Bean<UserOrderDetailsBean>> beanLD;

    @Override
    protected BaseModel init() {
        beanLD = new LD<>();
        beanLD.observe(owner, new Observer<Bean<UserOrderDetailsBean>>() {
            @Override
            public void onChanged(@Nullable Bean<UserOrderDetailsBean> userOrderDetailsBeanBean) {
                view.businessOrderDetailsResult(userOrderDetailsBeanBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryBusinessOrderDetails(String token, String orderId) {
        // This is the same model call the price-change view model uses for its order query. Here
        // the result is delivered to businessOrderDetailsResult instead of orderResult.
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
}
