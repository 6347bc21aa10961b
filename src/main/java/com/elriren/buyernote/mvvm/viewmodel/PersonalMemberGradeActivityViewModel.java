/*
 * Fetches a user's grade for one token and hands the result to the grade activity view. A call to
 * querygrade runs the model's grade request through a Launcher. A success value is stored in
 * gradeLD, whose observer set up in init passes it to view.gradeResult, while a failure goes
 * straight to view.fail. init must run before querygrade, since it creates gradeLD.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.UserGradeBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class PersonalMemberGradeActivityViewModel extends BaseViewModel<PersonalContract.PersonalMemberGradeActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalMemberGradeActivityViewModel {

    /**
     * Holds the latest grade response; created in init and written only by querygrade's success
     * callback.
     */
    private LD<Bean<UserGradeBean>> gradeLD;

    @Override
    protected BaseModel init() {
        gradeLD = new LD<>();
        gradeLD.observe(owner, new Observer<Bean<UserGradeBean>>() {
            @Override
            public void onChanged(@Nullable Bean<UserGradeBean> userGradeBeanBean) {
                view.gradeResult(userGradeBeanBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void querygrade(String token) {
        new Launcher<Bean<UserGradeBean>>().start(model.grade(token), new Launcher.Receiver<Bean<UserGradeBean>>() {
            @Override
            public void onSuccess(Bean<UserGradeBean> object) {
                gradeLD.setData(object);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

}
