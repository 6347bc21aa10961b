/*
 * Shows the user's income totals and a paged list of commission orders, with search by order
 * number. Requests go through PersonalAmountIncomeActivityViewModel, and results come back through
 * the contract callbacks for totals, orders and search, or through fail. The shared page field
 * decides whether results replace the list (page 1) or are appended, and which SmartRefreshLayout
 * animation is finished. Refresh, a button search, an emptied search box and the no-argument event
 * reset page to 1; load-more increments it; fail rolls back a failed load-more. Orders are
 * requested 10 per page.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.FragmentEstimateInComeBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.CommissionOrderBean;
import com.elriren.buyernote.mvvm.model.entity.CumulativeIncomeBean;
import com.elriren.buyernote.mvvm.ui.activity.PersonalCommissionActivity;
import com.elriren.buyernote.mvvm.ui.adapter.PersonalAmountIncomeAdapter;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.viewmodel.PersonalAmountIncomeActivityViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class EstimateInComeFragment extends BaseFragment<FragmentEstimateInComeBinding> implements PersonalContract.PersonalAmountIncomeActivityView, OnRefreshLoadMoreListener {
    private PersonalAmountIncomeAdapter adapter;
    private PersonalAmountIncomeActivityViewModel viewModel;
    private int page=1;
    @Override
    protected int setContentLayout() {
        return R.layout.fragment_estimate_in_come;
    }

    @Override
    protected void init() {
        adapter=new PersonalAmountIncomeAdapter(getActivity());
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.rv.setAdapter(adapter);
        // The list does not take part in nested scrolling, so its scroll deltas are not dispatched
        // to nested-scrolling parents.
        Binding.rv.setNestedScrollingEnabled(false);
        // Must be created before any query: every listener and event handler below calls this view
        // model.
        viewModel= Inject.initS(this,PersonalAmountIncomeActivityViewModel.class);
        // Data is only requested when logged in; otherwise the views keep their layout defaults
        // until onEvent triggers a load.
        if(UserConstant.isLogin){
            viewModel.querycumulativeincome(UserConstant.user_token);
            viewModel.querycommissionorder(UserConstant.user_token,page,10);
        }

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
                // Removes every space, not just the outer ones, so "12 34" becomes "1234". The box
                // only counts as empty when nothing but spaces remains.
                String key=editable.toString().replace(" ","").trim();
                // Emptying the box restores the regular order list by re-querying from page 1.
                if(key.length()==0){
                    ViewUtil.turnOffKeyboard(getActivity());
                    page=1;
                    viewModel.querycommissionorder(UserConstant.user_token,page,10);
                }
            }
        });
        Binding.smartRefreshLayout.setEnableOverScrollDrag(false);
        Binding.drawMoney.setOnClickListener(this);
        // The cursor stays hidden until the first touch. onTouch returns false, so the EditText
        // still handles the touch and takes focus.
        Binding.etQueryOrder.setCursorVisible(false);
        Binding.etQueryOrder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Binding.etQueryOrder.setCursorVisible(true);
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bt_query:
                ViewUtil.turnOffKeyboard(getActivity());
                // Uses the same space removal as the text watcher. An empty key only shows a toast
                // and sends no request.
                String key=Binding.etQueryOrder.getText().toString().replace(" ","").trim();
                if(key.length()==0){
                    ToastUtil.ToastShow_Short("请输入订单号!");
                }else {
                    // Resetting page makes searchcommissionorderResult replace the list instead of
                    // appending to it.
                    page=1;
                    viewModel.searchcommissionorder(UserConstant.user_token,key);
                }
                break;
            case R.id.draw_money:
                ActivityUtil.skipActivity(PersonalCommissionActivity.class,null);
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Page is advanced before the request. If the request fails while loading, fail() moves it
        // back, e.g. 2 becomes 3 and then returns to 2.
        page=page+1;
        viewModel.querycommissionorder(UserConstant.user_token,page,10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        viewModel.querycommissionorder(UserConstant.user_token,page,10);
    }

    @Override
    public void cumulativeincomeResult(Bean<CumulativeIncomeBean> cumulativeIncomeBean) {
        // A missing or non-200 response leaves the previous totals untouched. A 200 response
        // without an object shows zeros instead.
        if(cumulativeIncomeBean==null||cumulativeIncomeBean.getStatusCode()!=200){
            return;
        }
        CumulativeIncomeBean bean=cumulativeIncomeBean.getObject();
        if(bean!=null){
            Binding.tvTotalIncome.setText(StringUtil.formatNum(bean.getIncomeTotal()));
            Binding.tvSalesCommission.setText(StringUtil.formatNum(bean.getMyCommission()));
            Binding.tvCanCommission.setText(StringUtil.formatNum(bean.getCanGet()));
        }else {
            Binding.tvTotalIncome.setText("0.00");
            Binding.tvSalesCommission.setText("0.00");
            Binding.tvCanCommission.setText("0.00");
        }
    }

    @Override
    public void commissionorderResult(Bean<List<CommissionOrderBean>> orderBean) {
        // Even on failure, the running refresh or load-more animation is finished so the spinner
        // stops.
        if(orderBean==null||orderBean.getStatusCode()!=200){
            refresh();
            return;
        }
        List<CommissionOrderBean> list=orderBean.getObject();
        // An empty first page disables load-more because there is nothing to page through. An
        // empty later page just ends the load-more animation.
        if(DataCheckUtil.isNullListBean(list)){
            if(page==1){
                Binding.smartRefreshLayout.finishRefresh(true);
                Binding.smartRefreshLayout.setEnableLoadMore(false);
            }else {
                Binding.smartRefreshLayout.finishLoadMore(true);
            }
            return;
        }
        // Any non-empty page turns load-more back on, undoing an earlier empty first page.
        Binding.smartRefreshLayout.setEnableLoadMore(true);
        if(page==1){
            Binding.smartRefreshLayout.finishRefresh(true);
            adapter.setData(list);
        }else {
            Binding.smartRefreshLayout.finishLoadMore(true);
            adapter.addData(list);
        }
    }

    @Override
    public void onEvent() {
        super.onEvent();
        page=1;
        viewModel.querycommissionorder(UserConstant.user_token,page,10);
        viewModel.querycumulativeincome(UserConstant.user_token);
    }

    @Override
    public void onEvent(String s) {
        super.onEvent(s);
        // Only the totals are refreshed when this action event arrives; the order list is left as
        // is.
        if(s.equals("com.elriren.buyernote.action.cash.end")){
            viewModel.querycumulativeincome(UserConstant.user_token);
        }
    }

    @Override
    public void searchcommissionorderResult(Bean<List<CommissionOrderBean>> orderBean) {
        if(orderBean==null||orderBean.getStatusCode()!=200){
            return;
        }
        List<CommissionOrderBean> list=orderBean.getObject();
        // Search reuses page to choose between replace and append; page is reset to 1 before a
        // search is sent.
        if(DataCheckUtil.isNullListBean(list)){
            if(page==1){
                ToastUtil.ToastShow_Short("未搜索到相应的内容");
                adapter.setData(new ArrayList<>());
            }
        }
        else {
            if(page==1){
                Binding.smartRefreshLayout.finishRefresh(true);
                adapter.setData(list);
            }else {
                Binding.smartRefreshLayout.finishLoadMore(true);
                adapter.addData(list);
            }
        }
    }
    /**
     * Ends whichever animation matches the current request: refresh for page 1, load-more for any
     * later page.
     */
    private void  refresh(){
        if(page==1){
            Binding.smartRefreshLayout.finishRefresh(true);
        }else {
            Binding.smartRefreshLayout.finishLoadMore(true);
        }
    }
    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
        // Captured before refresh() finishes the animation. The rollback applies only to a
        // load-more in progress, and never drops page below 1.
        boolean loadingMore=Binding.smartRefreshLayout.isLoading();
        refresh();
        if(loadingMore&&page>1){
            page=page-1;
        }
    }

    @Override
    protected void onNetworkEvent(boolean isTrue) {
        // While offline, both pull-to-refresh and load-more gestures are disabled, so no paging
        // request can start.
        Binding.smartRefreshLayout.setEnableLoadMore(isTrue);
        Binding.smartRefreshLayout.setEnableRefresh(isTrue);
    }
}
