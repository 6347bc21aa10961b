/*
 * Fetches the return-goods information for one ordered item and shows it on the seller's
 * return-policy view. init creates beanLD, registers an observer that passes each value to
 * view.businessReturnPolicyResult, and returns a new PersonalModel. queryBusinessReturnPolicy
 * calls model.returngoodsdetails through a new Launcher. A success is stored in beanLD, and a
 * failure goes to view.fail().
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.ReturnGoodsInfoBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class BusinessReturnPolicyActivityViewModel extends BaseViewModel<PersonalContract.BusinessReturnPolicyActivityView, PersonalContract.PersonalModel> implements PersonalContract.BusinessReturnPolicyActivityViewModel {
    private LD<Bean<ReturnGoodsInfoBean>> beanLD;

    @Override
    protected BaseModel init() {
        beanLD = new LD<>();
        beanLD.observe(owner, new Observer<Bean<ReturnGoodsInfoBean>>() {
            @Override
            public void onChanged(@Nullable Bean<ReturnGoodsInfoBean> returnGoodsInfoBeanBean) {
                view.businessReturnPolicyResult(returnGoodsInfoBeanBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryBusinessReturnPolicy(String token, String orderGoodsId) {
        // The query is keyed by orderGoodsId, an id for a single ordered item rather than a whole
        // order, and that id is forwarded unchanged.
        new Launcher<Bean<ReturnGoodsInfoBean>>()
                .start(model.returngoodsdetails(token,orderGoodsId), new Launcher.Receiver<Bean<ReturnGoodsInfoBean>>() {
            @Override
            public void onSuccess(Bean<ReturnGoodsInfoBean> returnGoodsInfoBeanBean) {
                beanLD.setData(returnGoodsInfoBeanBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
