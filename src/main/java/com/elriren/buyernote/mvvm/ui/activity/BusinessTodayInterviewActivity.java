/*
 * Lists today's visit records page by page, ten per request, inside a pull-to-refresh layout. init
 * and onRefresh request page 1, and onLoadMore requests the next page. Each answer comes back
 * through visitAmountResult or fail. Both read the shared page counter to decide whether to
 * replace or append the adapter data, which finish call to make, and whether to step the counter
 * back. Only on page 1 does a result switch between the list and the empty message.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityBusinessTodayInterviewBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.VisitBean;
import com.elriren.buyernote.mvvm.ui.adapter.BusinessTodayInterviewAdapter;
import com.elriren.buyernote.mvvm.viewmodel.BusinessTodayInterviewActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

/**
 * 今日面访
 */
public class BusinessTodayInterviewActivity extends BaseActivity<ActivityBusinessTodayInterviewBinding>
        implements OnRefreshLoadMoreListener, PersonalContract.BusinessTodayInterviewActivityView {


    private BusinessTodayInterviewActivityViewModel viewModel;
    /**
     * Page index starting at 1. It is advanced before a load-more request and stepped back when
     * that request yields nothing or fails, so the next pull-up asks for the same page again.
     */
    private int page = 1;
    private BusinessTodayInterviewAdapter adapter;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_business_today_interview;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, BusinessTodayInterviewActivityViewModel.class);
        adapter = new BusinessTodayInterviewAdapter(this);

        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(adapter);

        viewModel.queryVisitAmount(UserConstant.user_token, page, 10);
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
        page++;
        viewModel.queryVisitAmount(UserConstant.user_token, page, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        viewModel.queryVisitAmount(UserConstant.user_token, page, 10);
    }

    @Override
    public void visitAmountResult(Bean<List<VisitBean>> bean) {
        // An empty list counts as a failure here, so a load-more that returns no rows takes the
        // same path as an error status.
        if (isSuccess(bean)) {
            state(true);
            // The spinner is closed as succeeded on both branches; only fail() closes it with
            // false.
            refresh(true);
            List<VisitBean> list = bean.getObject();
            // Page 1 replaces the list, as after a pull-to-refresh, so pages appended earlier are
            // dropped; later pages are appended.
            if (page == 1) {
                adapter.setData(list);
            } else {
                adapter.addData(list);
            }
        } else {
            state(false);
            refresh(true);
            // Example: a load-more from page 2 to 3 that returns no rows sets page back to 2, so
            // the next pull-up requests page 3 again.
            if (page > 1) {
                page--;
            }
        }
    }

    /**
     * Only a first-page result swaps the list for the empty message; a failed later page keeps the
     * rows already shown.
     */
    private void state(boolean succeed) {
        if (page == 1) {
            Binding.smartRefreshLayout.setVisibility(succeed ? View.VISIBLE : View.GONE);
            Binding.emptyMessage.setVisibility(succeed ? View.GONE : View.VISIBLE);
        }
    }

    private boolean isSuccess(Bean<List<VisitBean>> bean) {
        return bean != null && bean.getStatusCode() == 200
                && !DataCheckUtil.isNullListBean(bean.getObject());
    }

    /**
     * Picks the finish call that matches the gesture that started the request: refresh for page 1,
     * load-more for any later page.
     */
    private void refresh(boolean succeed) {
        if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(succeed);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(succeed);
        }
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
        // refresh runs before page is decremented, so it still sees the page that was requested
        // and closes the right indicator.
        refresh(false);
        if (page > 1) {
            page--;
        }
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
