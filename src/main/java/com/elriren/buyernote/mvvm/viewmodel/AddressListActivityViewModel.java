/*
 * Backs the shipping address screen with two separate request flows, one that loads a page of
 * addresses and one that deletes a single address by id. Each flow has its own LD, created and
 * observed in init, so list results reach view.addressListResult and delete results reach
 * view.deleteaddressResult without mixing. Both flows report a failure through the same view.fail,
 * so the view cannot tell which request failed. Both LDs are null until init runs, so queries must
 * come after it.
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

/**
 *  收货地址
 */

public class AddressListActivityViewModel extends BaseViewModel<PersonalContract.AddressListActivityView, PersonalContract.PersonalModel> implements PersonalContract.AddressListActivityViewModel {
    @Override
    protected BaseModel init() {
        addressLD = new LD<>();
        deleteLD = new LD<>();
        addressLD.observe(owner, new Observer<Bean<List<AddressBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<AddressBean>> bean) {
                view.addressListResult(bean);
            }
        });
        deleteLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                // Delete results are only forwarded and nothing here reloads the list, so the view
                // must call queryAddressList again if it wants a fresh list.
                view.deleteaddressResult(bean);
            }
        });
        return new PersonalModel();
    }

    private LD<Bean<List<AddressBean>>> addressLD;
    private LD<Bean<String>> deleteLD;

    /**
     * 全部地址列表
     *
     * @param token
     */
    @Override
    public void queryAddressList(String token,int page, int pageSize) {
        // page and pageSize pass through unchanged; any paging rule, such as where page numbering
        // starts, belongs to the model.
        new Launcher<Bean<List<AddressBean>>>()
                .start(model.addressList(token, page, pageSize), new Launcher.Receiver<Bean<List<AddressBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<AddressBean>> data) {
                        addressLD.setData(data);
                    }

                    @Override
                    public void onFail() {
                        // A failed list request leaves addressLD untouched, so addressListResult
                        // is not called for it.
                        view.fail();
                    }
                });
    }

    /**
     * 删除收货地址
     *
     * @param token
     * @param id
     */
    @Override
    public void deleteAddress(String token, String id) {
        // The token and id go to the model as given; whether the id exists is only known from the
        // returned Bean.
        new Launcher<Bean<String>>()
                .start(model.deleteAddress(token, id), new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> data) {
                        deleteLD.setData(data);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
