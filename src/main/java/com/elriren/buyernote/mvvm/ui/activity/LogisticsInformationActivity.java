/*
 * Shows shipping tracking for one order, whose id arrives through skip. init attaches the list
 * adapter, sends a query with the user token and order id, and puts the load layout into its
 * loading state. The view model answers through logisticsResult or fail. The answer switches the
 * layout to success, with carrier and tracking details, or to its empty state labelled with the
 * "no logistics" text.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.ganxin.library.LoadDataLayout;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityLogisticsInformationBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.LogisticsBean;
import com.elriren.buyernote.mvvm.ui.adapter.LogisticsAdapter;
import com.elriren.buyernote.mvvm.ui.util.LoadDataLayoutHelper;
import com.elriren.buyernote.mvvm.viewmodel.LogisticsInformationActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.ToastUtil;

public class LogisticsInformationActivity extends BaseActivity<ActivityLogisticsInformationBinding> implements PersonalContract.LogisticsInformationActivityView {

    private LogisticsAdapter adapter;
    private LogisticsInformationActivityViewModel viewModel;
    private String orderId;
    public static void skip(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        ActivityUtil.skipActivity(LogisticsInformationActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_logistics_information;
    }

    @Override
    protected void init() {
        // The adapter and layout manager are set up before the bundle check, so the list is
        // attached even when no extras arrive.
        viewModel = Inject.initS(this,LogisticsInformationActivityViewModel.class);
        adapter = new LogisticsAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setAdapter(adapter);
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        orderId = bundle.getString("orderId");
        // The query is only sent when an order id bundle exists; without one the screen stays in
        // its initial state.
        viewModel.querylogistics(UserConstant.user_token,orderId);

        // Sets the empty-state text before showing the loading state; logisticsResult and fail
        // later switch to success or empty.
        LoadDataLayoutHelper.setting(Binding.load,"暂无物流");
        Binding.load.setStatus(LoadDataLayout.LOADING);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void logisticsResult(Bean<LogisticsBean> bean) {
        // The outer check needs a 200 wrapper status and a non-null object; otherwise control
        // falls through to the empty state.
        if (bean != null && bean.getStatusCode() == 200 && bean.getObject() != null) {
            LogisticsBean logisticsBean = bean.getObject();
            // A return code of "500" still counts as success: the carrier is shown with the
            // tracking number set to "无" (none), and no list items are loaded.
            if (!TextUtils.isEmpty(logisticsBean.getReturnCode()) && logisticsBean.getReturnCode().equals("500")) {
                Binding.tvExpressWay.setText(logisticsBean.getCom());
                Binding.tvLogisticsNum.setText("无");
                Binding.load.setStatus(LoadDataLayout.SUCCESS);
                return;
            } else if (!TextUtils.isEmpty(logisticsBean.getStatus()) && logisticsBean.getStatus().equals("200")) {
                Binding.tvExpressWay.setText(logisticsBean.getCom());
                Binding.tvLogisticsNum.setText(logisticsBean.getNu());
                adapter.setData(bean.getObject().getData());
                Binding.load.setStatus(LoadDataLayout.SUCCESS);
                return;
            }
        }
        // Reached for a null bean, a non-200 wrapper, a null object or an inner result that
        // matches neither case.
        Binding.load.setStatus(LoadDataLayout.EMPTY);
    }

    @Override
    public void fail() {
        // Shows the empty state too, so the loading indicator never stays up after a failure.
        Binding.load.setStatus(LoadDataLayout.EMPTY);
        ToastUtil.ToastShow_Short_fail();
    }
}
