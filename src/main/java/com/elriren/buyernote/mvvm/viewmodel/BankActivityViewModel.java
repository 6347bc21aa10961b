/*
 * Backs the bank card screen with two flows, listing the user's cards and deleting one card by id.
 * init creates and observes bankListLD and deleteBankLD before returning the model. A successful
 * list result therefore ends in view.bankListResult and a successful delete in
 * view.deleteBankResult. Both flows share view.fail for errors, and because both LDs are created
 * only in init, either query made before init would fail on a null field.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.BankBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class BankActivityViewModel extends BaseViewModel<PersonalContract.BankActivityView, PersonalContract.PersonalModel> implements PersonalContract.BankActivityViewModel {

    @Override
    protected BaseModel init() {
        bankListLD  = new LD<>();
        bankListLD.observe(owner, new Observer<Bean<List<BankBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<BankBean>> bean) {
                view.bankListResult(bean);
            }
        });
        deleteBankLD = new LD<>();
        // Registered separately from the list observer, so a delete result never reaches
        // bankListResult.
        deleteBankLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.deleteBankResult(stringBean);
            }
        });
        return new PersonalModel();
    }

    private LD<Bean<List<BankBean>>>    bankListLD;

    /**
     * 我的银行卡
     *
     * @param token
     */
    @Override
    public void queryBankList(String token) {
        // Takes only the token and no paging values, so the whole card list arrives in a single
        // result.
        new Launcher<Bean<List<BankBean>>>()
                .start(model.bankList(token), new Launcher.Receiver<Bean<List<BankBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<BankBean>> data) {
                        bankListLD.setData(data);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

    private LD<Bean<String>> deleteBankLD;

    /**
     * 删除银行卡
     *
     * @param token
     * @param id
     */
    @Override
    public void deleteBank(String token, String id) {
        // The model method is deletebank, in lower case, and its result goes only to deleteBankLD;
        // refreshing the card list afterwards is up to the view.
        new Launcher<Bean<String>>()
                .start(model.deletebank(token, id), new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> data) {
                        deleteBankLD.setData(data);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

}
