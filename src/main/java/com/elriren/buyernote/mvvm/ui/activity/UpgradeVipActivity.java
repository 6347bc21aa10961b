/*
 * VIP upgrade screen. init asks UpgradeVipActivityViewModel for the user's VIP data, and
 * vipListResult fills the avatar, name, expiry, grade and the package list from the reply. onEvent
 * runs the same query again, so the screen is rebuilt whenever that event is delivered.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityUpgradeVipBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.UpgradeVipBean;
import com.elriren.buyernote.mvvm.ui.adapter.UpgradeVipAdapter;
import com.elriren.buyernote.mvvm.viewmodel.UpgradeVipActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ToastUtil;

public class UpgradeVipActivity extends BaseActivity<ActivityUpgradeVipBinding> implements PersonalContract.UpgradeVipActivityView {

    private UpgradeVipActivityViewModel viewModel;
    private UpgradeVipAdapter adapter;

    /**
     * 统计
     */
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_upgrade_vip;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, UpgradeVipActivityViewModel.class);
        adapter = new UpgradeVipAdapter(this);
        Binding.rv.setAdapter(adapter);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setNestedScrollingEnabled(false);
        /**查询vip*/
        viewModel.queryVipList(UserConstant.user_token);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void vipListResult(Bean<UpgradeVipBean> bean) {
        // Nothing is updated unless the status is 200 and an object is present. A non-200 reply
        // leaves the screen as it was with no toast; the toast only comes from fail.
        if (bean != null && bean.getStatusCode() == 200) {
            if (bean.getObject() == null) return;
            UpgradeVipBean object = bean.getObject();
            Glide.with(this).load(object.getPhoto()).into(Binding.icon);
            Binding.tvName.setText(object.getNickName());
            // The expiry text is only set when a date string exists, with 到期 appended after it. An
            // empty value keeps whatever text the view already holds.
            if (!TextUtils.isEmpty(object.getExpiryTime())) {
                Binding.tvExpirationTime.setText(object.getExpiryTime() + "到期");
            }
            Binding.tvGradeValue.setText(object.getGrade());
            // setIsBuy returns the adapter, so the purchase flag is in place before initData
            // builds rows from the VIP packages.
            adapter.setIsBuy(object.getIsBuy()).initData(bean.getObject().getVipPackage());
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void fail() {
        // A failure only shows the generic failure toast, and the current content stays.
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void onEvent() {
        //重新查询vip
        viewModel.queryVipList(UserConstant.user_token);
    }
}
