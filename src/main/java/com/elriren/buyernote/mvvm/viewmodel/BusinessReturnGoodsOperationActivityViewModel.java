/*
 * Handles a seller's returned goods in three steps: looking up the default address, submitting the
 * examination and approval of a return, and issuing the refund. init creates three LD holders and
 * registers an observer on each, forwarding to view.defAddressResult, view.approvalResult and
 * view.refundMoneyResult. It then returns a new PersonalModel. Each request runs its model call
 * through a new Launcher and stores a success in its own holder. Any failure goes to view.fail(),
 * which all three requests share.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.AddressBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class BusinessReturnGoodsOperationActivityViewModel extends BaseViewModel<PersonalContract.BusinessReturnGoodsOperationActivityView, PersonalContract.PersonalModel> implements PersonalContract.BusinessReturnGoodsOperationActivityViewModel {
    /**
     * The model returns the default address wrapped in a list, and the whole Bean is forwarded.
     * Picking an entry, and coping with an empty list, is left to the view.
     */
    private LD<Bean<List<AddressBean>>> addressLD;
    /**
     * Approval and refund keep separate holders, so a refund result never arrives at
     * view.approvalResult, and an approval result never arrives at view.refundMoneyResult.
     */
    private LD<Bean<String>> approvalLD;
    private LD<Bean<String>> refundMoneyLD;

    @Override
    protected BaseModel init() {
        addressLD = new LD<>();
        approvalLD = new LD<>();
        refundMoneyLD = new LD<>();
        addressLD.observe(owner, new Observer<Bean<List<AddressBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<AddressBean>> listBean) {
                view.defAddressResult(listBean);
            }
        });
        approvalLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.approvalResult(stringBean);
            }
        });
        refundMoneyLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.refundMoneyResult(stringBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryDefAddress(String token) {
        // No order id is sent, so the address returned depends only on the token.
        new Launcher<Bean<List<AddressBean>>>()
                .start(model.defaultAddress(token), new Launcher.Receiver<Bean<List<AddressBean>>>() {
            @Override
            public void onSuccess(Bean<List<AddressBean>> listBean) {
                addressLD.setData(listBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void returnexaminationandapproval(String token, String orderId, String returnGoodsId, String orderType, String beizhu) {
        // The token and beizhu are forwarded as plain strings without checks. What the values
        // mean is left to the model.
        new Launcher<Bean<String>>()
                .start(model.returnexaminationandapproval(token,orderId,returnGoodsId,orderType,beizhu), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> stringBean) {
                // The Bean is stored exactly as returned. Its contents are not inspected here, so
                // reading the outcome of the approval is left to the view.
                approvalLD.setData(stringBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void refundMoney(String token, String orderId, String returnGoodsId) {
        // The token and both ids are strings and are not validated or converted here.
        new Launcher<Bean<String>>()
                .start(model.refundMoney(token,orderId,returnGoodsId), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> stringBean) {
                // Whatever the model returns on success goes to view.refundMoneyResult without
                // inspection. view.fail() is reached only through onFail.
                refundMoneyLD.setData(stringBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
