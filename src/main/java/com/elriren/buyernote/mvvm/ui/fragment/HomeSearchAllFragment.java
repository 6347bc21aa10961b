/*
 * Shows a paged list of mixed search results for a query given in the arguments or later through
 * SearchContentBus. Requests go through FirstSearchResultViewModel, which answers by calling
 * searchResult or fail on this view. page records which page the pending request asked for, so
 * each caller sets it before requesting and the callbacks read it to decide between replacing and
 * appending. Each result's type picks a goods, contact or community row.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.app.eventbus.SearchContentBus;
import com.elriren.buyernote.databinding.FragmentHomeSearchAllBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.entity.FirstSearchResultBean;
import com.elriren.buyernote.mvvm.ui.adapter.TopFixedItemDecoration;
import com.elriren.buyernote.mvvm.ui.adapter.item.CommunityItem;
import com.elriren.buyernote.mvvm.ui.adapter.item.ContactsItem;
import com.elriren.buyernote.mvvm.ui.adapter.item.GoodsItem;
import com.elriren.buyernote.mvvm.viewmodel.FirstSearchResultViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.Inject;
import com.elriren.tool.base.MutiItem;
import com.elriren.tool.base.MutiItemRecyclerAdapter;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSearchAllFragment extends BaseFragment<FragmentHomeSearchAllBinding>
        implements HomePageContract.FirstSearchResultView,
        OnRefreshLoadMoreListener {

    private MutiItemRecyclerAdapter adapter;
    private List<MutiItem> mItems;
    private FirstSearchResultViewModel viewModel;
    /**
     * 1-based page number; every request asks for 10 rows.
     */
    private int page = 1;
    private String content;

    /**
     * The query travels in the fragment arguments, which init reads back.
     */
    public static HomeSearchAllFragment getInstance(String content) {
        HomeSearchAllFragment fragment = new HomeSearchAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        content = getArguments().getString("content");
        viewModel = Inject.initS(this, FirstSearchResultViewModel.class);
        adapter = new MutiItemRecyclerAdapter(getActivity());
        Binding.rv.setAdapter(adapter);

        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.rv.addItemDecoration(new TopFixedItemDecoration());

        // The last argument is null here. The community fragment passes "3", which is the code
        // that builds CommunityItem below.
        // With an empty query no request is sent.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        viewModel.search(UserConstant.user_token, content, page, 10, null);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advance first so the response is treated as a load-more; fail steps it back.
        page++;
        viewModel.search(UserConstant.user_token, content, page, 10, null);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Page 1 makes the response replace the list.
        page = 1;
        viewModel.search(UserConstant.user_token, content, page, 10, null);
    }

    @Override
    public void searchResult(Bean<List<FirstSearchResultBean>> listBean) {
        // A null response or a status other than 200 changes nothing here.
        if (listBean != null && listBean.getStatusCode() == 200) {
            // An empty page 1 hides the list and shows the hint; an empty later page ends the
            // load-more as successful with the list unchanged.
            if (DataCheckUtil.isNullListBean(listBean.getObject())) {
                if (page == 1) {
                    state(false);
                } else {
                    Binding.smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                state(true);
                // A new list each response, so addItems receives only this page's rows.
                mItems = new ArrayList<>();
                if (page == 1) {
                    Binding.smartRefreshLayout.finishRefresh(true);
                    for (FirstSearchResultBean resultBean : listBean.getObject()) {
                        // A type other than "1", "2" or "3" adds no row.
                        switch (resultBean.getType()){
                            case "1":
                                mItems.add(new GoodsItem(getActivity(), resultBean));
                                break;
                            case "2":
                                mItems.add(new ContactsItem(getActivity(), resultBean));
                                break;
                            case "3":
                                mItems.add(new CommunityItem(getActivity(), resultBean));
                                break;
                        }
                    }
                    adapter.setItems(mItems);
                } else {
                    Binding.smartRefreshLayout.finishLoadMore(true);
                    for (FirstSearchResultBean resultBean : listBean.getObject()) {
                        switch (resultBean.getType()){
                            case "1":
                                mItems.add(new GoodsItem(getActivity(), resultBean));
                                break;
                            case "2":
                                mItems.add(new ContactsItem(getActivity(), resultBean));
                                break;
                            case "3":
                                mItems.add(new CommunityItem(getActivity(), resultBean));
                                break;
                        }
                    }
                    adapter.addItems(mItems);
                }
            }
        }
    }

    /**
     * true shows the list and hides the hint; false does the reverse.
     */
    private void state(boolean state) {
        Binding.smartRefreshLayout.setVisibility(state ? View.VISIBLE : View.GONE);
        Binding.hint.setVisibility(state ? View.GONE : View.VISIBLE);
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
        // Example: page 3 fails, page goes back to 2, so the next load-more asks for 3 again.
        if (page > 1) {
            page--;
            Binding.smartRefreshLayout.finishLoadMore(false);
        } else {
            Binding.smartRefreshLayout.finishRefresh(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchContentBus searchContentBus) {
        // Searches the new text from page 1 so the response replaces the list.
        content = searchContentBus.getContent();
        page = 1;
        // Unlike init, this sends the request even when the new text is empty.
        viewModel.search(UserConstant.user_token, content, page, 10, null);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_home_search_all;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void setListeners() {

    }
}
