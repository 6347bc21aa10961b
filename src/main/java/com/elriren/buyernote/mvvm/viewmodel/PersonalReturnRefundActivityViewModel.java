/*
 * Sends a return or refund application for one order to PersonalModel.refundapply and reports the
 * outcome to the view. init registers an Observer on beanLD that forwards each bean to
 * view.submitRefundResult. submitRefund starts the request through Launcher, stores a success with
 * beanLD.setData and calls view.fail() on failure. init must run before submitRefund succeeds,
 * because beanLD is null until then.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class PersonalReturnRefundActivityViewModel extends BaseViewModel<PersonalContract.PersonalReturnRefundActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalReturnRefundActivityViewModel {

    private LD<Bean<String>> beanLD;

    @Override
    protected BaseModel init() {
        beanLD = new LD<>();
        beanLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.submitRefundResult(bean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void submitRefund(String token, String orderId, String goodStatus, String returnReason, String goodsId, String sellerId, String returnInfo, String photo) {

        // The eight arguments reach refundapply in the same order. The model method is named
        // differently from submitRefund, so follow refundapply when tracing this request.
        new Launcher<Bean<String>>().start(
                model.refundapply(token, orderId, goodStatus, returnReason, goodsId, sellerId, returnInfo, photo),
                new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> bean) {
                        beanLD.setData(bean);

                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

}
