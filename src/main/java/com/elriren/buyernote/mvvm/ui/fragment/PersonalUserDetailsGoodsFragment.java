/*
 * Shows one user's goods in a paged list with pull-to-refresh and load-more. init reads the user
 * id stored by getInstance and requests page 1 of queryPersonalGoodsList with 10 items, and the
 * view model answers through personalGoodsListResult or fail. page follows the last requested
 * page. state switches between the list and the empty layouts on page 1, and refresh ends
 * whichever gesture is pending.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.FragmentPersonalUserDetailsGoodsBinding;
import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.entity.GoodsBean;
import com.elriren.buyernote.mvvm.ui.activity.PersonalReleaseActivityNew;
import com.elriren.buyernote.mvvm.ui.adapter.FirstAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.TopFixedItemDecoration;
import com.elriren.buyernote.mvvm.viewmodel.PersonalUserDetailsGoodsFragmentViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

public class PersonalUserDetailsGoodsFragment extends BaseFragment<FragmentPersonalUserDetailsGoodsBinding>
        implements OnRefreshLoadMoreListener, CommunityContract.PersonalUserDetailsGoodsFragmentView {
    /**
     * Last requested page, 1-based; onLoadMore advances it before the request.
     */
    private int page = 1;
    private String userId;
    private PersonalUserDetailsGoodsFragmentViewModel viewModel;
    private FirstAdapter adapter;


    public static PersonalUserDetailsGoodsFragment getInstance(String userId) {
        PersonalUserDetailsGoodsFragment fragment = new PersonalUserDetailsGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);//要传递的值
        return fragment;
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_personal_user_details_goods;
    }

    @Override
    protected void init() {
        // Without arguments init stops early, so no adapter, view model or first request exists.
        Bundle bundle = getArguments();
        if (bundle == null) return;
        userId = bundle.getString("userId");
        viewModel = Inject.initS(this, PersonalUserDetailsGoodsFragmentViewModel.class);
        adapter = new FirstAdapter(getActivity());
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.rv.addItemDecoration(new TopFixedItemDecoration(10));//添加分割线
        Binding.rv.setAdapter(adapter);
        // Unlike the community list, the raw userId is sent with no fallback to the logged-in
        // user.
        viewModel.queryPersonalGoodsList(UserConstant.user_token, page, 10, userId);
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
        Binding.release.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.release:
                PersonalReleaseActivityNew.skip(false, true,null);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        viewModel.queryPersonalGoodsList(UserConstant.user_token, page, 10, userId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        viewModel.queryPersonalGoodsList(UserConstant.user_token, page, 10, userId);
    }

    @Override
    public void personalGoodsListResult(Bean<List<GoodsBean>> bean) {
        // Success needs status 200 and a non-empty list; page 1 replaces the data and later pages
        // append.
        if (isSuccess(bean)) {
            state(true);
            refresh(true);
            List<GoodsBean> list = bean.getObject();
            if (page == 1) adapter.setData(list);
            else adapter.addData(list);
        } else {
            // A failed or empty page still finishes the gesture as successful. Here page keeps its
            // advanced value; only fail rolls it back.
            state(false);
            refresh(true);
        }
    }


    /**
     * Acts only on page 1. With data, the list is shown and both empty layouts are hidden; without
     * data, the owner sees the release layout and other viewers see the empty hint.
     */
    private void state(boolean status) {
        if (page == 1) {
            Binding.smartRefreshLayout.setVisibility(status ? View.VISIBLE : View.GONE);
            if (status) {
                Binding.layoutRelease.setVisibility(View.GONE);//没有数据的发布布局
                Binding.emptyRelease.setVisibility(View.GONE);//没有数据的提示
            } else {
                if (!userId.equals(UserConstant.userId)) {
                    Binding.emptyRelease.setVisibility(View.VISIBLE);//没有数据的提示
                    Binding.layoutRelease.setVisibility(View.GONE);//没有数据的发布布局
                } else {
                    Binding.layoutRelease.setVisibility(View.VISIBLE);//没有数据的发布布局
                    Binding.emptyRelease.setVisibility(View.GONE);//没有数据的提示
                }
            }
        }
    }

    /**
     * page picks which gesture to finish, so it must still hold the requested page when called.
     */
    private void refresh(boolean status) {//刷新
        if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(status);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(status);
        }
    }

    private boolean isSuccess(Bean<List<GoodsBean>> bean) {
        return bean != null && bean.getStatusCode() == 200 && !DataCheckUtil.isNullListBean(bean.getObject());
    }


    /**
     * Ends the pending gesture as failed before rolling page back, so a later load-more requests
     * the same page again. Example: page 4 fails, page becomes 3, and the next load-more asks for
     * 4.
     */
    @Override
    public void fail() {
        refresh(false);
        if (page > 1) page--;
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void onEvent() {
       page = 1;
        viewModel.queryPersonalGoodsList(UserConstant.user_token, page, 10, userId);
    }
}
