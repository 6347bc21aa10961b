/*
 * Requests a page of deal-amount records for a token and forwards the reply to the view. init
 * creates beanLD, observes it for owner so each value reaches view.turnoverAmountResult, and
 * returns a PersonalModel. queryTurnoverAmount runs model.turnoveramount through a new Launcher;
 * success sets beanLD and failure calls view.fail directly.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.DealAmountBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class TurnoverAmountDetailsActivityViewModel extends BaseViewModel<PersonalContract.TurnoverAmountDetailsActivityView, PersonalContract.PersonalModel> implements PersonalContract.TurnoverAmountDetailsActivityViewModel {
    private LD<Bean<List<DealAmountBean>>> beanLD;

    @Override
    protected BaseModel init() {
        beanLD = new LD<>();
        beanLD.observe(owner, new Observer<Bean<List<DealAmountBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<DealAmountBean>> listBean) {
                view.turnoverAmountResult(listBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryTurnoverAmount(String token, int page, int pageSize) {
        // token, page and pageSize are forwarded unchanged, and paging state is left to the
        // caller.
        new Launcher<Bean<List<DealAmountBean>>>().start(model.turnoveramount(token, page, pageSize), new Launcher.Receiver<Bean<List<DealAmountBean>>>() {
            @Override
            public void onSuccess(Bean<List<DealAmountBean>> listBean) {
                beanLD.setData(listBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
