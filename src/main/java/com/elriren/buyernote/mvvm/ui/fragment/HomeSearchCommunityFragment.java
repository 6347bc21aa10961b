/*
 * Shows a paged list of search results for a query from the arguments or from SearchContentBus,
 * with every request passing "3" as the last argument to the view model's search.
 * FirstSearchResultViewModel answers through searchResult or fail, and page tells those callbacks
 * whether the response belongs to a refresh or to a load-more. Page 1 replaces the adapter's rows;
 * later pages append only the new ones.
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
import com.elriren.buyernote.databinding.FragmentHomeSearchCommunityBinding;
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

public class HomeSearchCommunityFragment extends BaseFragment<FragmentHomeSearchCommunityBinding>
        implements HomePageContract.FirstSearchResultView,
        OnRefreshLoadMoreListener {

    private MutiItemRecyclerAdapter adapter;
    private List<MutiItem> mItems;
    private FirstSearchResultViewModel viewModel;
    /**
     * 1-based page number; each request asks for 10 rows.
     */
    private int page = 1;
    private String content;

    /**
     * The query is kept in the fragment arguments and read back in init.
     */
    public static HomeSearchCommunityFragment getInstance(String content) {
        HomeSearchCommunityFragment fragment = new HomeSearchCommunityFragment();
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

        // An empty query sends no request.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        // Always the first page here, since page starts at 1.
        viewModel.search(UserConstant.user_token, content, page, 10, "3");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so searchResult appends; fail undoes it.
        page++;
        viewModel.search(UserConstant.user_token, content, page, 10, "3");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to page 1 so the response replaces the list.
        page = 1;
        viewModel.search(UserConstant.user_token, content, page, 10, "3");
    }

    @Override
    public void searchResult(Bean<List<FirstSearchResultBean>> listBean) {
        // Null responses and non-200 statuses are ignored.
        if (listBean != null && listBean.getStatusCode() == 200) {
            // No rows on page 1 swaps the list for the hint; no rows on a later page just ends the
            // load-more.
            if (DataCheckUtil.isNullListBean(listBean.getObject())) {
                if (page == 1) {
                    state(false);
                } else {
                    Binding.smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                state(true);
                // Rebuilt per response so addItems gets only this page's rows.
                mItems = new ArrayList<>();
                if (page == 1) {
                    Binding.smartRefreshLayout.finishRefresh(true);
                    for (FirstSearchResultBean resultBean : listBean.getObject()) {
                        // Rows are chosen by type; unknown types are skipped.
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
     * true shows the list, false shows the empty hint.
     */
    private void state(boolean state) {
        Binding.smartRefreshLayout.setVisibility(state ? View.VISIBLE : View.GONE);
        Binding.hint.setVisibility(state ? View.GONE : View.VISIBLE);
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
        // A failed load-more steps page back, so retrying requests the same page; a failed first
        // page only ends the refresh.
        if (page > 1) {
            page--;
            Binding.smartRefreshLayout.finishLoadMore(false);
        } else {
            Binding.smartRefreshLayout.finishRefresh(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchContentBus searchContentBus) {
        // Re-runs the search for the new text, starting again from the first page.
        content = searchContentBus.getContent();
        page = 1;
        // Sent even if the new text is empty, unlike in init.
        viewModel.search(UserConstant.user_token, content, page, 10, "3");
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_home_search_community;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void setListeners() {

    }
}
