/*
 * Lists the user's bulk-send records ten per page, with pull-to-refresh and load-more. `page` is
 * shared by refresh, load-more and the failure handler. `recordResult` passes each response and
 * the current page to `RefreshHelp.loadData`, which fills the adapter.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ganxin.library.LoadDataLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityBulkSendRecordBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.SendRecordBean;
import com.elriren.buyernote.mvvm.ui.adapter.BulkSendRecordAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.TopFixedItemDecoration;
import com.elriren.buyernote.mvvm.ui.util.RefreshHelp;
import com.elriren.buyernote.mvvm.viewmodel.BulkSendRecordActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

public class BulkSendRecordActivity extends BaseActivity<ActivityBulkSendRecordBinding> implements PersonalContract.BulkSendRecordActivityView, OnRefreshLoadMoreListener {
    /**
     * This is the page number of the latest request. Refresh resets it to 1 and load-more
     * increments it before the request goes out.
     */
    private int page = 1;
    private BulkSendRecordActivityViewModel viewModel;
    private BulkSendRecordAdapter adapter;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_bulk_send_record;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, BulkSendRecordActivityViewModel.class);
        adapter = new BulkSendRecordAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.addItemDecoration(new TopFixedItemDecoration(20));
        Binding.rv.setAdapter(adapter);
        Binding.load.setStatus(LoadDataLayout.LOADING);
        Binding.load.setEmptyText("暂无群发记录");
        viewModel.queryGroupSendRecord(UserConstant.user_token, page, 10);
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void recordResult(Bean<List<SendRecordBean>> bean) {
        RefreshHelp.loadData(this, bean, adapter, page);
    }

    @Override
    public void fail() {
        // Rolls back the increment from `onLoadMore`, so the next load-more asks for the same page
        // again. For example, if page 3 fails, `page` returns to 2 and the next load-more requests
        // 3 again. Page 1 is never decremented.
        if (page > 1) page--;
        Binding.load.setStatus(LoadDataLayout.ERROR);
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so `recordResult` and `fail` both see the page that was
        // asked for.
        page++;
        viewModel.queryGroupSendRecord(UserConstant.user_token, page, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        viewModel.queryGroupSendRecord(UserConstant.user_token, page, 10);
    }

    @Override
    protected void onNetworkEvent(boolean isConnected) {
        // Only the status view changes here. No request is repeated after a reconnect.
        Binding.load.setStatus(isConnected ? LoadDataLayout.SUCCESS : LoadDataLayout.NO_NETWORK);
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
    public void deleteGroupSendRecordResult(Bean<String> bean) {

    }
}
