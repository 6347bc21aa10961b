/*
 * Shows the user's followed goods in a list headed by a user item, with separate views for being
 * logged out, for an empty result and for a lost network. Queries go through the follow view model
 * with the token, the page and a page size of 10. The view model answers through
 * followGoodsResult, which calls fail itself for a null or non-200 response. page is reset to 1 by
 * refresh and onEvent, advanced by load-more and stepped back by fail. A non-null login value on
 * UserBean.loginLD queries again, while a null one hides the list behind the logged-out view.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.FragmentHomeAlbumViewBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.entity.FollowGoodsBean;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.UserLoginActivity;
import com.elriren.buyernote.mvvm.ui.adapter.FitstHomeFollowAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.item.FollowUserItem;
import com.elriren.buyernote.mvvm.ui.widget.layout.cover.PopCover;
import com.elriren.buyernote.mvvm.viewmodel.FirstHomeFollowFragmentViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;

import java.util.List;

public class HomeAlbumFragment extends BaseFragment<FragmentHomeAlbumViewBinding> implements OnRefreshLoadMoreListener, HomePageContract.FirstHomeFollowFragmentView {
    private FirstHomeFollowFragmentViewModel viewModel;
    private FitstHomeFollowAdapter adapter;
    private PopCover cover;
    /**
     * Page of the latest request; 1 replaces the adapter's data, higher values append to it.
     */
    private int page = 1;

    @Override
    protected void init() {
        cover = new PopCover(getActivity(), this);
        viewModel = Inject.initS(this, FirstHomeFollowFragmentViewModel.class);
        // Without a token the list is hidden and the logged-out view shown from the start, and no
        // query is sent here.
        if (TextUtils.isEmpty(UserConstant.user_token)) {
            Binding.smartRefreshLayout.setVisibility(View.GONE);
            Binding.errData.setVisibility(View.VISIBLE);
        }
        adapter = new FitstHomeFollowAdapter(getActivity());
        // The header item opens the cover popup, whose results come through the two forwarding
        // overrides below.
        adapter.setFollowUserItem(new FollowUserItem(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cover.show();
            }
        }));
        Binding.rv.setAdapter(adapter);
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        UserBean.loginLD.observe(this, new Observer<Bean<UserBean>>() {
            @Override
            public void onChanged(@Nullable Bean<UserBean> userBeanBean) {
                if (userBeanBean != null) {
                    // Sends a query only while a token is set, and with whatever page currently
                    // holds rather than 1.
                    if (!TextUtils.isEmpty(UserConstant.user_token)) {
                        viewModel.queryFollowGoods(UserConstant.user_token, page, 10);
                    }
                } else {
                    // A null login value hides the list and shows the logged-out view again.
                    Binding.smartRefreshLayout.setVisibility(View.GONE);
                    Binding.errData.setVisibility(View.VISIBLE);
                }
            }
        });
        ((TextView)Binding.errNet.findViewById(R.id.tv_connect_errormsg)).setText(R.string.the_current_network);
    }

    @Override
    public void onEvent(String event) {
        super.onEvent(event);
        // Either of two fixed event strings redraws the list, which also refreshes the header
        // item.
        if (event.equals("\u66f4\u65b0\u80cc\u666f\u56fe")||event.equals("\u66f4\u65b0\u7528\u6237\u4fe1\u606f")) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        cover.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        cover.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
        Binding.errData.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.err_data: {
                // The logged-out view opens the login screen only while not logged in; otherwise
                // the click does nothing.
                if (!UserConstant.isLogin)
                    ActivityUtil.skipActivity(UserLoginActivity.class, null);
                break;
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before requesting; fail steps it back if the request fails.
        page++;
        viewModel.queryFollowGoods(UserConstant.user_token, page, 10);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        viewModel.queryFollowGoods(UserConstant.user_token, page, 10);
    }

    @Override
    public void onEvent() {
        page = 1;
        viewModel.queryFollowGoods(UserConstant.user_token, page, 10);
    }

    /**
     * Ends the refresh or load-more as failed; a failed load-more gives its page back.
     */
    @Override
    public void fail() {
        if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(false);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(false);
            page--;
        }
    }

    @Override
    public void followGoodsResult(Bean<List<FollowGoodsBean>> followBeans) {
        // A null or non-200 response ends the indicator as a failed request does.
        if (followBeans != null && followBeans.getStatusCode() == 200) {
            List<FollowGoodsBean> beans = followBeans.getObject();
            // An empty first page hides the list and starts upv; an empty later page only ends
            // load-more, and page keeps its advanced value.
            if (DataCheckUtil.isNullListBean(beans)) {
                if (page == 1) {
                    Binding.smartRefreshLayout.setVisibility(View.GONE);
                    Binding.upv.start();
                } else {
                    Binding.smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                // Data shows the list and hides the logged-out view, undoing what init or a null
                // login value set.
                Binding.smartRefreshLayout.setVisibility(View.VISIBLE);
                Binding.errData.setVisibility(View.GONE);
                if (page == 1) {
                    Binding.smartRefreshLayout.finishRefresh(true);
                    // the first entry is doubled so the list starts with an extra copy of it
                    beans.add(0,beans.get(0));
                    adapter.setData(beans);
                } else {
                    Binding.smartRefreshLayout.finishLoadMore(true);
                    adapter.addData(beans);
                }
            }
        } else {
            fail();
        }
    }

    @Override
    protected void onNetworkEvent(boolean connect){
        // Network changes only toggle the error view; they send no new query.
        Binding.errNet.setVisibility(connect?View.GONE:View.VISIBLE);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_home_album_view;
    }
}
