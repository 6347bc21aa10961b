/*
 * Shows a paged list of agent-circle items that are fetched through a view model, which answers
 * through circleResult or fail. The page field holds the last page asked for: pull-to-refresh and
 * onEvent reset it to 1, and load-more raises it by one. A first-page result replaces the adapter
 * data, and later pages are appended. The LoadDataLayout shows error, empty, success or no-network
 * status, and onNetworkEvent turns the refresh and load-more gestures on or off with connectivity.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ganxin.library.LoadDataLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.FragmentCommunityAgentCircleBinding;
import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.entity.AgentCircleBean;
import com.elriren.buyernote.mvvm.ui.adapter.CommunityAgentCircleAdapter;
import com.elriren.buyernote.mvvm.ui.util.LoadDataLayoutHelper;
import com.elriren.buyernote.mvvm.viewmodel.CommunityAgentCircleFragmentViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

public class CommunityAgentCircleFragment extends BaseFragment<FragmentCommunityAgentCircleBinding>
        implements OnRefreshLoadMoreListener, CommunityContract.CommunityAgentCircleFragmentView {

    /**
     * 1-based page index; every request asks for pages of 10 items.
     */
    private int page = 1;
    private CommunityAgentCircleFragmentViewModel viewModel;
    private CommunityAgentCircleAdapter adapter;

    @Override
    public void onClick(View v) {
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_community_agent_circle;
    }

    @Override
    protected void init() {
        adapter = new CommunityAgentCircleAdapter(getActivity());
        Binding.rv.setAdapter(adapter);
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The view model is bound to this fragment as its view, so it must exist before any query
        // or gesture callback.
        viewModel = Inject.initS(this, CommunityAgentCircleFragmentViewModel.class);
        // The first load happens only for a logged-in user; otherwise the list stays empty until a
        // refresh.
        if (UserConstant.isLogin) {
            viewModel.queryAgentCircle(UserConstant.user_token,page,10);
        }
        LoadDataLayoutHelper.setting(Binding.load, "暂无好友代理商品");
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
        Binding.smartRefreshLayout.setEnableOverScrollDrag(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page is raised before the request. If the request fails, fail() lowers it again, so
        // after a failed request for page 3 the next load-more asks for page 3 again.
        page++;
        viewModel.queryAgentCircle(UserConstant.user_token,page,10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        viewModel.queryAgentCircle(UserConstant.user_token,page,10);
    }

    @Override
    public void circleResult(Bean<List<AgentCircleBean>> bean) {
        // A null response or any status other than 200 shows the error state and stops whichever
        // spinner is running.
        if (bean == null || bean.getStatusCode() != 200) {
            Binding.load.setStatus(LoadDataLayout.ERROR);
            refresh();
            return;
        }
        List<AgentCircleBean> list = bean.getObject();
        // An empty first page shows the empty state and turns off load-more. An empty later page
        // only ends the load-more spinner and keeps the rows already shown.
        if (DataCheckUtil.isNullListBean(list)) {
            if (page == 1) {
                Binding.smartRefreshLayout.finishRefresh(true);
                Binding.smartRefreshLayout.setEnableLoadMore(false);
                Binding.load.setStatus(LoadDataLayout.EMPTY);
            } else {
                Binding.smartRefreshLayout.finishLoadMore(true);
            }
            return;
        }
        Binding.load.setStatus(LoadDataLayout.SUCCESS);
        // Turns load-more back on after an earlier empty first page turned it off.
        Binding.smartRefreshLayout.setEnableLoadMore(true);
        if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(true);
            adapter.setData(list);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(true);
            adapter.addData(list);
        }
    }

    /**
     * Ends the gesture that matches the current page: refresh for page 1, load-more for any later
     * page.
     */
    private void refresh() {
        if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(true);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void fail() {
        Binding.load.setStatus(LoadDataLayout.ERROR);
        ToastUtil.ToastShow_Short_fail();
        refresh();
        // Rolls back the increment made in onLoadMore, and never goes below 1.
        if (page > 1) {
            page--;
        }
    }

    /**
     * Reloads from the first page when the contract's event fires, the same as a pull-to-refresh.
     */
    @Override
    public void onEvent() {
        page = 1;
        viewModel.queryAgentCircle(UserConstant.user_token,page,10);
    }

    @Override
    protected void onNetworkEvent(boolean isConnected) {
        // When offline, both gestures are turned off. On reconnect, the status is set to SUCCESS
        // without a new request.
        Binding.smartRefreshLayout.setEnableLoadMore(isConnected);
        Binding.smartRefreshLayout.setEnableRefresh(isConnected);
        if (isConnected) {
            Binding.load.setStatus(LoadDataLayout.SUCCESS);
        } else {
            Binding.load.setStatus(LoadDataLayout.NO_NETWORK);
        }
    }
}
