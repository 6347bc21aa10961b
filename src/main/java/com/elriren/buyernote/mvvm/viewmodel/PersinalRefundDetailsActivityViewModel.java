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

/**
 * View model for refunds: submitting a new one and modifying an existing one. Each result is
 * reported through its own holder.
 */
public class PersinalRefundDetailsActivityViewModel extends BaseViewModel<PersonalContract.PersinalRefundDetailsActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersinalRefundDetailsActivityViewModel {

    /**
     * Despite its name, beanLD carries submit results to submitRefundResult. modifyLD carries
     * modify results to refundModifyResult.
     */
    private LD<Bean<String>> beanLD,modifyLD;

    @Override
    protected BaseModel init() {
        beanLD = new LD<>();
        modifyLD = new LD<>();
        beanLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.submitRefundResult(stringBean);
            }
        });
        modifyLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.refundModifyResult(stringBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void submitRefund(String orderNo, String userId, String refundContent, String refundAmount, String refundName, String refundMobile, String refundDesc, String imageUrls) {
        // All eight values, refundAmount included, are Strings passed through unchecked. A swapped
        // argument would still compile.
        new Launcher<Bean<String>>().start(model.refundapply(orderNo,userId,refundContent, refundAmount, refundName, refundMobile, refundDesc, imageUrls),
                new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> t) {
                        beanLD.setData(t);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
        });
    }

    @Override
    public void refundmodify(String refundNo, String userId, String refundName, String refundMobile, String refundDesc, String refundTypeId, String returnGoodsId, String refundAmount, String imageUrls) {
        // The refund is addressed by refundNo, not by order number, and refundTypeId and
        // returnGoodsId are added. All nine parameters are Strings, so their order must match the
        // model call by hand.
        new Launcher<Bean<String>>().start(model.refundmodify(refundNo,userId, refundName, refundMobile,  refundDesc,refundTypeId,returnGoodsId,refundAmount, imageUrls),
                new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> t) {
                        modifyLD.setData(t);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
