/*
 * Backs the order confirmation screen with PersonalModel by loading the default address and
 * placing a purchase. init creates defAddressLD and buyLD before registering observers on them, so
 * both fields exist before either observer is added, then returns a new PersonalModel.
 * queryDefAddress and buygoods each start a Launcher, set their own LD on success, and call
 * view.fail() on failure.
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

public class HomeFirmOrderActivityViewModel extends BaseViewModel<PersonalContract.HomeFirmOrderActivityView, PersonalContract.PersonalModel> implements PersonalContract.HomeFirmOrderActivityViewModel {

    /**
     * Delivered as a list even though a single default address is asked for, and the view receives
     * the whole list through defAddressResult.
     */
    private LD<Bean<List<AddressBean>>> defAddressLD;  //默认地址信息
    private LD<Bean<String>> buyLD;        //购买商品

    @Override
    protected BaseModel init() {
        defAddressLD = new LD();
        buyLD = new LD<>();
        defAddressLD.observe(owner, new Observer<Bean<List<AddressBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<AddressBean>> bean) {
                view.defAddressResult(bean);
            }
        });
        buyLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.buygoodsResult(bean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryDefAddress(String token) {

        new Launcher<Bean<List<AddressBean>>>()
                .start(model.defaultAddress(token), new Launcher.Receiver<Bean<List<AddressBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<AddressBean>> bean) {
                        defAddressLD.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

    /**
     * All five values are strings passed unchanged, including buyPriceSum, so no number parsing or
     * range check happens here. Nothing here blocks a second buygoods call while one is still
     * running.
     */
    @Override
    public void buygoods(String token, String addressId, String isInvoice, String remake, String buyPriceSum) {
        new Launcher<Bean<String>>()
                .start(model.buygoods(token, addressId, isInvoice, remake, buyPriceSum), new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> bean) {
                        buyLD.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
