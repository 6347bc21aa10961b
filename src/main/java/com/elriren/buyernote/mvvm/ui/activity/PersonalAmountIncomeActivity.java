/*
 * Shows the user's income totals and a paged list of commission orders, with a box for looking up
 * a single order number. init sends two requests: one for the cumulative totals, shown in three
 * text views, and one for page 1 of ten commission orders. The list has two modes set by state().
 * In paged mode, pull-to-refresh and load-more move page. In search mode, a lookup result replaces
 * the list and both gestures are switched off. Both modes share one adapter and one hint view, and
 * clearing the search box returns to paged mode at page 1.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalAmountIncomeBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.CommissionOrderBean;
import com.elriren.buyernote.mvvm.model.entity.CumulativeIncomeBean;
import com.elriren.buyernote.mvvm.ui.adapter.PersonalAmountIncomeAdapter;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.viewmodel.PersonalAmountIncomeActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

import java.util.List;

public class PersonalAmountIncomeActivity extends BaseActivity<ActivityPersonalAmountIncomeBinding> implements PersonalContract.PersonalAmountIncomeActivityView, OnRefreshLoadMoreListener {
    private PersonalAmountIncomeActivityViewModel viewModel;
    private int page = 1;

    @Override
    protected void init() {
        viewModel = Inject.initS(this, PersonalAmountIncomeActivityViewModel.class);
        viewModel.querycumulativeincome(UserConstant.user_token);
        viewModel.querycommissionorder(UserConstant.user_token,page,10);
        adapter = new PersonalAmountIncomeAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(adapter);
    }

    /**
     * Assigned in init; paged and search replies both write into it, so a search result overwrites
     * any pages already loaded.
     */
    private PersonalAmountIncomeAdapter adapter;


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
    protected void setListeners() {
        Binding.btQuery.setOnClickListener(this);
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
        Binding.etQueryOrder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the search box (spaces count as empty) reloads the paged list from the
                // first page, leaving search mode.
                if(editable.toString().replace(" ","").trim().length()==0){
                    ViewUtil.turnOffKeyboard(PersonalAmountIncomeActivity.this);
                    page = 1;
                    viewModel.querycommissionorder(UserConstant.user_token,page,10);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_query:
                ViewUtil.turnOffKeyboard(PersonalAmountIncomeActivity.this);
                // Spaces are stripped before the empty check, so a box holding only spaces gets
                // the prompt toast and sends no request.
                String orderno = Binding.etQueryOrder.getText().toString().replace(" ","").trim();
                if(orderno.length()==0){
                    ToastUtil.ToastShow_Short("请输入订单号!");
                    return;
                }
                // page is left unchanged; the search reply does not use it.
                viewModel.searchcommissionorder(UserConstant.user_token,orderno);
                break;
        }
    }

    @Override
    public void cumulativeincomeResult(Bean<CumulativeIncomeBean> bean) {
        // Any reply other than a 200 with a non-null object leaves the three figures as they were.
        if (bean != null && bean.getStatusCode() == 200) {
            CumulativeIncomeBean object = bean.getObject();
            if (object!=null) {
                // Each of the three figures is passed through StringUtil.formatNum before display.
                Binding.tvTotalIncome.setText(StringUtil.formatNum(object.getIncomeTotal()));
                Binding.tvSalesCommission.setText(StringUtil.formatNum(object.getMyCommission()));
                Binding.tvCanCommission.setText(StringUtil.formatNum(object.getCanGet()));
            }
        }
    }

    @Override
    public void commissionorderResult(Bean<List<CommissionOrderBean>> bean) {
        // isSuccess needs status 200 and a list that DataCheckUtil.isNullListBean does not flag;
        // anything else takes the else branch.
        if (isSuccess(bean)){
            state(true,true);
            refresh(true);
            List<CommissionOrderBean> oList = bean.getObject();
            // Page 1 replaces the adapter's data, while any later page appends to it.
            if (page==1){
                adapter.setData(oList);
            }else {
                adapter.addData(oList);
            }
        }else {
            // On page 1, a failed or empty reply hides the list and shows the empty hint; on a
            // later page the list stays visible. In both cases the indicator is finished as
            // successful.
            state(true,page == 1 ? false : true);
            refresh(true);
        }
    }

    // paged: paged list mode (refresh/load more enabled) vs. search mode; showList: show the list instead of the empty hint
    private void state(boolean paged, boolean showList) {
        // Example: after an unmatched search, state(false,false) hides the refresh layout and the
        // list, turns off both gestures, and shows the hint with the order-number text.
        Binding.smartRefreshLayout.setVisibility(showList ? View.VISIBLE : View.GONE);
        Binding.smartRefreshLayout.setEnableRefresh(paged);
        Binding.smartRefreshLayout.setEnableLoadMore(paged);
        Binding.rv.setVisibility(showList ? View.VISIBLE : View.GONE);
        Binding.hint.setVisibility(showList ? View.GONE : View.VISIBLE);
        // The hint text depends only on the mode: paged mode uses the empty-list text, and search
        // mode uses the check-the-order-number text.
        Binding.tvHintContent.setText(paged?"空空如也":"没有相应的内容,请确认订单号是否正确!");
    }

    @Override
    public void searchcommissionorderResult(Bean<List<CommissionOrderBean>> bean) {
        // A matching search always replaces the adapter's data; no indicator is finished here,
        // because a search does not start one.
        if (isSuccess(bean)){
            state(false,true);
            List<CommissionOrderBean> oList = bean.getObject();
                adapter.setData(oList);
        }else {
            state(false,false);
        }
    }

    private void refresh(boolean success) {
        // page 1 means a refresh is pending and any higher page a load-more; during search mode
        // page keeps its last paged value.
        if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(success);
        }else {
            Binding.smartRefreshLayout.finishLoadMore(success);
        }
    }

    private boolean isSuccess(Bean<List<CommissionOrderBean>> bean) {
        return bean != null && bean.getStatusCode() == 200 && !DataCheckUtil.isNullListBean(bean.getObject());
    }

    @Override
    public void fail() {
        // A failed request stops the indicator as failed, with no toast; a failed load-more steps
        // page back.
        boolean loadingMore = Binding.smartRefreshLayout.isLoading();
        // loadingMore is read before refresh(false) so that it holds the state from before the
        // indicator is told to stop. Example: loading page 2 fails, so finishLoadMore(false) runs
        // and page goes back to 1.
        refresh(false);
        if (loadingMore && page > 1) {
            page--;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request; fail() lowers it again only while a load-more is in progress.
        page++;
        viewModel.querycommissionorder(UserConstant.user_token,page,10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
       page=1;
        // The page 1 reply replaces the list and puts the screen back in paged mode through
        // state(true, ...), even if a search result was showing.
        viewModel.querycommissionorder(UserConstant.user_token,page,10);
    }


    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_amount_income;
    }
}
