/*
 * Sends a seller's shipment details (logistics company, tracking number, order id and a note) to
 * the model and reports the outcome to the view. init creates beanLD, registers an observer that
 * forwards each stored value to view.businessDeliverGoodsResult, and returns a new PersonalModel.
 * A successful Launcher result is stored in beanLD and reaches the view through that observer. A
 * failure bypasses beanLD and calls view.fail().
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

public class BusinessDeliverGoodsActivityViewModel extends BaseViewModel<PersonalContract.BusinessDeliverGoodsActivityView, PersonalContract.PersonalModel> implements PersonalContract.BusinessDeliverGoodsActivityViewModel {
    private LD<Bean<String>> beanLD;

    @Override
    protected BaseModel init() {
        beanLD = new LD<>();
        beanLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.businessDeliverGoodsResult(stringBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void businessDeliverGoods(String token, String logisticsCompanyName, String logisticsNumber, String orderId, String tipsTextarea) {
        // All five strings go to the model unchanged, and no field is checked for null or empty
        // here.
        new Launcher<Bean<String>>()
                .start(model.businessdelivergoods(token,logisticsCompanyName,logisticsNumber,orderId,tipsTextarea), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> stringBean) {
                beanLD.setData(stringBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
