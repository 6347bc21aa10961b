/*
 * Requests the VIP upgrade data for a token and hands it to the view. init creates vipListLD,
 * subscribes view.vipListResult to it for owner and returns a PersonalModel. queryVipList sends
 * only the token through a new Launcher. It writes a successful reply into vipListLD and reports a
 * failed launch through view.fail.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.UpgradeVipBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class UpgradeVipActivityViewModel extends BaseViewModel<PersonalContract.UpgradeVipActivityView, PersonalContract.PersonalModel> implements PersonalContract.UpgradeVipActivityViewModel {
    private LD<Bean<UpgradeVipBean>> vipListLD;

    @Override
    protected BaseModel init() {
        vipListLD = new LD<>();
        vipListLD.observe(owner, new Observer<Bean<UpgradeVipBean>>() {
            @Override
            public void onChanged(@Nullable Bean<UpgradeVipBean> upgradeVipBeanBean) {
                view.vipListResult(upgradeVipBeanBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryVipList(String token) {
        // The reply is a single UpgradeVipBean rather than a list, and it is published unchanged.
        new Launcher<Bean<UpgradeVipBean>>().start(model.queryVipList(token), new Launcher.Receiver<Bean<UpgradeVipBean>>() {
            @Override
            public void onSuccess(Bean<UpgradeVipBean> upgradeVipBeanBean) {
                vipListLD.setData(upgradeVipBeanBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
