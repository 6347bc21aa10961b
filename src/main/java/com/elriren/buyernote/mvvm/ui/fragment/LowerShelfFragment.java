/*
 * Lists the current user's goods with status "2" in pages of 10, through
 * BusinessGoodsManagerActivityViewModel and BusinessGoodsManagerAdapter. The page field is the
 * shared state: init and onRefresh query page 1, onEvent resets it to 1, onLoadMore increments it
 * before querying, and businessGoodsResult passes the current page with the data to
 * RefreshHelp.loadData. The view model reports back through businessGoodsResult or fail.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.FragmentLowerShelfBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.BusinessGoodsBean;
import com.elriren.buyernote.mvvm.ui.adapter.BusinessGoodsManagerAdapter;
import com.elriren.buyernote.mvvm.ui.util.RefreshHelp;
import com.elriren.buyernote.mvvm.viewmodel.BusinessGoodsManagerActivityViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

public class LowerShelfFragment extends BaseFragment<FragmentLowerShelfBinding> implements
        OnRefreshLoadMoreListener, PersonalContract.BusinessGoodsManagerActivityView {
    private BusinessGoodsManagerActivityViewModel viewModel;
    private BusinessGoodsManagerAdapter adapter;
    /**
     * One-based page number of the most recent request.
     */
    private int page = 1;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_lower_shelf;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, BusinessGoodsManagerActivityViewModel.class);
        adapter = new BusinessGoodsManagerAdapter(getActivity());
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.rv.setAdapter(adapter);
        // Loads the first page as soon as the fragment is set up.
        viewModel.queryBusinessGoods(UserConstant.user_token,UserConstant.userId , "2", page, 10);
        Binding.load.setEmptyText("暂无下架商品");
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Incremented before the request, so the request and the later result both use the new
        // number.
        page++;
        viewModel.queryBusinessGoods(UserConstant.user_token,UserConstant.userId , "2", page, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        viewModel.queryBusinessGoods(UserConstant.user_token,UserConstant.userId , "2", page, 10);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void businessGoodsResult(Bean<List<BusinessGoodsBean>> data) {
        // Because page changes before each query, loadData receives the page of the latest
        // request.
        RefreshHelp.loadData(getActivity(), data, adapter, page);
    }

    @Override
    public void fail() {
        // The page number is left as it is on failure.
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void onEvent() {
        // Reloads from the first page, the same as onRefresh.
        page = 1;
        viewModel.queryBusinessGoods(UserConstant.user_token,UserConstant.userId, "2", page, 10);
    }
}
