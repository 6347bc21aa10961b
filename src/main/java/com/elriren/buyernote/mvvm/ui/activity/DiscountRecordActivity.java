/*
 * Shows the user's discount records as a paged list, ten per page, with pull-to-refresh and
 * load-more. The page field is the only paging state: refresh resets it to 1 and load-more
 * increments it before each request. Each result goes to RefreshHelp.loadData together with the
 * current page, and a failed load-more undoes the increment.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ganxin.library.LoadDataLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityDiscountRecordBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.DiscountRecordBean;
import com.elriren.buyernote.mvvm.ui.adapter.DiscountRecordAdapter;
import com.elriren.buyernote.mvvm.ui.util.RefreshHelp;
import com.elriren.buyernote.mvvm.viewmodel.DiscountRecordActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

/**
 * 抵扣记录
 */
public class DiscountRecordActivity extends BaseActivity<ActivityDiscountRecordBinding> implements OnRefreshLoadMoreListener, PersonalContract.DiscountRecordActivityView {
    /**
     * One-based page number; it always matches the page requested last.
     */
    private int page = 1;
    private DiscountRecordActivityViewModel viewModel;
    private DiscountRecordAdapter adapter;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_discount_record;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, DiscountRecordActivityViewModel.class);
        adapter = new DiscountRecordAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(adapter);
        // The first page is requested in init, and the layout shows its loading state until a
        // result arrives.
        viewModel.queryDiscountRecord(UserConstant.user_token, page, 10);
        Binding.load.setStatus(LoadDataLayout.LOADING);
        Binding.load.setEmptyText("暂无提现记录");
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Increments before requesting; fail() takes the step back if the request fails.
        page++;
        viewModel.queryDiscountRecord(UserConstant.user_token, page, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always starts again from page 1.
        page = 1;
        viewModel.queryDiscountRecord(UserConstant.user_token, page, 10);
    }

    @Override
    public void discountRecordResult(Bean<List<DiscountRecordBean>> bean) {
        // The helper gets the current page along with the result and the adapter to fill.
        RefreshHelp.loadData(this, bean, adapter, page);
    }

    @Override
    public void fail() {
        // Only load-more failures roll back: a failed page 3 returns to 2, so the next load-more
        // asks for 3 again. A first-page failure only shows the toast.
        if (page > 1) {
            page--;
            Binding.smartRefreshLayout.finishLoadMore(false);
        }
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
