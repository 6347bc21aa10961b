/*
 * Loads a page of visit records for the view. queryVisitAmount passes token, page and pageSize
 * unchanged to model.todayVisit and runs the request through a Launcher. A success is stored in
 * visitLD, whose observer from init calls visitAmountResult. A failure calls view.fail() instead.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.VisitBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class BusinessTodayInterviewActivityViewModel extends BaseViewModel<PersonalContract.BusinessTodayInterviewActivityView, PersonalContract.PersonalModel> implements
    PersonalContract.BusinessTodayInterviewActivityViewModel {
     /**
      * Created in init, so init must run before queryVisitAmount can deliver a result.
      */
     private LD<Bean<List<VisitBean>>>visitLD;
    @Override
    protected BaseModel init() {
        visitLD=new LD<>();
        visitLD.observe(owner, new Observer<Bean<List<VisitBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<VisitBean>> bean) {
                // Each Bean, even a null one, is forwarded as-is, and the view must handle it.
                view.visitAmountResult(bean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryVisitAmount(String token, int page, int pageSize) {
        new Launcher<Bean<List<VisitBean>>>()
                .start(model.todayVisit(token, page, pageSize), new Launcher.Receiver<Bean<List<VisitBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<VisitBean>> listBean) {
                        visitLD.setData(listBean);
                    }

                    @Override
                    public void onFail() {
                        // A failure leaves visitLD's last value in place and does not call
                        // visitAmountResult.
                        view.fail();
                    }
                });
    }
}
