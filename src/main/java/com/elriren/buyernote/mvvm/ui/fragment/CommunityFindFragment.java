package com.elriren.buyernote.mvvm.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.FragmentCommunityFindBinding;
import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.entity.CommunityFindBean;
import com.elriren.buyernote.mvvm.model.entity.UnReadBean;
import com.elriren.buyernote.mvvm.ui.adapter.item.CommunityFindItem;
import com.elriren.buyernote.mvvm.ui.adapter.item.CommunityMessageItem;
import com.elriren.buyernote.mvvm.ui.util.BadgeHelper;
import com.elriren.buyernote.mvvm.ui.util.LocalCache;
import com.elriren.buyernote.mvvm.ui.util.TimeUtil;
import com.elriren.buyernote.mvvm.viewmodel.CommunityFindFragmentViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.Inject;
import com.elriren.tool.base.MutiItem;
import com.elriren.tool.base.MutiItemRecyclerAdapter;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CommunityFindFragment extends BaseFragment<FragmentCommunityFindBinding>
    implements OnRefreshLoadMoreListener, CommunityContract.CommunityFindFragmentView {

    private int page = 1;
    private CommunityFindFragmentViewModel viewModel;
    private MutiItemRecyclerAdapter adapter;
    private List<MutiItem> items;
    private String readTime;

    @Override
    public void onClick(View v) {
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_community_find;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, CommunityFindFragmentViewModel.class);
        readTime = LocalCache.getReadTime(UserConstant.userId);
        viewModel.queryFindList(UserConstant.user_token,page,10,null);
        viewModel.queryMsg(UserConstant.user_token, readTime);

        adapter = new MutiItemRecyclerAdapter(getContext());
        Binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        Binding.rv.setAdapter(adapter);
        items = new ArrayList<>();
        items.add(new CommunityMessageItem(getActivity()));//创建消息
        items.add(new CommunityFindItem(getActivity()));
        adapter.setItems(items);
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        page++;
        viewModel.queryFindList(UserConstant.user_token,page,10,null);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        viewModel.queryFindList(UserConstant.user_token,page,10,null);
    }

    @Override
    public void findListResult(Bean<List<CommunityFindBean>> bean) {
        if (isSuccess(bean)) {
            state(true);
            refresh(true);
            List<CommunityFindBean> list = bean.getObject();
            if (page == 1) {
                for (MutiItem item : items) {
                    if (item instanceof CommunityFindItem) {
                        ((CommunityFindItem) item).setData(list);
                    }
                }
            } else {
                for (MutiItem item : items) {
                    if (item instanceof CommunityFindItem) {
                        ((CommunityFindItem) item).addData(list);
                    }
                }
            }
        } else {
            state(false);
            refresh(true);
        }
    }

    @Override
    public void msgResult(Bean<UnReadBean> bean) {
        for (MutiItem item : items) {
            if (item instanceof CommunityMessageItem) {
                ((CommunityMessageItem) item).setData(bean!=null?bean.getObject():null);
            }
        }
        if (bean != null && bean.getStatusCode() == 200 && bean.getObject() != null) {
            BadgeHelper.broadcastCommunity(getContext(), bean.getObject().getNum());
        }

    }

    @Override
    public void fail() {
        refresh(false);
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void onEvent() {
        page = 1;
        readTime = LocalCache.getReadTime(UserConstant.userId);
        viewModel.queryFindList(UserConstant.user_token,page,10,null);
        viewModel.queryMsg(UserConstant.user_token, readTime);
    }

    @Override
    public void onEvent(String event) {
        super.onEvent(event);
        if (event.equals("消息已读")) {
            //设置记录
            for (MutiItem item : items) {
                if (item instanceof CommunityMessageItem) {
                    ((CommunityMessageItem) item).setData(null);
                }
            }
            LocalCache.saveReadTime(UserConstant.userId, TimeUtil.getCurrentDate());
            BadgeHelper.broadcastCommunity(getActivity(), 0);
        }
    }

    private void state(boolean isExist) {
        if (page == 1) {
            Binding.smartRefreshLayout.setVisibility(isExist ? View.VISIBLE : View.GONE);
            Binding.emptyMessage.setVisibility(isExist ? View.GONE : View.VISIBLE);
        }
    }

    private boolean isSuccess(Bean<List<CommunityFindBean>> bean) {
        return bean!= null
                && bean.getStatusCode() == 200
                && !DataCheckUtil.isNullListBean(bean.getObject());
    }

    private void refresh(boolean success) {
        if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(success);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(success);
        }
    }

    @Override
    protected void onNetworkEvent(boolean isConnected) {
        if (isConnected) {
            readTime = LocalCache.getReadTime(UserConstant.userId);
            viewModel.queryMsg(UserConstant.user_token, readTime);
        }
    }
}
