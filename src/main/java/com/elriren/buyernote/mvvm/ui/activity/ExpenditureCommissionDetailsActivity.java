/*
 * Paged list of commission income and expense entries, ten per page, driven by pull-to-refresh and
 * load-more gestures. The page field is shared by every request and result: refresh resets it to
 * 1, load more raises it before asking, and a failure lowers it again so the same page is asked
 * for next time. Results are handed with the current page to RefreshHelp.loadData, which fills the
 * adapter.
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
import com.elriren.buyernote.databinding.ActivityExpenditureCommissionDetailsBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.ExpendCommissBean;
import com.elriren.buyernote.mvvm.ui.adapter.ExpenditureCommissionDetailsAdapter;
import com.elriren.buyernote.mvvm.ui.util.LoadDataLayoutHelper;
import com.elriren.buyernote.mvvm.ui.util.RefreshHelp;
import com.elriren.buyernote.mvvm.viewmodel.ExpenditureCommissionDetailsActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

public class ExpenditureCommissionDetailsActivity extends BaseActivity<ActivityExpenditureCommissionDetailsBinding> implements OnRefreshLoadMoreListener, PersonalContract.ExpenditureCommissionDetailsActivityView {

    private ExpenditureCommissionDetailsActivityViewModel viewModel;
    /**
     * Number of the page most recently requested, starting at 1.
     */
    private int page = 1;
    private ExpenditureCommissionDetailsAdapter adapter;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_expenditure_commission_details;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, ExpenditureCommissionDetailsActivityViewModel.class);
        adapter = new ExpenditureCommissionDetailsAdapter(getActivity());
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(adapter);
        // The first page is requested first, then the loading state and the empty-list text are
        // set on the status layout.
        viewModel.queryDetails(UserConstant.user_token, page, 10);
        Binding.load.setStatus(LoadDataLayout.LOADING);
        LoadDataLayoutHelper.setting(Binding.load, "暂无佣金收支明细");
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
        // The counter moves before the request so the result is matched with the page it asked
        // for.
        ++page;
        viewModel.queryDetails(UserConstant.user_token, page, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        viewModel.queryDetails(UserConstant.user_token, page, 10);
    }

    @Override
    public void detailsResult(Bean<List<ExpendCommissBean>> result) {
        // The current page tells RefreshHelp.loadData whether this reply is the first page or a
        // further one.
        RefreshHelp.loadData(this, result, adapter, page);
    }

    private void state(boolean isTrue) {
        if (page == 1)
            Binding.smartRefreshLayout.setVisibility(isTrue ? View.VISIBLE : View.GONE);
    }

    private boolean isSuccess(Bean<List<ExpendCommissBean>> result) {
        return result != null && result.getStatusCode() == 200 && !DataCheckUtil.isNullListBean(result.getObject());
    }


    /**
     * Page 1 means the last request was a refresh, so that indicator is closed; any higher page
     * closes the load-more indicator.
     */
    private void refresh(boolean isTrue) {
        if (page == 1)
            Binding.smartRefreshLayout.finishRefresh(isTrue);
        else
            Binding.smartRefreshLayout.finishLoadMore(isTrue);
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
        refresh(false);
        // Rolling back means a failed page 3 leaves page at 2, so the next load more asks for page
        // 3 again.
        if (page > 1)
            --page;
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
