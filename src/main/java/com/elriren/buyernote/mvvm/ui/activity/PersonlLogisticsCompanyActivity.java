/*
 * Shows a paged, pull-to-refresh list of logistics company names. init asks the view model for
 * page 1 at 15 items per page, a pull-to-refresh resets to page 1, and load-more asks for the next
 * page. Answers come back through companynameResult or fail. The shared page field decides whether
 * the adapter's rows are replaced or appended, and which indicator is finished. fail rolls page
 * back.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityCompanyNameBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.CompanyNameBean;
import com.elriren.buyernote.mvvm.ui.adapter.CompanyNameAdapter;
import com.elriren.buyernote.mvvm.viewmodel.PersonlLogisticsCompanyActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流公司
 */
public class PersonlLogisticsCompanyActivity extends BaseActivity<ActivityCompanyNameBinding> implements OnRefreshLoadMoreListener, PersonalContract.PersonlLogisticsCompanyActivityView {
    /**
     * Sends the queries; its answers arrive through companynameResult and fail.
     */
    private PersonlLogisticsCompanyActivityViewModel viewModel;
    /**
     * One-based index of the page last requested, read by the callbacks to tell a first page from
     * an appended one.
     */
    private int page = 1;
    private CompanyNameAdapter adapter;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_company_name;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, PersonlLogisticsCompanyActivityViewModel.class);
        // Page size 15 is used again by refresh and load more, so the pages line up.
        viewModel.queryCompanyName(UserConstant.user_token, page, 15);
        adapter = new CompanyNameAdapter(this);
        Binding.rv.setAdapter(adapter);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause so the analytics agent can time this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
        Binding.smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so the callback sees the page it asked for.
        page++;
        viewModel.queryCompanyName(UserConstant.user_token, page, 15);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset to 1 so the answer replaces the list instead of appending to it.
        page = 1;
        viewModel.queryCompanyName(UserConstant.user_token, page, 15);
    }

    @Override
    public void companynameResult(Bean<List<CompanyNameBean>> bean) {
        // A success is a non-null bean with status 200 whose list DataCheckUtil.isNullListBean
        // does not flag.
        if (isSuccess(bean)) {
            refresh(true);
            List<CompanyNameBean> companyNameBeans = bean.getObject();
            if (page == 1) {
                adapter.setData(companyNameBeans);
            } else {
                adapter.addData(companyNameBeans);
            }
        } else {
            // On page 1, a 200 status with no usable list clears the adapter so old rows vanish,
            // and the refresh ends as failed. On later pages, load-more ends as successful.
            if (page == 1) {
                if (bean != null && bean.getStatusCode() == 200) {
                    adapter.setData(new ArrayList<CompanyNameBean>());
                }
                refresh(false);
            } else {
                refresh(true);
            }
        }
    }

    /**
     * Finishes the indicator that matches the request in flight: refresh for page 1, load-more
     * otherwise. Passing false marks it failed.
     */
    private void refresh(boolean is) {
        if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(is);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(is);
        }
    }

    private boolean isSuccess(Bean<List<CompanyNameBean>> detailsBeanBean) {
        return !(detailsBeanBean == null || detailsBeanBean.getStatusCode() != 200 || DataCheckUtil.isNullListBean(detailsBeanBean.getObject()));
    }

    /**
     * refresh(false) runs before page is decremented so the right indicator is closed. Example: a
     * failed page 2 closes load-more, then page becomes 1. The next load more asks for page 2
     * again.
     */
    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
        refresh(false);
        if (page > 1) {
            page--;
        }
    }

}
