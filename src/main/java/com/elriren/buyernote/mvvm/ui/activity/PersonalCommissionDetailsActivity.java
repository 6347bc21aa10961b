/*
 * Loads the user's income records into a RecyclerView with pull-to-refresh and load-more, 10 per
 * request, using the stored user token. The page field is shared state: onRefresh() resets it to 1
 * and onLoadMore() increments it. incomeResult(), refresh() and fail() read page to decide whether
 * to replace or append rows and whether to finish refresh or load-more.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalCommissionDetailsBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.IncomeDetailsBean;
import com.elriren.buyernote.mvvm.ui.adapter.PersonalCommissionDetailsAdapter;
import com.elriren.buyernote.mvvm.viewmodel.PersonalCommissionDetailsActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonalCommissionDetailsActivity extends BaseActivity<ActivityPersonalCommissionDetailsBinding> implements OnRefreshLoadMoreListener, PersonalContract.PersonalCommissionDetailsActivityView {

    /**
     * 1-based page of the most recent request; the first load in init() also counts as page 1.
     */
    private int page = 1;

    private PersonalCommissionDetailsActivityViewModel viewModel;
    private PersonalCommissionDetailsAdapter adapter;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_commission_details;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, PersonalCommissionDetailsActivityViewModel.class);
        viewModel.queryIncomeList(UserConstant.user_token, page, 10);


        adapter = new PersonalCommissionDetailsAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(adapter);
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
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


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the result arrives and is moved back by fail() if the
        // request fails.
        page++;
        viewModel.queryIncomeList(UserConstant.user_token, page, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes incomeResult() replace the rows instead of appending them.
        page = 1;
        viewModel.queryIncomeList(UserConstant.user_token, page, 10);
    }


    @Override
    public void incomeResult(Bean<List<IncomeDetailsBean>> bean) {
        // An empty list counts as a failure. An empty later page ends load-more as failed, and an
        // empty first page clears the old rows.
        if (isSuccess(bean)) {
            refresh(true);
            List<IncomeDetailsBean> list = bean.getObject();
            if (page == 1) {
                adapter.setData(list);
            } else {
                adapter.addData(list);
            }
        } else {
            refresh(false);
            // Only a genuine empty 200 reply on page 1 clears the list; a null bean or an error
            // status keeps the rows already shown.
            if (page == 1 && bean != null && bean.getStatusCode() == 200) {
                adapter.setData(new ArrayList<IncomeDetailsBean>());
            }
        }
    }

    private void refresh(boolean isSuccess) {
        // Page 1 covers both the first load and pull-to-refresh, so the refresh indicator is
        // finished; later pages finish the load-more indicator.
        if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(isSuccess);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(isSuccess);
        }
    }

    private boolean isSuccess(Bean<List<IncomeDetailsBean>> bean) {
        // For example, status 200 with an empty list returns false, which sends incomeResult()
        // down its failure branch.
        return bean != null && bean.getStatusCode() == 200 && !DataCheckUtil.isNullListBean(bean.getObject());
    }

    @Override
    public void fail() {
        // refresh() reads page before the decrement, so a failed request for page 3 finishes
        // load-more as failed and then sets page back to 2; the next load-more asks for page 3
        // again.
        refresh(false);
        if (page > 1) {
            page--;
        }
    }
}
