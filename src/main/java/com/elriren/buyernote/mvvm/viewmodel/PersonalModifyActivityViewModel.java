/*
 * Reads and updates the user profile for the modify screen, with one LiveData channel per request
 * kind. queryuserinfo sends its result through beanLD to view.userinfoResult, and modifyuserinfo
 * sends its result through modifyLD to view.modifyResult, so the view can tell a plain load from
 * the reply to an edit. Both requests report failure through the same view.fail, which carries no
 * hint of which call failed. init must run before either request because it creates both channels.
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

public class PersonalModifyActivityViewModel extends BaseViewModel<PersonalContract.PersonalModifyActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalModifyActivityViewModel {

    /**
     * Carries profile data from the query request; it is kept apart from modifyLD so query replies
     * never reach modifyResult.
     */
    private LD<Bean<UserInfoBean>> beanLD;
    private LD<Bean<UserInfoBean>> modifyLD;

    @Override
    protected BaseModel init() {
        beanLD = new LD<>();
        beanLD.observe(owner, new Observer<Bean<UserInfoBean>>() {
            @Override
            public void onChanged(@Nullable Bean<UserInfoBean> userInfoBeanBean) {
                view.userinfoResult(userInfoBeanBean);
            }
        });
        modifyLD = new LD<>();
        modifyLD.observe(owner, new Observer<Bean<UserInfoBean>>() {
            @Override
            public void onChanged(@Nullable Bean<UserInfoBean> userInfoBeanBean) {
                view.modifyResult(userInfoBeanBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryuserinfo(String userId, final String token) {
        new Launcher<Bean<UserInfoBean>>().start(model.queryUserInfo(userId, token), new Launcher.Receiver<Bean<UserInfoBean>>() {
            @Override
            public void onSuccess(Bean<UserInfoBean> object) {
                beanLD.setData(object);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void modifyuserinfo(String userId, String token, String nickname, String gender, String birthday, String city, String signature, String avatarUrl, String bio) {
        // All nine values go to model.modifyInfo in the order received; the server reply, not the
        // arguments, is what the view gets back in modifyResult.
        new Launcher<Bean<UserInfoBean>>().start(model.modifyInfo(userId, token, nickname, gender, birthday, city, signature, avatarUrl, bio), new Launcher.Receiver<Bean<UserInfoBean>>() {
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
