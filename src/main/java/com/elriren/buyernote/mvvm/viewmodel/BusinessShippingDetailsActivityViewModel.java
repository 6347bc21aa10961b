/*
 * Fetches the details of one business order and hands them to the view. queryBusinessOrderDetails
 * passes the model's request to a new Launcher. A successful Bean is stored in beanLD, and the
 * observer that init registers on beanLD forwards it to businessOrderDetailsResult. A failure
 * skips beanLD and calls view.fail() directly.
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

public class BusinessShippingDetailsActivityViewModel extends BaseViewModel<PersonalContract.BusinessShippingDetailsActivityView, PersonalContract.PersonalModel> implements
    PersonalContract.BusinessShippingDetailsActivityViewModel {
     /**
      * Stays null until init creates it, so init must run before queryBusinessOrderDetails can
      * deliver a result.
      */
     private LD<Bean<UserOrderDetailsBean>> beanLD;
    @Override
    protected BaseModel init() {
        beanLD=new LD<>();
        // The observer is tied to the inherited owner and passes each Bean, even a null one, to
        // the view unchanged.
        beanLD.observe(owner, new Observer<Bean<UserOrderDetailsBean>>() {
            @Override
            public void onChanged(@Nullable Bean<UserOrderDetailsBean> bean) {
                view.businessOrderDetailsResult(bean);
            }
        });
        // A fresh PersonalModel is returned as this view model's data source.
        return new PersonalModel();
    }

    @Override
    public void queryBusinessOrderDetails(String token, String orderId) {
        new Launcher<Bean<UserOrderDetailsBean>>()
                .start(model.querybusinessorderdetails(token, orderId), new
                        Launcher.Receiver<Bean<UserOrderDetailsBean>>() {
                            @Override
                            public void onSuccess(Bean<UserOrderDetailsBean> userOrderDetails) {
                                // The result goes through beanLD rather than straight to the view,
                                // so it reaches the view only through the observer registered
                                // above.
                                beanLD.setData(userOrderDetails);
                            }

                            @Override
                            public void onFail() {
                                // Failures never touch beanLD, so businessOrderDetailsResult is
                                // reached from this class only for successful responses.
                                view.fail();
                            }
                        });
    }
}
