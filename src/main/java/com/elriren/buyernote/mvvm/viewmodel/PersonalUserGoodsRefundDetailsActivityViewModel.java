/*
 * Loads one refund's details and can revoke a refund application, and each result reaches the view
 * through its own observed LD. Both requests share a single failure path, view.fail(), so the view
 * cannot tell from that callback which request failed. A successful response goes to
 * userGoodsDetailsResult or revokeRefundApplyResult through the observers registered in init.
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

public class PersonalUserGoodsRefundDetailsActivityViewModel extends BaseViewModel<PersonalContract.PersonalUserGoodsRefundDetailsActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalUserGoodsRefundDetailsActivityViewModel {
    /**
     * Despite its name, this holds LD data, not a Launcher. It carries refund details to
     * userGoodsDetailsResult.
     */
    private LD<Bean<GoodsRefundDetailsBean>> beanLauncher;
    /**
     * Carries the revoke response to revokeRefundApplyResult, whatever status it holds.
     */
    private LD<Bean<String>> revokeLauncher;
    @Override
    protected BaseModel init() {
        beanLauncher = new LD<>();
        revokeLauncher = new LD<>();
        beanLauncher.observe(owner, new Observer<Bean<GoodsRefundDetailsBean>>() {
            @Override
            public void onChanged(@Nullable Bean<GoodsRefundDetailsBean> stringBean) {
                  view.userGoodsDetailsResult(stringBean);
            }
        });
        revokeLauncher.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.revokeRefundApplyResult(stringBean);
            }
        });
        return new PersonalModel();
    }

    /**
     * Passes all four identifiers unchanged to userrefunddetails;
     * RefundMoneyDetailsActivityViewModel uses the same model call.
     */
    @Override
    public void queryRefundDetails(String token, String userId, String refundId,String type) {
        new Launcher<Bean<GoodsRefundDetailsBean>>().start(model.userrefunddetails(token, userId, refundId,type), new Launcher.Receiver<Bean<GoodsRefundDetailsBean>>() {
            @Override
            public void onSuccess(Bean<GoodsRefundDetailsBean> goodsRefundDetailsBean) {
                  beanLauncher.setData(goodsRefundDetailsBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    /**
     * Needs only the token and refund id. The response is published as-is, so the view must
     * inspect its status itself.
     */
    @Override
    public void revokeRefundApply(String token, String refundId) {
        new Launcher<Bean<String>>().start(model.revokeRefundApply(token, refundId), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> stringBean) {
                revokeLauncher.setData(stringBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
