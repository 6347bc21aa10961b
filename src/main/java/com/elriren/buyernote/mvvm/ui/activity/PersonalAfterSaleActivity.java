/*
 * Lists the user's after-sale orders ten per page, with pull-to-refresh and load-more. The field
 * page holds the last requested page: refresh resets it to 1, load-more raises it, and fail lowers
 * it back. Replies go to RefreshHelp.loadData together with the current page and the shared
 * adapter. On failure, the value of page decides which indicator is stopped. The first request is
 * sent in init, and the loading layout is shown until the reply arrives.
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
import com.elriren.buyernote.databinding.ActivityPersonalAfterSaleBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.OrderBean;
import com.elriren.buyernote.mvvm.ui.adapter.PersonalOrderAdapter;
import com.elriren.buyernote.mvvm.ui.util.LoadDataLayoutHelper;
import com.elriren.buyernote.mvvm.ui.util.RefreshHelp;
import com.elriren.buyernote.mvvm.viewmodel.PersonalAfterSaleActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

public class PersonalAfterSaleActivity extends BaseActivity<ActivityPersonalAfterSaleBinding> implements OnRefreshLoadMoreListener, PersonalContract.PersonalAfterSaleActivityView {
    private PersonalAfterSaleActivityViewModel viewModel;
    private int page=1;
    private PersonalOrderAdapter adapter;

    @Override
    protected void init() {
        viewModel = Inject.initS(this,PersonalAfterSaleActivityViewModel.class);
        // Every request in this class asks for ten items, starting here at page 1.
        viewModel.aftersale(UserConstant.user_token,page,10);
        adapter = new PersonalOrderAdapter(getActivity(),"afterSale");
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.rv.setAdapter(adapter);
        Binding.load.setStatus(LoadDataLayout.LOADING);
        LoadDataLayoutHelper.setting(Binding.load,"暂无数据");
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request and lowered again if the request fails.
        page++;
        viewModel.aftersale(UserConstant.user_token,page,10);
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
    public void onRefresh(RefreshLayout refreshLayout) {
       // Resetting page before the request means that, if the request fails, fail() finishes the
       // refresh indicator and leaves page at 1.
       page=1;
        viewModel.aftersale(UserConstant.user_token,page,10);
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * The pending gesture is inferred from page: page 1 means a refresh, and any higher page means
     * a load-more.
     */
    private void refresh(boolean success) {
        if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(success);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(success);
        }
    }

    @Override
    public void aftersaleResult(Bean<List<OrderBean>> bean) {
        // All handling of the reply, including a null bean, is left to RefreshHelp, which is given
        // the current page.
        RefreshHelp.loadData(this,bean,adapter,page);
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
        refresh(false);
        // Example: loading page 3 fails, so finishLoadMore(false) runs and page returns to 2, and
        // the next load-more asks for page 3 again; page never drops below 1.
        if (page > 1) {
            page--;
        }
    }

    private boolean isSuccess(Bean<List<OrderBean>> bean) {
        return bean != null && bean.getStatusCode() == 200 && !DataCheckUtil.isNullListBean(bean.getObject());
    }

    @Override
    public void onEvent() {
        // Re-requests the page currently held without changing it, so at page 2 only page 2 is
        // asked for again.
        viewModel.aftersale(UserConstant.user_token,page,10);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_after_sale;
    }
}
