/*
 * Serves an address editing screen with three request paths: adding an address, modifying one, and
 * loading the default address. Each request hands its model call to a new Launcher and, on
 * success, stores the response in its own holder. The observers registered in init then route that
 * response to addAddressResult, modifyAddressResult or defAddressResult. Every failure goes
 * directly to the one shared view.fail. All three holders are created in init, which must run
 * before any request.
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

public class EditAddressActivityViewModel extends BaseViewModel<PersonalContract.EditAddressActivityView,PersonalContract.PersonalModel>
        implements PersonalContract.EditAddressActivityViewModel{
    @Override
    protected BaseModel init() {
        addLD = new LD<>();
        modifyLD = new LD<>();
        defAddressLD = new LD<>();
        // Each holder has its own observer, so an add result never reaches modifyAddressResult and
        // the reverse.
        addLD.observe(owner,new Observer<Bean<AddressBean>>() {
            @Override
            public void onChanged(@Nullable Bean<AddressBean> addressBeanBean) {
                view.addAddressResult(addressBeanBean);
            }
        });
        modifyLD.observe(owner,new Observer<Bean<AddressBean>>() {
            @Override
            public void onChanged(@Nullable Bean<AddressBean> addressBeanBean) {
                view.modifyAddressResult(addressBeanBean);
            }
        });
        // The default address arrives as a list inside the wrapper, not a single AddressBean, and
        // may be null.
        defAddressLD.observe(owner,new Observer<Bean<List<AddressBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<AddressBean>> listBean) {
                view.defAddressResult(listBean);
            }
        });
        return new PersonalModel();
    }

    /**
     * addLD and modifyLD hold the same type, so keeping each request writing to its own holder is
     * what keeps the two view callbacks apart.
     */
    private LD<Bean<AddressBean>> addLD;
    private LD<Bean<AddressBean>> modifyLD;
    private LD<Bean<List<AddressBean>>> defAddressLD;

    @Override
    public void addAddress(String usrToken, String receiver, String contactWay, String province, String city, String district, String address) {
        // The six address fields reach the model in the order received, with no checks here.
        new Launcher<Bean<AddressBean>>().start(model.addAddress(usrToken,receiver,contactWay,province,city,district,address), new Launcher.Receiver<Bean<AddressBean>>() {
            @Override
            public void onSuccess(Bean<AddressBean> addressBeanBean) {
                addLD.setData(addressBeanBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void modifyAddress(String usrToken, String addressId, String receiver, String contactWay, String province, String city, String district, String address) {
        // Takes the same fields as addAddress, with addressId inserted second to name the address
        // being changed.
        new Launcher<Bean<AddressBean>>().start(model.modifyAddress(usrToken,addressId,receiver,contactWay,province,city,district,address), new Launcher.Receiver<Bean<AddressBean>>() {
            @Override
            public void onSuccess(Bean<AddressBean> addressBeanBean) {
                modifyLD.setData(addressBeanBean);
            }

            @Override
            public void onFail() {
                // This view.fail is shared with addAddress and queryDefAddress, so it does not say
                // which request failed.
                view.fail();
            }
        });
    }

    @Override
    public void queryDefAddress(String usrToken) {
        // Takes only the token; the response is a list, so the view decides which entry to use.
        new Launcher<Bean<List<AddressBean>>>().start(model.defaultAddress(usrToken), new Launcher.Receiver<Bean<List<AddressBean>>>() {
            @Override
            public void onSuccess(Bean<List<AddressBean>> listBean) {
                defAddressLD.setData(listBean);
            }

            @Override
            public void onFail() {
                // Failure bypasses defAddressLD, so defAddressResult is not called on failure.
                view.fail();
            }
        });
    }
}
