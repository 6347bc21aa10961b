/*
 * Paged list of commission records from queryCommissionList, ten per page, with pull-to-refresh
 * and load-more. One page counter is shared by all requests and replies: refresh sets it to 1,
 * load more raises it before asking, and a failure on a later page lowers it again. Replies go
 * with the page number to RefreshHelp.loadData, which fills the adapter.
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
import com.elriren.buyernote.databinding.ActivityExpenditureCommissionDetailsNewBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.CommissionListBean;
import com.elriren.buyernote.mvvm.ui.adapter.ExpenditureCommissionDetailsAdapterNew;
import com.elriren.buyernote.mvvm.ui.util.LoadDataLayoutHelper;
import com.elriren.buyernote.mvvm.ui.util.RefreshHelp;
import com.elriren.buyernote.mvvm.viewmodel.ExpenditureCommissionDetailsActivityNewViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

public class ExpenditureCommissionDetailsActivityNew extends BaseActivity<ActivityExpenditureCommissionDetailsNewBinding> implements PersonalContract.ExpenditureCommissionDetailsActivityNewView, OnRefreshLoadMoreListener {

    private ExpenditureCommissionDetailsActivityNewViewModel viewModel;
    private ExpenditureCommissionDetailsAdapterNew adapter;
    /**
     * Page most recently requested; 1 means the first page.
     */
    private int page = 1;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_expenditure_commission_details_new;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this,ExpenditureCommissionDetailsActivityNewViewModel.class);
        adapter = new ExpenditureCommissionDetailsAdapterNew(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(adapter);
        viewModel.queryCommissionList(UserConstant.user_token, page, 10);
        // After the first request goes out, the status layout shows loading and is given its
        // empty-list text.
        Binding.load.setStatus(LoadDataLayout.LOADING);
        LoadDataLayoutHelper.setting(Binding.load,"暂无佣金收支明细");
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void commissionListResult(Bean<List<CommissionListBean>> result) {
        // The page number tells RefreshHelp.loadData whether this is a first page or an appended
        // one.
        RefreshHelp.loadData(this,result,adapter,page);
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
        // Page 1 means the failed request was a refresh; on a later page the load-more indicator
        // is closed and the counter drops back, so a failed page 4 leaves page at 3 and the next
        // load more asks for page 4 again.
        if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(false);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(false);
            page--;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the call so the reply is handled as the new page.
        ++page;
        viewModel.queryCommissionList(UserConstant.user_token,page,10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        viewModel.queryCommissionList(UserConstant.user_token,page,10);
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
