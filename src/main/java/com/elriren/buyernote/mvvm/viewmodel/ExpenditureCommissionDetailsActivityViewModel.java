/*
 * Loads a page of expenditure commission entries and hands it to the view. queryDetails hands
 * model.expCommissionDetails to a Launcher; a success is stored in expLD, and the observer
 * registered in init forwards it to view.detailsResult. A failure calls view.fail directly. init
 * must run before any query, since it creates expLD.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.ExpendCommissBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class ExpenditureCommissionDetailsActivityViewModel extends BaseViewModel<PersonalContract.ExpenditureCommissionDetailsActivityView,PersonalContract.PersonalModel>
        implements PersonalContract.ExpenditureCommissionDetailsActivityViewModel{
    @Override
    protected BaseModel init() {
        expLD = new LD<>();
        // Bound to owner; the wrapper may be null and is forwarded without checks.
        expLD.observe(owner,new Observer<Bean<List<ExpendCommissBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<ExpendCommissBean>> listBean) {
                view.detailsResult(listBean);
            }
        });
        return new PersonalModel();
    }
    private LD<Bean<List<ExpendCommissBean>>> expLD;

    @Override
    public void queryDetails(String usrToken, int pageSize, int pageNum) {
        // The arguments are pageSize then pageNum, the reverse of the page-then-size order used
        // elsewhere, and they reach the model in that order.
        new Launcher<Bean<List<ExpendCommissBean>>>().start(model.expCommissionDetails(usrToken,pageSize,pageNum), new Launcher.Receiver<Bean<List<ExpendCommissBean>>>() {
            @Override
            public void onSuccess(Bean<List<ExpendCommissBean>> listBean) {
                expLD.setData(listBean);
            }

            @Override
            public void onFail() {
                // Failure carries no page information and skips expLD.
                view.fail();
            }
        });
    }
}
