/*
 * Loads one page of after-sale orders and hands it to the view. init creates the orderBean LD,
 * observes it so each page reaches aftersaleResult, and returns a PersonalModel. aftersale starts
 * a Launcher on model.afterSale, sets the page on success and calls view.fail() on failure. init
 * must run before aftersale, because orderBean is null until then.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.OrderBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class PersonalAfterSaleActivityViewModel extends BaseViewModel<PersonalContract.PersonalAfterSaleActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalAfterSaleActivityViewModel {

    private LD<Bean<List<OrderBean>>> orderBean;
    @Override
    protected BaseModel init() {
        orderBean = new LD<>();
        orderBean.observe(owner, new Observer<Bean<List<OrderBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<OrderBean>> listBean) {
                view.aftersaleResult(listBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void aftersale(String token, int pageIndex, int pageSize) {
        new Launcher<Bean<List<OrderBean>>>().start(model.afterSale(token,pageIndex,pageSize), new Launcher.Receiver<Bean<List<OrderBean>>>() {
            @Override
            public void onSuccess(Bean<List<OrderBean>> t) {
                orderBean.setData(t);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
