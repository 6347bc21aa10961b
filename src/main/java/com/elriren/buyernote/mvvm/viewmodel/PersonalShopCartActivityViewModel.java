/*
 * Loads one page of the shopping cart through PersonalModel and passes it to the view. init
 * registers an Observer on shopcartLD that forwards each list bean to view.shopcartResult.
 * queryShopCart starts the model call through Launcher, stores a success in shopcartLD and sends
 * failures to view.fail(). queryShopCart relies on init having run first, because shopcartLD is
 * null until then.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.ShopCartBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class PersonalShopCartActivityViewModel extends BaseViewModel<PersonalContract.PersonalShopCartActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalShopCartActivityViewModel {

    private LD<Bean<List<ShopCartBean>>> shopcartLD;

    @Override
    protected BaseModel init() {
        shopcartLD = new LD<>();
        // The parameter is @Nullable, so view.shopcartResult must be ready for a null bean as well
        // as an empty list.
        shopcartLD.observe(owner, new Observer<Bean<List<ShopCartBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<ShopCartBean>> listBean) {
                view.shopcartResult(listBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryShopCart(String token, int page, int pageSize) {
        // token, page and pageSize go to model.shopcartlist unchanged. Each success pushes the whole
        // result to shopcartLD, and nothing here combines the results of successive calls.
        new Launcher<Bean<List<ShopCartBean>>>().start(
                model.shopcartlist(token, page, pageSize),
                new Launcher.Receiver<Bean<List<ShopCartBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<ShopCartBean>> listBean) {
                        shopcartLD.setData(listBean);
                    }

                    @Override
                    public void onFail() {
                        // A failed page leaves shopcartLD unchanged and reaches the view only as
                        // view.fail(), without the page number.
                        view.fail();
                    }
                });
    }

}
