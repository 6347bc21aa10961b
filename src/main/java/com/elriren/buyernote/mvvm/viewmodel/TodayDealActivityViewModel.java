/*
 * Requests a page of seller orders with one fixed extra argument and hands the reply to the view.
 * init creates dealLD, subscribes view.todayDealResult to it for owner and returns a
 * PersonalModel. queryTodayDeal sends token, page and pageSize plus num_5 to model.sellerOrders.
 * It stores a successful reply in dealLD and reports a failed launch through view.fail.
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

public class TodayDealActivityViewModel extends BaseViewModel<PersonalContract.TodayDealActivityView, PersonalContract.PersonalModel> implements PersonalContract.TodayDealActivityViewModel {
    private LD<Bean<List<OrderBean>>> dealLD;

    /**
     * This constant is passed as the fourth argument of every sellerOrders call made by this
     * class, so callers cannot change that argument.
     */
    private final String num_5 = "5";
    @Override
    protected BaseModel init() {
        dealLD = new LD<>();
        dealLD.observe(owner, new Observer<Bean<List<OrderBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<OrderBean>> listBean) {
                view.todayDealResult(listBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryTodayDeal(String token, int page, int pageSize) {
        // Only token, page and pageSize come from the caller; the last argument is always num_5.
        new Launcher<Bean<List<OrderBean>>>().start(model.sellerOrders(token, page, pageSize, num_5), new Launcher.Receiver<Bean<List<OrderBean>>>() {
            @Override
            public void onSuccess(Bean<List<OrderBean>> listBean) {
                dealLD.setData(listBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
