/*
 * Shows a paged list of goods for one category, given as the "type" argument, and keeps it current
 * through pull-to-refresh, load-more and EventBus filter events. Every query goes through the view
 * model with the login token (null when logged out), the current page, a page size of 10, a
 * category and a price range. The view model answers through goodsListResult or fail. The page
 * field is shared by all paths: refresh and filter events reset it to 1, load-more advances it
 * before asking, and an empty or failed later page steps it back. A type of "-1" sends moreType as
 * the category instead of type.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.app.eventbus.QueryGoodsBean;
import com.elriren.buyernote.app.eventbus.QueryMoreGoodsBean;
import com.elriren.buyernote.databinding.FragmentFirstBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.entity.GoodsBean;
import com.elriren.buyernote.mvvm.ui.adapter.FirstAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.TopFixedItemDecoration;
import com.elriren.buyernote.mvvm.viewmodel.FirstFragmentViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirstFragment extends BaseFragment<FragmentFirstBinding> implements OnRefreshLoadMoreListener, HomePageContract.FirstFragmentView {

    private FirstFragmentViewModel viewModel;
    /**
     * Page number of the latest request; 1 means the result replaces the list, anything higher
     * means it is appended.
     */
    private int page = 1;
    private FirstAdapter adapter;
    /**
     * Category read from the arguments in init; the value "-1" makes every query send moreType in
     * its place.
     */
    private String type;
    // The category the "-1" list shows after a pick under 更多分类; "" means every category.
    private String moreType = "";
    /**
     * Price bounds sent with every query; null until a matching QueryGoodsBean event sets them,
     * and "" after a QueryMoreGoodsBean event.
     */
    private String minPrice;
    private String maxPrice;

    /**
     * Stores the category in the arguments, where init reads it back, so the fragment must be
     * built through this method to have a type.
     */
    public static FirstFragment getInstance(String type) {
        FirstFragment firstFragment = new FirstFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        firstFragment.setArguments(bundle);
        return firstFragment;
    }

    @Override
    protected void init() {
        viewModel= Inject.initS(this, FirstFragmentViewModel.class);
        type = getArguments().getString("type");
        // Loads page 1 at start-up with no price range yet.
        viewModel.queryGoodsList(UserConstant.isLogin?UserConstant.user_token:null,page,10,type.equals("-1")?moreType:type,minPrice,maxPrice);
        adapter=new FirstAdapter(getActivity());
        Binding.rv.setAdapter(adapter);
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.rv.addItemDecoration(new TopFixedItemDecoration(5));
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances before the request; goodsListResult and fail step page back if that page brings
        // nothing, so the next load-more asks for it again.
        page++;
        viewModel.queryGoodsList(UserConstant.isLogin?UserConstant.user_token:null,page,10,type.equals("-1")?moreType:type,minPrice,maxPrice);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        viewModel.queryGoodsList(UserConstant.isLogin?UserConstant.user_token:null,page,10,type.equals("-1")?moreType:type,minPrice,maxPrice);
    }

    @Override
    public void goodsListResult(Bean<List<GoodsBean>> goodsListBean) {
        // A 200 response with an empty list does not count as success; on page 1 it empties the
        // adapter. Both branches still finish the indicator with true.
        if (isSuccess(goodsListBean)){
            refresh(true);
            List<GoodsBean> goodsBeans = goodsListBean.getObject();
            // page still holds the number last requested, so it decides between replacing and
            // appending.
            if (page==1){
                adapter.setData(goodsBeans);
            }else {
                adapter.addData(goodsBeans);
            }
        }else {
            refresh(true);
            if (page==1){
                if (goodsListBean != null && goodsListBean.getStatusCode() == 200){
                    adapter.setData(new ArrayList<GoodsBean>());
                }
            }else {
                // Gives the page back, e.g. page 3 coming back empty leaves page at 2, so the next
                // load-more repeats page 3.
                page--;
            }
        }
    }

    /**
     * Ends the indicator that the current page started: pull-to-refresh for page 1, load-more for
     * later pages.
     */
    private void refresh(boolean isSuccess){
        if (page==1){
            Binding.smartRefreshLayout.finishRefresh(isSuccess);
        }else {
            Binding.smartRefreshLayout.finishLoadMore(isSuccess);
        }
    }
    private boolean isSuccess(Bean<List<GoodsBean>> bean) {
        // Success needs a non-null response, status 200 and a list that DataCheckUtil does not
        // report as empty.
        return bean != null && bean.getStatusCode() == 200 && !DataCheckUtil.isNullListBean(bean.getObject());
    }

    @Override
    public void fail() {
        // Marks the indicator as failed; a failed load-more then steps page back, e.g. from 4 to
        // 3.
        refresh(false);
        if (page>1){
            page--;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QueryGoodsBean queryGoodsBean){
        // Acts only when the event's id equals this fragment's type; it then clears moreType,
        // takes the event's price range and reloads from page 1.
        if (queryGoodsBean.getData().getId().equals(type)){
            moreType = "";
            minPrice = queryGoodsBean.getMinPrice();
            maxPrice = queryGoodsBean.getMaxPrice();
            page = 1;
            viewModel.queryGoodsList(UserConstant.isLogin?UserConstant.user_token:null,page,10,type.equals("-1")?moreType:type,minPrice,maxPrice);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QueryMoreGoodsBean queryMoreGoodsBean){
        // Only the "-1" fragment reacts. It clears the price range and queries with the event's
        // id, kept in moreType so later refresh and load-more ask for the same category.
        if (type.equals("-1")){
            moreType = queryMoreGoodsBean.getData().getId();
            minPrice = "";
            maxPrice = "";
            page = 1;
            viewModel.queryGoodsList(UserConstant.isLogin?UserConstant.user_token:null,page,10,queryMoreGoodsBean.getData().getId(),minPrice,maxPrice);
        }
    }

    @Override
    public void onEvent() {
        // Reloads from page 1 so the result replaces the list.
        page = 1;
        viewModel.queryGoodsList(UserConstant.isLogin?UserConstant.user_token:null,page,10,type.equals("-1")?moreType:type,minPrice,maxPrice);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_first;
    }
}
