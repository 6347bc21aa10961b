/*
 * Fetches refund details for one order and returns them to the view. queryDeliveryToBuyer hands
 * model.userrefunddetails to a Launcher; a success is stored in beanLD, whose observer from init
 * passes it to view.deliveryToBuyerResult, while a failure calls view.fail directly. beanLD exists
 * only after init, so init must run before any query.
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

public class DeliveryToBuyerActivityViewModel extends BaseViewModel<PersonalContract.DeliveryToBuyerActivityView,PersonalContract.PersonalModel>
        implements PersonalContract.DeliveryToBuyerActivityViewModel {
    @Override
    protected BaseModel init() {
        beanLD = new LD<>();
        // owner and view must be set before init, since both are used here; the value reaching
        // deliveryToBuyerResult may be null.
        beanLD.observe(owner,new Observer<Bean<GoodsRefundDetailsBean>>() {
            @Override
            public void onChanged(@Nullable Bean<GoodsRefundDetailsBean> goodsRefundDetailsBeanBean) {
                view.deliveryToBuyerResult(goodsRefundDetailsBeanBean);
            }
        });
        return new PersonalModel();
    }
    /**
     * Null until init assigns it; the success callback writes to it.
     */
    private LD<Bean<GoodsRefundDetailsBean>> beanLD;
    @Override
    public void queryDeliveryToBuyer(String token, String refundCode, String userId, String orderId) {
        // token, refundCode, userId and orderId go to the model in that same order, so a caller
        // swapping two of these strings still compiles.
        new Launcher<Bean<GoodsRefundDetailsBean>>().start(model.userrefunddetails(token,refundCode,userId,orderId), new Launcher.Receiver<Bean<GoodsRefundDetailsBean>>() {
            @Override
            public void onSuccess(Bean<GoodsRefundDetailsBean> goodsRefundDetailsBeanBean) {
                beanLD.setData(goodsRefundDetailsBeanBean);
            }

            @Override
            public void onFail() {
                // The failure path sends nothing about the cause and bypasses beanLD.
                view.fail();
            }
        });
    }
}
