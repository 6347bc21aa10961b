/*
 * Fetches a page of consult entries for a token and passes the reply to the view. init creates
 * consultLD, subscribes view.consultResult to it for owner and returns a PersonalModel.
 * queryConsult starts model.todayConsult through a new Launcher, writes a successful reply into
 * consultLD and reports a failed launch with view.fail.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.ConsultBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class TodayConsultActivityViewModel extends BaseViewModel<PersonalContract.TodayConsultActivityView, PersonalContract.PersonalModel> implements PersonalContract.TodayConsultActivityViewModel {
    private LD<Bean<List<ConsultBean>>> consultLD;

    @Override
    protected BaseModel init() {
        consultLD = new LD<>();
        consultLD.observe(owner, new Observer<Bean<List<ConsultBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<ConsultBean>> listBean) {
                view.consultResult(listBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryConsult(String token, int page, int pageSize) {
        new Launcher<Bean<List<ConsultBean>>>().start(model.todayConsult(token, page, pageSize), new Launcher.Receiver<Bean<List<ConsultBean>>>() {
            @Override
            public void onSuccess(Bean<List<ConsultBean>> listBean) {
                consultLD.setData(listBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
