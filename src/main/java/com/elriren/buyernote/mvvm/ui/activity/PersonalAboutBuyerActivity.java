/*
 * Shows the app's about screen: the installed version name, a link to a feature-introduction web
 * page, and a manual update check. Tapping the update row asks the view model for version info
 * using the stored user token. The answer comes back through getVersionResult, which may open an
 * update dialog, or through fail, which shows a failure toast. An event carrying the
 * latest-version action string shows an up-to-date toast instead.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalAboutBuyerBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.ui.util.update.AppPackage;
import com.elriren.buyernote.mvvm.ui.util.update.UpdateManager;
import com.elriren.buyernote.mvvm.ui.util.update.VersionBean;
import com.elriren.buyernote.mvvm.viewmodel.PersonalAboutBuyerActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ToastUtil;

public class PersonalAboutBuyerActivity extends BaseActivity<ActivityPersonalAboutBuyerBinding> implements PersonalContract.PersonalAboutBuyerActivityView {
    private PersonalAboutBuyerActivityViewModel viewModel;

    @Override
    protected void init() {
        // No separator is added, so a version name of 1.2 is shown as Version1.2.
        Binding.tvVersion.setText("Version" + AppPackage.getVersionName(this));
        viewModel = Inject.initS(this, PersonalAboutBuyerActivityViewModel.class);
    }

    @Override
    protected void setListeners() {

        Binding.score.setOnClickListener(this);
        Binding.function.setOnClickListener(this);
        Binding.versionUpdate.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent onResume and onPause are called in matching pairs so Umeng analytics can
        // time this page's session.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.version_update:
                viewModel.getVersion(UserConstant.user_token);
                break;
            case R.id.function:
                // Opens the web view with a fixed title and a fixed documentation address; nothing
                // is requested here.
                WebViewActivity.skip("功能介绍","http://docs.example/File.html#/column2?name=%E5%8A%9F%E8%83%BD%E4%BB%8B%E7%BB%8D");
                break;
            case R.id.score:
                break;
        }
    }

    @Override
    public void getVersionResult(Bean<VersionBean> bean) {
        // A null bean, a status other than 200 or a null payload is dropped with no feedback to
        // the user.
        if (bean != null && bean.getStatusCode() == 200 && bean.getObject() != null) {
            new UpdateManager(this).showNoticeDialog(bean.getObject());
        }
    }

    @Override
    public void onEvent(String Action) {
        super.onEvent(Action);
        // The action is matched by exact string; any other action reaches only the base class
        // handler.
        if (Action.equals("com.elriren.buyernote.action.latest.version")) {
            ToastUtil.ToastShow_Short("当前已是最新版本");
        }
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }


    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_about_buyer;
    }
}
