/*
 * Shows one agent's circle as a two-row list. The first row is a title item built from the
 * AgentCircleBean passed to skip. The second is a content item that is filled later from the
 * details request. init builds the rows, binds the adapter, requests the details by share id and
 * sets the title to the agent's nickname. detailsResult finds the content row and hands it the
 * returned list. Refresh and load-more are turned off, and a network change switches between the
 * list and the no-network view.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityCommunityAgentCircleBinding;
import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.entity.AgentCircleBean;
import com.elriren.buyernote.mvvm.model.entity.AgentCircleDetailsBean;
import com.elriren.buyernote.mvvm.ui.adapter.item.CommunityAgentCircleContentItem;
import com.elriren.buyernote.mvvm.ui.adapter.item.CommunityAgentCircleTitleItem;
import com.elriren.buyernote.mvvm.viewmodel.CommunityAgentCircleActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.base.MutiItem;
import com.elriren.tool.base.MutiItemRecyclerAdapter;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CommunityAgentCircleActivity extends BaseActivity<ActivityCommunityAgentCircleBinding> implements OnRefreshLoadMoreListener, CommunityContract.CommunityAgentCircleActivityView {

    /**
     * Read from the intent in init. The share id used by every details request comes from it.
     */
    private AgentCircleBean info;
    /**
     * Kept so that detailsResult can find the content row. Its order is title first, then content.
     */
    private List<MutiItem> items;
    private CommunityAgentCircleActivityViewModel viewModel;

    public static void skip(AgentCircleBean info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", info);

        ActivityUtil.skipActivity(CommunityAgentCircleActivity.class, bundle);
    }

    @Override
    protected void init() {
        Bundle extras = getIntent().getExtras();
        // Without extras, init returns before any row, adapter, view model or request is set up.
        if (extras == null) {
            return;
        }

        info = (AgentCircleBean) extras.getSerializable("bean");
        items = new ArrayList<>();
        items.add(new CommunityAgentCircleTitleItem(this, info));
        items.add(new CommunityAgentCircleContentItem(this));

        MutiItemRecyclerAdapter adapter = new MutiItemRecyclerAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(adapter);
        // The adapter is given the two rows right away, so the title shows before the details
        // arrive.
        adapter.setItems(items);

        viewModel = Inject.initS(this, CommunityAgentCircleActivityViewModel.class);
        // Its result arrives in detailsResult, and a failure arrives in fail.
        viewModel.queryAgentCircleDetails(UserConstant.user_token, info.getShareId());

        Binding.titleBar.setTitle("代理-" + info.getNickName());
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_community_agent_circle;
    }

    @Override
    protected void setListeners() {
        // Turns off refresh, load-more and over-scroll dragging on the layout.
        Binding.smartRefreshLayout.setEnableRefresh(false);
        Binding.smartRefreshLayout.setEnableLoadMore(false);
        Binding.smartRefreshLayout.setEnableOverScrollDrag(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.queryAgentCircleDetails(UserConstant.user_token, info.getShareId());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.queryAgentCircleDetails(UserConstant.user_token, info.getShareId());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onNetworkEvent(boolean isConnected) {
        // Exactly one of the list and the no-network view is visible at a time.
        Binding.smartRefreshLayout.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        Binding.noNet.setVisibility(!isConnected ? View.VISIBLE : View.GONE);
    }

    @Override
    public void detailsResult(Bean<List<AgentCircleDetailsBean>> bean) {
        // A null or non-200 result is ignored, and the content row keeps whatever it showed
        // before.
        if (bean != null && bean.getStatusCode() == 200) {
            // The loop checks each row, and only the content row receives the data.
            for (MutiItem item : items) {
                if (item instanceof CommunityAgentCircleContentItem) {
                    ((CommunityAgentCircleContentItem) item).setData(bean.getObject());
                }
            }
        }
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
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
}
