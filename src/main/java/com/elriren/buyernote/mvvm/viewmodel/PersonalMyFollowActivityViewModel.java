/*
 * Fetches one page of the accounts the user follows and shows it in the follow view. queryfollow
 * sends model.personalfollow through a Launcher. On success it writes fansLD, whose observer added
 * in init forwards the reply to view.followResult, and on failure it calls view.fail. Follow
 * entries share the FansBean type with the fans screen. init must run before queryfollow.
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

public class PersonalMyFollowActivityViewModel extends BaseViewModel<PersonalContract.PersonalMyFollowActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalMyFollowActivityViewModel {

    /**
     * Holds follow results despite the field name; only queryfollow writes it.
     */
    private LD<Bean<List<FansBean>>> fansLD;

    @Override
    protected BaseModel init() {
        fansLD = new LD<>();
        fansLD.observe(owner, new Observer<Bean<List<FansBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<FansBean>> listBean) {
                view.followResult(listBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryfollow(String token, int page, int pageSize) {
        new Launcher<Bean<List<FansBean>>>().start(model.personalfollow(token, page, pageSize), new Launcher.Receiver<Bean<List<FansBean>>>() {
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
