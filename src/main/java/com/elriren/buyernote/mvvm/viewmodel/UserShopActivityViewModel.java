/*
 * Loads shop data for a token and passes it to the shop view. init must run first, because it
 * creates shopDataLD and registers view.shopDataResult as its observer under owner. The success
 * path of queryShopData writes into that LD. Failures from the Launcher bypass the LD and go to
 * view.fail().
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.ShopDataBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class UserShopActivityViewModel extends BaseViewModel<PersonalContract.UserShopActivityView,PersonalContract.PersonalModel> implements PersonalContract.UserShopActivityViewModel {

    private LD<Bean<ShopDataBean>> shopDataLD;

    @Override
    protected BaseModel init() {
        shopDataLD=new LD<>();

        // The observer parameter is @Nullable, so shopDataResult should handle a null Bean.
        shopDataLD.observe(owner, new Observer<Bean<ShopDataBean>>() {
            @Override
            public void onChanged(@Nullable Bean<ShopDataBean> shopDataBeanBean) {
                view.shopDataResult(shopDataBeanBean);
            }
        });

        return new PersonalModel();
    }

    @Override
    public void queryShopData(String token) {
        // token is passed unchanged, including null or empty values.
        new Launcher<Bean<ShopDataBean>>().start(this.model.shopData(token), new Launcher.Receiver<Bean<ShopDataBean>>() {
            @Override
            public void onSuccess(Bean<ShopDataBean> bean) {
                shopDataLD.setData(bean);
            }

            @Override
            public void onFail() {
                // fail() takes no argument, so the cause of the failure never reaches the view.
                view.fail();
            }
        });
    }
}
