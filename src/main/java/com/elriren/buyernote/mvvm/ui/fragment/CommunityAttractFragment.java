/*
 * Shows a paged list of attract entries with the same refresh and load-more paging as the
 * agent-circle list, using the page field as the last page asked for. Users whose grade is "v0" or
 * "V0" get no list: the refresh layout is hidden, a no-VIP tip is shown, and the load layout shows
 * a restriction text with the empty status. For these users no query runs at start-up. A non-200
 * response rolls the page back just as fail() does. An empty first page leaves load-more as it
 * was.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ganxin.library.LoadDataLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.FragmentCommunityAttractBinding;
import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.entity.AttractBean;
import com.elriren.buyernote.mvvm.ui.adapter.CommunityAttractAdapter;
import com.elriren.buyernote.mvvm.ui.util.LoadDataLayoutHelper;
import com.elriren.buyernote.mvvm.viewmodel.CommunityAttractFragmentViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

public class CommunityAttractFragment extends BaseFragment<FragmentCommunityAttractBinding>
        implements OnRefreshLoadMoreListener, CommunityContract.CommunityAttractFragmentView {

    private int page = 1;
    private CommunityAttractAdapter adapter;
    private CommunityAttractFragmentViewModel viewModel;

    @Override
    public void onClick(View v) {
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_community_attract;
    }

    @Override
    protected void init() {
        // The view model is created before the grade check, so it exists for the callbacks even
        // for restricted users.
        viewModel = Inject.initS(this, CommunityAttractFragmentViewModel.class);
        if (UserConstant.grade.equals("V0") || UserConstant.grade.equals("v0")) {

        }
        adapter = new CommunityAttractAdapter(getActivity());
        Binding.rv.setAdapter(adapter);
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        //没有权限
        if (UserConstant.grade.equals("v0") || UserConstant.grade.equals("V0")) {
            // Both cases of the grade string are checked. The early return skips the query and the
            // later setting call, so the restriction text stays in the load layout.
            Binding.smartRefreshLayout.setVisibility(View.GONE);
            Binding.tipsNoVip.setVisibility(View.VISIBLE);
            LoadDataLayoutHelper.setting(Binding.load, "招商管理限制");
            Binding.load.setStatus(LoadDataLayout.EMPTY);
            return;
        }

        // For allowed grades, the first page of 10 is requested only when the user is logged in.
        if (UserConstant.isLogin) {
            viewModel.queryAttractList(UserConstant.user_token,page,10);
        }
        LoadDataLayoutHelper.setting(Binding.load, "暂无数据");
        Binding.load.setErrorText("出错啦");
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
        Binding.smartRefreshLayout.setEnableOverScrollDrag(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Raised before the request; attractResult and fail lower it again when the request does
        // not succeed.
        page++;
        viewModel.queryAttractList(UserConstant.user_token,page,10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        viewModel.queryAttractList(UserConstant.user_token,page,10);
    }

    @Override
    public void onEvent() {
        // Resets to the first page and reloads, the same as a refresh.
        page = 1;
        viewModel.queryAttractList(UserConstant.user_token,page,10);
    }

    @Override
    public void attractResult(Bean<List<AttractBean>> bean) {
        // For example, when page 2 comes back with status 500, the list shows the error state, the
        // load-more spinner ends, and page returns to 1.
        if (bean == null || bean.getStatusCode() != 200) {
            Binding.load.setStatus(LoadDataLayout.ERROR);
            refresh();
            if (page > 1) {
                page--;
            }
            return;
        }
        List<AttractBean> list = bean.getObject();
        // An empty first page shows the empty state, but load-more is not turned off here; an
        // empty later page just ends its spinner.
        if (DataCheckUtil.isNullListBean(list)) {
            if (page == 1) {
                Binding.smartRefreshLayout.finishRefresh(true);
                Binding.load.setStatus(LoadDataLayout.EMPTY);
            } else {
                Binding.smartRefreshLayout.finishLoadMore(true);
            }
            return;
        }
        Binding.load.setStatus(LoadDataLayout.SUCCESS);
        // A non-empty result always turns load-more back on.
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
     * Chooses which spinner to stop by the current page: page 1 ends refresh, and later pages end
     * load-more.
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
        // Undoes the increment from onLoadMore so the same page is asked for again next time.
        if (page > 1) {
            page--;
        }
    }

    @Override
    protected void onNetworkEvent(boolean isConnected) {
        Binding.smartRefreshLayout.setEnableLoadMore(isConnected);
        Binding.smartRefreshLayout.setEnableRefresh(isConnected);
        // When connected, restricted grades go back to the empty status, which keeps the
        // restriction message instead of an empty success view. When offline, every user sees the
        // no-network status.
        int status = LoadDataLayout.SUCCESS;
        if (isConnected) {
            if (UserConstant.grade.equals("v0") || UserConstant.grade.equals("V0")) {
                status = LoadDataLayout.EMPTY;
            }
        } else {
            status = LoadDataLayout.NO_NETWORK;
        }
        Binding.load.setStatus(status);
    }
}
