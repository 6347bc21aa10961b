/*
 * Loads one page of orders, filtered by a status string, for the order list fragment.
 * queryorderlist runs model.queryorder through a Launcher. The reply lands in orderLD and reaches
 * view.orderlistResult through the observer registered in init, while a failure calls view.fail.
 * Every status and page goes through the same orderLD, so the view receives replies without
 * knowing which request produced them. init must run first.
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

public class PersonalOrderFragmentViewModel extends BaseViewModel<PersonalContract.PersonalOrderFragmentView, PersonalContract.PersonalModel> implements PersonalContract.PersonalOrderFragmentViewModel {

    private LD<Bean<List<OrderBean>>> orderLD;

    @Override
    protected BaseModel init() {
        orderLD = new LD<>();
        orderLD.observe(owner, new Observer<Bean<List<OrderBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<OrderBean>> listBean) {
                view.orderlistResult(listBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryorderlist(String token, int page, int pageSize, String status) {
        // status is passed through untouched; its allowed values are set by the model.
        new Launcher<Bean<List<OrderBean>>>().start(model.queryorder(token, page, pageSize, status), new Launcher.Receiver<Bean<List<OrderBean>>>() {
            @Override
            public void onSuccess(Bean<List<OrderBean>> object) {
                orderLD.setData(object);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
