package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.ui.util.update.VersionBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

/**
 * View model for the about screen. It fetches version information with the token.
 */
public class PersonalAboutBuyerActivityViewModel extends BaseViewModel<PersonalContract.PersonalAboutBuyerActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalAboutBuyerActivityViewModel {

    private LD<Bean<VersionBean>> versionLD;
    @Override
    protected BaseModel init() {
        versionLD = new LD<>();
        versionLD.observe(owner, new Observer<Bean<VersionBean>>() {
            @Override
            public void onChanged(@Nullable Bean<VersionBean> versionBeanBean) {
                view.getVersionResult(versionBeanBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void getVersion(String token) {
        // The token is forwarded unchanged. On success the result goes through versionLD to
        // getVersionResult. On failure view.fail() is called directly, without detail.
        new Launcher<Bean<VersionBean>>().start(model.getVersion(token), new Launcher.Receiver<Bean<VersionBean>>() {
            @Override
            public void onSuccess(Bean<VersionBean> t) {
                versionLD.setData(t);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
