/*
 * Fetches one page of the user's fans and passes it to the fans view. queryfans runs
 * model.personalfans through a Launcher with the given page and pageSize. A successful reply is
 * stored in fansLD, whose observer from init hands it to view.fansResult, and a failure calls
 * view.fail. init must run first so that fansLD exists.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.FansBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class PersonalMyFansActivityViewModel extends BaseViewModel<PersonalContract.PersonalMyFansActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalMyFansActivityViewModel {

    private LD<Bean<List<FansBean>>> fansLD;

    @Override
    protected BaseModel init() {
        fansLD = new LD<>();
        fansLD.observe(owner, new Observer<Bean<List<FansBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<FansBean>> listBean) {
                // The reply may be null and is passed on without a check.
                view.fansResult(listBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryfans(String token, int page, int pageSize) {
        // page and pageSize go to the model as given; no range check happens here.
        new Launcher<Bean<List<FansBean>>>().start(model.personalfans(token, page, pageSize), new Launcher.Receiver<Bean<List<FansBean>>>() {
            @Override
            public void onSuccess(Bean<List<FansBean>> object) {
                fansLD.setData(object);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
