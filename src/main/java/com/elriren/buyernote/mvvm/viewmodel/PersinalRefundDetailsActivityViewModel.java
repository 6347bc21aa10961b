/*
 * Submits a new refund request, or modifies an existing one, and reports the outcome to the view.
 * init creates beanLD and modifyLD and observes each one, so its value goes to submitRefundResult
 * or refundModifyResult, then returns a PersonalModel. submitRefund and refundmodify start a
 * Launcher on model.refundapply or model.refundmodify. Success stores the Bean<String> in the
 * matching LD, and failure calls view.fail() with no detail. Both fields are null until init runs,
 * so init must come before either request.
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

public class PersinalRefundDetailsActivityViewModel extends BaseViewModel<PersonalContract.PersinalRefundDetailsActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersinalRefundDetailsActivityViewModel {

    /**
     * Both carry Bean<String>. beanLD serves submission and modifyLD serves modification, so
     * writing to the wrong one would send the result to the other view callback without a compile
     * error.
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
        // A new PersonalModel is returned from each call to init.
        return new PersonalModel();
    }

    @Override
    public void submitRefund(String token, String orderId, String goodStatus, String returnReason, String goodsId, String sellerId, String returnInfo, String photo) {
        // All eight values are Strings passed through unchecked. A swapped argument would still
        // compile.
        new Launcher<Bean<String>>().start(model.refundapply(token,orderId,goodStatus, returnReason, goodsId, sellerId, returnInfo, photo),
                new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> t) {
                        beanLD.setData(t);
                    }

                    @Override
                    public void onFail() {
                        // A failed submission leaves beanLD untouched, so submitRefundResult is
                        // not called for it.
                        view.fail();
                    }
        });
    }

    /**
     * Unlike submitRefund, which takes orderId, this method identifies the refund target by
     * orderDetailId.
     */
    @Override
    public void refundmodify(String token, String orderDetailId, String goodStatus, String returnStatus, String returnReason, String goodsId, String sellerId, String returnInfo, String photo) {
        // Beside submitRefund's fields it sends returnStatus. All nine parameters are Strings, so
        // their order must match the model call by hand.
        new Launcher<Bean<String>>().start(model.refundmodify(token,orderDetailId, goodStatus, returnStatus,  returnReason,goodsId,sellerId,returnInfo, photo),
                new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> t) {
                        // The result goes to modifyLD, so the view learns of it through
                        // refundModifyResult rather than submitRefundResult.
                        modifyLD.setData(t);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
