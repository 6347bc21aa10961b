/*
 * Shows a vertical RecyclerView through CommunityMarketingAdapter with a top item decoration, and
 * fills it in init with ten placeholder entries, so the adapter receives a list of size 10 without
 * any request. setListeners, onClick and onRefresh contain no statements. onLoadMore is the only
 * callback here that touches the SmartRefreshLayout.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.FragmentCommunityMarketingBinding;
import com.elriren.buyernote.mvvm.ui.adapter.CommunityMarketingAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.TopFixedItemDecoration;
import com.elriren.tool.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CommunityMarketingFragment extends BaseFragment<FragmentCommunityMarketingBinding> implements OnRefreshLoadMoreListener {
    private CommunityMarketingAdapter adapter;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_community_marketing;
    }

    @Override
    protected void init() {
        adapter=new CommunityMarketingAdapter(getActivity());
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.rv.addItemDecoration(new TopFixedItemDecoration());
        Binding.rv.setAdapter(adapter);
        // The row count comes from the list size: the loop adds exactly 10 entries.
        List<String> list=new ArrayList<>();
        for (int i=0;i<10;i++){
            list.add("");
        }
        adapter.setData(list);

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Registers this fragment as both the refresh listener and the load-more listener of the
        // SmartRefreshLayout.
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
    }
}
