/*
 * Submits return shipping details for a refund and reports the outcome to the refund logistics
 * view. submitGoodsOrderLogistics passes refundId, userId, token, logisticsCompany, logisticsNo,
 * telNo and remark to model.goodsOrderLogistics through a Launcher. A successful reply, wrapped as
 * a Bean of String, goes through beanLD to view.goodsorderlogisticsResult, and a failure calls
 * view.fail instead. init creates and observes beanLD, so it must run before a submission.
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

public class PersonalRefundLogisticsActivityViewModel extends BaseViewModel<PersonalContract.PersonalRefundLogisticsActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalRefundLogisticsActivityViewModel {

    private LD<Bean<String>> beanLD;

    @Override
    protected BaseModel init() {
        beanLD = new LD<>();
        beanLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.goodsorderlogisticsResult(stringBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void submitGoodsOrderLogistics(String refundId, String userId, String token, String logisticsCompany, String logisticsNo, String telNo, String remark) {
        // The seven values go to the model in the order received, with no empty-field check made
        // here.
        new Launcher<Bean<String>>().start(model.goodsOrderLogistics(refundId, userId, token, logisticsCompany, logisticsNo, telNo, remark)
                , new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> object) {
                        beanLD.setData(object);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
