/*
 * Loads another user's profile for a details screen, using CommunityModel and CommunityContract
 * rather than the PersonalModel used by the other screens here. init registers an Observer on
 * infoLD that forwards each bean to view.infoResult. queryOtherUserInfo starts the model call
 * through Launcher and stores a success in infoLD. The view and model methods used here are
 * declared in CommunityContract. queryOtherUserInfo needs init to have run, because infoLD is
 * created only there.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.data.CommunityModel;
import com.elriren.buyernote.mvvm.model.entity.OtherUserInfoBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class PersonalUserDetailsActivityViewModel extends BaseViewModel<CommunityContract.PersonalUserDetailsActivityView, CommunityContract.CommunityModel> implements CommunityContract.PersonalUserDetailsActivityViewModel {

    private LD<Bean<OtherUserInfoBean>> infoLD;//其他用户信息

    @Override
    protected BaseModel init() {
        infoLD = new LD<>();
        infoLD.observe(owner, new Observer<Bean<OtherUserInfoBean>>() {
            @Override
            public void onChanged(@Nullable Bean<OtherUserInfoBean> otherUserInfoBeanBean) {
                view.infoResult(otherUserInfoBeanBean);
            }
        });

        // A new CommunityModel is built each time init runs, after infoLD and its observer are set
        // up.
        return new CommunityModel();
    }

    @Override
    public void queryOtherUserInfo(String token, String otherUserId) {
        // token and otherUserId go to the model in this order. The result, possibly null per the
        // @Nullable callback, goes to view.infoResult, and failures go to view.fail().
        new Launcher<Bean<OtherUserInfoBean>>().start(
                model.queryOtherUserInfo(token, otherUserId),
                new Launcher.Receiver<Bean<OtherUserInfoBean>>() {
                    @Override
                    public void onSuccess(Bean<OtherUserInfoBean> otherUserInfoBeanBean) {
                        infoLD.setData(otherUserInfoBeanBean);

                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }


}
