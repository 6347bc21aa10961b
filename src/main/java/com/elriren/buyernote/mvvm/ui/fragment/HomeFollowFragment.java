/*
 * Shows a paged goods list that can be narrowed by a category and a price range set through
 * EventBus events. Every request sends the token only when signed in, together with the current
 * page, a size of 10, type, minPrice and maxPrice. Refresh, external events and filter events
 * reset page to 1; load-more advances it. goodsListResult uses page to choose between replacing
 * and appending, and fail() steps page back. A regained network connection refetches only while
 * the list is empty.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ganxin.library.LoadDataLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.app.eventbus.QueryGoodsBean;
import com.elriren.buyernote.app.eventbus.SearchFocusBus;
import com.elriren.buyernote.databinding.FragmentHomeFollowViewBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.entity.GoodsBean;
import com.elriren.buyernote.mvvm.model.entity.GoodsTypeBean;
import com.elriren.buyernote.mvvm.ui.adapter.FirstAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.TopFixedItemDecoration;
import com.elriren.buyernote.mvvm.ui.util.LoadDataLayoutHelper;
import com.elriren.buyernote.mvvm.viewmodel.FirstFragmentViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFollowFragment extends BaseFragment<FragmentHomeFollowViewBinding> implements OnRefreshLoadMoreListener, HomePageContract.FirstFragmentView {
    private FirstFragmentViewModel viewModel;
    private FirstAdapter adapter;
    private int page = 1;
    /**
     * Set by the filter drawer's QueryGoodsBean; null (no category) until then or for "-1".
     */
    private String type = null;//分类
    /**
     * Both stay null until a SearchFocusBus or QueryGoodsBean event supplies a price range.
     */
    private String minPrice, maxPrice;//价格区间

    @Override
    protected void init() {
        viewModel = Inject.initS(this, FirstFragmentViewModel.class);
        // The first request goes out with page 1 and no category or price filter.
        viewModel.queryGoodsList(UserConstant.isLogin ? UserConstant.user_token : null, page, 10, type, minPrice, maxPrice);//请求商品数据
        adapter = new FirstAdapter(getActivity());
        Binding.rv.setAdapter(adapter);
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.rv.addItemDecoration(new TopFixedItemDecoration(5));
        LoadDataLayoutHelper.setting(Binding.load, "暂无数据");
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the call, so goodsListResult sees it above 1 and appends. fail()
        // undoes the increment.
        ++page;
        viewModel.queryGoodsList(UserConstant.isLogin ? UserConstant.user_token : null, page, 10, type, minPrice, maxPrice);//请求商品数据
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;//刷新
        viewModel.queryGoodsList(UserConstant.isLogin ? UserConstant.user_token : null, page, 10, type, minPrice, maxPrice);//请求商品数据
    }

    @Override
    public void goodsListResult(Bean<List<GoodsBean>> listBean) {
        // A null result or any status other than 200 closes the indicator matching page, without
        // touching the list or the empty state.
        if (listBean != null && listBean.getStatusCode() == 200) {
            List<GoodsBean> data = listBean.getObject();
            // An empty first page shows the empty state; an empty later page only closes the
            // load-more indicator.
            if (DataCheckUtil.isNullListBean(data)) {
                if (page == 1) {
                    Binding.smartRefreshLayout.finishRefresh(true);
                    // The empty view is shown only here, for an empty first page.
                    Binding.load.setStatus(LoadDataLayout.EMPTY);
                } else {
                    Binding.smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                if (page == 1) {
                    Binding.smartRefreshLayout.finishRefresh(true);
                    Binding.load.setStatus(LoadDataLayout.SUCCESS);
                    adapter.setData(data);//刷新应设置数据
                } else {
                    Binding.smartRefreshLayout.finishLoadMore(true);
                    // Later pages are appended to what the adapter already holds.
                    adapter.addData(data);
                }
            }
        } else if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(false);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    protected void onNetworkEvent(boolean isConnect) {
        // Offline, the error bar is shown and the load layout is set to EMPTY. Back online, both
        // are cleared.
        Binding.errNet.setVisibility(isConnect ? View.GONE : View.VISIBLE);
        Binding.load.setStatus(isConnect ? LoadDataLayout.SUCCESS : LoadDataLayout.EMPTY);
        // The retry keeps the current page and filters rather than resetting page, and it runs
        // only when the adapter holds no items.
        if (isConnect && DataCheckUtil.isNullListBean(adapter.getData())) viewModel.queryGoodsList(UserConstant.isLogin ? UserConstant.user_token : null, page, 10, type, minPrice, maxPrice);//请求商品数据
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchFocusBus searchFocusBus) {
        // A price change keeps the current category and starts the list over at page 1.
        minPrice = searchFocusBus.getMinPrice();
        maxPrice = searchFocusBus.getMaxPrice();
        page = 1;
        viewModel.queryGoodsList(UserConstant.isLogin ? UserConstant.user_token : null, page, 10, type, minPrice, maxPrice);//请求商品数据
    }

    /**
     * The filter drawer's choice: category ("-1" or none is no category) and price range, from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QueryGoodsBean queryGoodsBean) {
        GoodsTypeBean data = queryGoodsBean.getData();
        // For example, a category id of "-1" becomes null and "12" stays "12". A missing data also
        // gives null.
        type = data == null || data.getId().equals("-1") ? null : data.getId();
        // The price update goes through the SearchFocusBus handler, so both filter events share
        // one page reset and request.
        onEvent(new SearchFocusBus(queryGoodsBean.getMinPrice(), queryGoodsBean.getMaxPrice()));
    }

    @Override
    public void onEvent() {//外部事件刷新数据
        // page is reset here, so the result goes through setData and replaces the list.
        page = 1;
        viewModel.queryGoodsList(UserConstant.isLogin ? UserConstant.user_token : null, page, 10, type, minPrice, maxPrice);//请求商品数据
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
        // page above 1 means a load-more failed. It is rolled back so the next load-more requests
        // the same page; otherwise the refresh indicator is closed as failed.
        if (page > 1) {
            --page;
            Binding.smartRefreshLayout.finishLoadMore(false);
        } else {
            Binding.smartRefreshLayout.finishRefresh(false);
        }
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_home_follow_view;
    }
}
