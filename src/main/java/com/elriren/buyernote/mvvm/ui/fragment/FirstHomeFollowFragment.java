/*
 * Shows the logged-in user's followed goods under a user header, in a two-item multi-type list
 * whose second item, followGoodsItem, holds the goods. Requests go through the view model with the
 * token, the page and a page size of 10. Results come back in followGoodsResult or fail, which
 * finish the refresh or load-more indicator and step page back when a later page brings nothing.
 * Login values observed on UserBean.loginLD reload from page 1. The PopCover opened from the
 * header receives this fragment's activity results and permission results.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.ganxin.library.LoadDataLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.FragmentFirstHomeFollowBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.entity.FollowGoodsBean;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.adapter.item.FollowGoodsItem;
import com.elriren.buyernote.mvvm.ui.adapter.item.FollowUserItem;
import com.elriren.buyernote.mvvm.ui.widget.layout.cover.PopCover;
import com.elriren.buyernote.mvvm.viewmodel.FirstHomeFollowFragmentViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.Inject;
import com.elriren.tool.base.MutiItem;
import com.elriren.tool.base.MutiItemRecyclerAdapter;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;

import java.util.ArrayList;
import java.util.List;

public class FirstHomeFollowFragment extends BaseFragment<FragmentFirstHomeFollowBinding> implements OnRefreshLoadMoreListener, HomePageContract.FirstHomeFollowFragmentView {
    /**
     * Holds exactly two items, the user header first and the goods item second, and the adapter
     * shows them in that order.
     */
    private List<MutiItem> items;
    private MutiItemRecyclerAdapter adapter;
    private FirstHomeFollowFragmentViewModel viewModel;
    private int page = 1;
    /**
     * Kept as a field so page results can be set or appended straight into it.
     */
    private FollowGoodsItem followGoodsItem;
    /**
     * Popup opened by the header click; the two forwarding overrides below pass it the results of
     * what it starts.
     */
    private PopCover cover;

    @Override
    protected void init() {
        cover = new PopCover(getActivity(),this);
        viewModel = Inject.initS(this,FirstHomeFollowFragmentViewModel.class);
        // With no token the start-up query is skipped; a later non-null login value on loginLD
        // sends it instead.
        if (!TextUtils.isEmpty(UserConstant.user_token)){
            viewModel.queryFollowGoods(UserConstant.user_token,page,10);
        }
        adapter = new MutiItemRecyclerAdapter(getContext());
        Binding.rv.setAdapter(adapter);
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        items = new ArrayList<>();
        items.add(new FollowUserItem(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cover.show();
            }
        }));
        followGoodsItem = new FollowGoodsItem(getActivity());
        items.add(followGoodsItem);
        adapter.setItems(items);
        // Any non-null login value re-queries from page 1.
        UserBean.loginLD.observe(this, new Observer<Bean<UserBean>>() {
            @Override
            public void onChanged(@Nullable Bean<UserBean> userBean) {
                if (userBean!=null){
                    page = 1;
                    viewModel.queryFollowGoods(UserConstant.user_token,page,10);
                }
            }
        });
    }

    @Override
    public void onEvent(String event) {
        super.onEvent(event);
        // Only this fixed event string redraws the list; every event still reaches the base class
        // first.
        if (event.equals("\u66f4\u65b0\u80cc\u666f\u56fe")){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        cover.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        cover.onRequestPermissionsResult(this,requestCode,permissions,grantResults);
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before requesting; followGoodsResult and fail step page back when that page
        // brings nothing.
        page++;
        viewModel.queryFollowGoods(UserConstant.user_token,page,10);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to 1 so the result replaces the goods instead of appending.
        page=1;
        viewModel.queryFollowGoods(UserConstant.user_token,page,10);
    }

    @Override
    public void followGoodsResult(Bean<List<FollowGoodsBean>> followBeans) {
        if (isSuccess(followBeans)){
            refresh(true);
            List<FollowGoodsBean> beans = followBeans.getObject();
            if (page==1){
                followGoodsItem.setData(beans);
            }else {
                followGoodsItem.addData(beans);
            }
        }else {
            // Empty and error responses still end the indicator as successful; only a later page
            // gives its number back, e.g. 3 returns to 2.
            refresh(true);
            if (page>1){
                page--;
            }
        }
    }

    /**
     * On page 1 hint() is called on the goods item before the refresh ends; load-more results
     * leave the item as is.
     */
    private void refresh(boolean isSuccess){
        if (page==1){
            followGoodsItem.hint();
            Binding.smartRefreshLayout.finishRefresh(isSuccess);
        }else {
            Binding.smartRefreshLayout.finishLoadMore(isSuccess);
        }
    }
    /**
     * Besides deciding success, puts the load-data layout into its success, empty or error state,
     * so every response, including a null one, updates that layout.
     */
    private boolean isSuccess(Bean<List<FollowGoodsBean>> bean) {
        if (bean != null && bean.getStatusCode() == 200) {
            if (!DataCheckUtil.isNullListBean(bean.getObject())) {
                // status 11: data loaded
                Binding.loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                return true;
            } else {
                // status 12: no data
                Binding.loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                return false;
            }
        } else {
            // status 13: request error
            Binding.loadDataLayout.setStatus(LoadDataLayout.ERROR);
            return false;
        }
    }

    @Override
    public void onEvent() {
        page = 1;
        viewModel.queryFollowGoods(UserConstant.user_token,page,10);
    }

    @Override
    public void fail() {
        // Marks the indicator as failed; a later page steps back so the next load-more repeats it.
        refresh(false);
        if (page>1){
            page--;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_first_home_follow;
    }
}
