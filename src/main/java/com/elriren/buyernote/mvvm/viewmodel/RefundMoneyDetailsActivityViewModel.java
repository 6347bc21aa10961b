/*
 * Loads refund money details through the same userrefunddetails model call as
 * PersonalUserGoodsRefundDetailsActivityViewModel. The result reaches refundMoneyResult through a
 * single observed LD. A failed request calls view.fail() directly.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.GoodsRefundDetailsBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class RefundMoneyDetailsActivityViewModel extends BaseViewModel<PersonalContract.RefundMoneyDetailsActivityView, PersonalContract.PersonalModel> implements PersonalContract.RefundMoneyDetailsActivityViewModel {
    /**
     * Holds the latest details response; the observer in init forwards each one to
     * refundMoneyResult.
     */
    private LD<Bean<GoodsRefundDetailsBean>> beanLD;
    @Override
    protected BaseModel init() {
        beanLD = new LD<>();
        beanLD.observe(owner, new Observer<Bean<GoodsRefundDetailsBean>>() {
            @Override
            public void onChanged(@Nullable Bean<GoodsRefundDetailsBean> goodsRefundDetailsBean) {
                view.refundMoneyResult(goodsRefundDetailsBean);
            }
        });
        return new PersonalModel();
    }

    /**
     * The order of arguments to userrefunddetails is token, user id, refund id, then type.
     */
    @Override
    public void queryRefundMoney(String token, String other_user_id, String refundId,String refundtype) {
        new Launcher<Bean<GoodsRefundDetailsBean>>().start(model.userrefunddetails(token,other_user_id,refundId,refundtype), new Launcher.Receiver<Bean<GoodsRefundDetailsBean>>() {
            @Override
            public void onSuccess(Bean<GoodsRefundDetailsBean> goodsRefundDetailsBean) {
                beanLD.setData(goodsRefundDetailsBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
