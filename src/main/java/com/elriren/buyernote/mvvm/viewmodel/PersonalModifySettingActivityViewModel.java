/*
 * Backs a settings screen that loads the user profile and saves edits to it. queryuserinfo and
 * modifyuserinfo each run a model request through a Launcher. Successes land in queryLD or
 * modifyLD, whose observers from init forward them to view.userinfoResult or view.modifyResult. A
 * failure of either request calls view.fail alone, so the view cannot tell which one failed. Both
 * LD fields are created before any observer is attached, and init has to finish before a request
 * is started.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.UserInfoBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class PersonalModifySettingActivityViewModel extends BaseViewModel<PersonalContract.PersonalModifySettingActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalModifySettingActivityViewModel {

    /**
     * Holds query replies only; modifyLD carries edit replies, so each view callback sees one kind
     * of result.
     */
    private LD<Bean<UserInfoBean>> queryLD;
    private LD<Bean<UserInfoBean>> modifyLD;

    @Override
    protected BaseModel init() {
        queryLD = new LD<>();
        modifyLD = new LD<>();
        queryLD.observe(owner, new Observer<Bean<UserInfoBean>>() {
            @Override
            public void onChanged(@Nullable Bean<UserInfoBean> userInfoBeanBean) {
                view.userinfoResult(userInfoBeanBean);
            }
        });
        modifyLD.observe(owner, new Observer<Bean<UserInfoBean>>() {
            @Override
            public void onChanged(@Nullable Bean<UserInfoBean> userInfoBeanBean) {
                view.modifyResult(userInfoBeanBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryuserinfo(String token, String userId) {
        // The arguments are forwarded to model.queryUserInfo in the same order they arrive here.
        new Launcher<Bean<UserInfoBean>>().start(model.queryUserInfo(token, userId), new Launcher.Receiver<Bean<UserInfoBean>>() {
            @Override
            public void onSuccess(Bean<UserInfoBean> object) {
                queryLD.setData(object);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }


    @Override
    public void modifyuserinfo(String token, String accessToken, String nickname, String gender, String birthday, String city, String signature, String avatar, String bio) {
        // The nine arguments are passed on unchanged and in order; the view learns of success only
        // through modifyLD's observer.
        new Launcher<Bean<UserInfoBean>>().start(model.modifyInfo(token, accessToken,
                nickname, gender, birthday, city, signature, avatar, bio), new Launcher.Receiver<Bean<UserInfoBean>>() {
            @Override
            public void onSuccess(Bean<UserInfoBean> object) {
                modifyLD.setData(object);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });

    }
}
