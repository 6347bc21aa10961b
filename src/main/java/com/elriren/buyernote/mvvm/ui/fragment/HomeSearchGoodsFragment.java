/*
 * Shows the goods tab of home search results as a paged list with pull-to-refresh and load-more.
 * Requests carry the query, the page number, page size 10 and the type argument "1". searchResult
 * builds a row from each returned bean by its type string; it replaces the adapter contents for
 * page 1 and appends for later pages. The page field links all paths: init, refresh and search
 * events request page 1, load-more moves forward one page, and fail steps back after a failed
 * load-more. When the first page is empty the list is hidden and a hint is shown.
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
import com.elriren.buyernote.databinding.FragmentHomeSearchGoodsBinding;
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

public class HomeSearchGoodsFragment extends BaseFragment<FragmentHomeSearchGoodsBinding> implements HomePageContract.FirstSearchResultView, OnRefreshLoadMoreListener {

    /**
     * Created in init; onRefresh, onLoadMore and onEvent all call it, so they depend on init
     * having run first.
     */
    private FirstSearchResultViewModel viewModel;
    /**
     * Filled by setItems on a first page and by addItems on later pages.
     */
    private MutiItemRecyclerAdapter adapter;
    /**
     * Rebuilt as a new list for each non-empty response, so it holds only that response's rows.
     */
    private List<MutiItem> mItems;

    /**
     * Query used by every request; it starts from the fragment arguments and is replaced by each
     * search event.
     */
    private String content;
    /**
     * Page of the latest request, starting at 1; it decides whether a result replaces the list or
     * extends it.
     */
    private int page = 1;

    /**
     * Puts the query under the "content" key that init reads.
     */
    public static HomeSearchGoodsFragment getInstance(String content) {

        HomeSearchGoodsFragment fragment = new HomeSearchGoodsFragment();
        Bundle args = new Bundle();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_home_search_goods;
    }

    @Override
    protected void setListeners() {
        // Sends pull-to-refresh to onRefresh and pull-up to onLoadMore, both of which reuse the
        // current query.
        Binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void init() {
        content = getArguments().getString("content");
        viewModel = Inject.initS(this, FirstSearchResultViewModel.class);
        // The list is set up before the empty-query check, so it is ready even when init sends no
        // request.
        adapter = new MutiItemRecyclerAdapter(getActivity());
        Binding.rv.setAdapter(adapter);
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.rv.addItemDecoration(new TopFixedItemDecoration());

        // The first request is page 1, page size 10, type "1"; later calls in this class keep the
        // same size and type. With an empty query no request is made until a search event arrives.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        viewModel.search(UserConstant.user_token, content, page, 10, "1");
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void searchResult(Bean<List<FirstSearchResultBean>> result) {

        // Responses that are null or have a status other than 200 change nothing, not even the
        // refresh indicators.
        if (result != null && result.getStatusCode() == 200) {
            // Empty data on page 1 shows the hint instead of the list; on a later page it just
            // closes the load-more and keeps the rows shown.
            if (DataCheckUtil.isNullListBean(result.getObject())) {
                if (page == 1) {
                    state(false);
                } else {
                    Binding.smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                // A non-empty result always shows the list, which undoes an earlier empty-result
                // hint.
                state(true);

                mItems = new ArrayList<>();

                if (page == 1) {
                    Binding.smartRefreshLayout.finishRefresh(true);

                    for (FirstSearchResultBean bean : result.getObject()) {
                        // Types "1", "2" and "3" map to goods, contacts and community rows; any
                        // other type adds no row.
                        switch (bean.getType()) {
                            case "1":
                                mItems.add(new GoodsItem(getActivity(), bean));
                                break;
                            case "2":
                                mItems.add(new ContactsItem(getActivity(), bean));
                                break;
                            case "3":
                                mItems.add(new CommunityItem(getActivity(), bean));
                                break;
                        }
                    }

                    // Replaces every row, so switching query or refreshing drops the old results.
                    adapter.setItems(mItems);

                } else {
                    // For a later page, the load-more indicator is closed before the new rows are
                    // added.
                    Binding.smartRefreshLayout.finishLoadMore(true);

                    for (FirstSearchResultBean bean : result.getObject()) {
                        switch (bean.getType()) {
                            case "1":
                                mItems.add(new GoodsItem(getActivity(), bean));
                                break;
                            case "2":
                                mItems.add(new ContactsItem(getActivity(), bean));
                                break;
                            case "3":
                                mItems.add(new CommunityItem(getActivity(), bean));
                                break;
                        }
                    }

                    // Appends only this page's rows, because mItems was recreated above.
                    adapter.addItems(mItems);
                }
            }
        }
    }

    @Override
    public void fail() {
        // A failed page above 1 is undone so the same page is retried, e.g. page 4 fails and
        // returns to 3, and the next load-more asks for 4 again; a failed first page stays at 1.
        ToastUtil.ToastShow_Short_fail();
        if (page > 1) {
            page--;
            Binding.smartRefreshLayout.finishLoadMore(false);
        } else {
            Binding.smartRefreshLayout.finishRefresh(false);
        }
    }

    /**
     * true shows the refreshable list and hides the hint; false does the opposite.
     */
    private void state(boolean is) {
        Binding.smartRefreshLayout.setVisibility(is ? View.VISIBLE : View.GONE);
        Binding.hint.setVisibility(is ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request; fail decrements it again if the request does not succeed.
        page++;
        viewModel.search(UserConstant.user_token, content, page, 10, "1");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 routes the result through the replacing branch of searchResult.
        page = 1;
        viewModel.search(UserConstant.user_token, content, page, 10, "1");
    }

    /**
     * Takes a new query from the event bus on the main thread and requests its first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchContentBus event) {
        // Restarting at page 1 makes the coming result replace the rows of the previous query.
        content = event.getContent();
        page = 1;
        viewModel.search(UserConstant.user_token, content, page, 10, "1");
    }
}
