/*
 * Shows a paged list of newly added fans. The view model fetches pages of 10 with the user token,
 * starting from page 1. Pull-to-refresh resets to the first page and load-more advances it. The
 * view model reports back through newlyFansResult and fail, and RefreshHelp.loadData fills the
 * adapter from each result. The page counter is shared by all of these and is rolled back when a
 * request fails.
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
import com.elriren.buyernote.databinding.ActivityAddFansListBinding;
import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.entity.FansBean;
import com.elriren.buyernote.mvvm.ui.adapter.AddFansListAdapter;
import com.elriren.buyernote.mvvm.ui.util.LoadDataLayoutHelper;
import com.elriren.buyernote.mvvm.ui.util.RefreshHelp;
import com.elriren.buyernote.mvvm.viewmodel.AddFansListActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

public class AddFansListActivity extends BaseActivity<ActivityAddFansListBinding>
        implements OnRefreshLoadMoreListener, CommunityContract.AddFansListActivityView {

    /**
     * Created by Inject.initS with this activity as its view, so results arrive through the
     * CommunityContract callbacks below.
     */
    private AddFansListActivityViewModel viewModel;
    private AddFansListAdapter adapter;
    /**
     * A 1-based page number. It changes only just before a request or on failure.
     */
    private int page = 1;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_add_fans_list;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, AddFansListActivityViewModel.class);
        adapter = new AddFansListAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(adapter);

        // The loading state is shown before the first request. The helper sets the text shown when
        // the list is empty.
        Binding.load.setStatus(LoadDataLayout.LOADING);
        LoadDataLayoutHelper.setting(Binding.load, "\u6682\u65e0\u65b0\u589e\u7c89\u4e1d");
        viewModel.queryNewlyFanss(UserConstant.user_token, page, 10);

        // An event string is posted right after the first request is issued.
        EventUtil.post("\u5df2\u9605\u8bfb\u8fc7\u65b0\u589e\u7c89\u4e1d");
    }

    @Override
    public void onEvent() {
        // An event reloads the first page, the same way a refresh does.
        page = 1;
        viewModel.queryNewlyFanss(UserConstant.user_token, page, 10);
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
        // Over-scroll dragging is turned off on the refresh layout.
        Binding.smartRefreshLayout.setEnableOverScrollDrag(false);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request. fail() undoes this if the request fails.
        ++this.page;
        viewModel.queryNewlyFanss(UserConstant.user_token, page, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1.
        this.page = 1;
        viewModel.queryNewlyFanss(UserConstant.user_token, page, 10);
    }

    @Override
    protected void onNetworkEvent(boolean isConnected) {
        // The load layout shows SUCCESS or NO_NETWORK according to connectivity.
        Binding.load.setStatus(isConnected ? LoadDataLayout.SUCCESS : LoadDataLayout.NO_NETWORK);
    }

    @Override
    public void newlyFansResult(Bean<List<FansBean>> result) {
        // Display state, adapter filling and paging for each result go through
        // RefreshHelp.loadData with the current page.
        RefreshHelp.loadData(this, result, adapter, page);
    }

    @Override
    public void fail() {
        // This rolls back a failed load-more. If loading page 3 fails, the counter returns to 2
        // and the next load-more asks for 3 again. Page 1 never drops below 1.
        if (page > 1) {
            --this.page;
        }
        // The error state is shown even when earlier pages are already in the list.
        Binding.load.setStatus(LoadDataLayout.ERROR);
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking must be called in pairs, in onResume and onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
