/*
 * Lists turnover amount entries (DealAmountBean) page by page, ten per request, through
 * TurnoverAmountDetailsActivityViewModel and TurnoverAmountDetailsAdapter. One page counter ties
 * the flow together. Refresh sets it to 1, load-more bumps it before the request, and
 * turnoverAmountResult and fail check it to decide between replacing or appending rows and between
 * finishing a refresh or a load-more. A failed request moves the counter back, so retrying
 * load-more fetches the page that failed.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityTurnoverAmountDetailsBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.DealAmountBean;
import com.elriren.buyernote.mvvm.ui.adapter.TurnoverAmountDetailsAdapter;
import com.elriren.buyernote.mvvm.viewmodel.TurnoverAmountDetailsActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

public class TurnoverAmountDetailsActivity extends BaseActivity<ActivityTurnoverAmountDetailsBinding> implements OnRefreshLoadMoreListener, PersonalContract.TurnoverAmountDetailsActivityView {

    private TurnoverAmountDetailsActivityViewModel viewModel;
    private TurnoverAmountDetailsAdapter adapter;
    /**
     * Page number sent with the newest request, starting at 1. A value of 1 reloads the list;
     * higher values append.
     */
    private int page = 1;

    /**
     * 统计
     */
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_turnover_amount_details;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, TurnoverAmountDetailsActivityViewModel.class);
        // The adapter is built from getActivity() rather than this, unlike the layout manager on
        // the next lines.
        adapter = new TurnoverAmountDetailsAdapter(getActivity());
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(adapter);
        /**查询成交额明细*/
        viewModel.queryTurnoverAmount(UserConstant.user_token, page, 10);
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        viewModel.queryTurnoverAmount(UserConstant.user_token, page, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        viewModel.queryTurnoverAmount(UserConstant.user_token, page, 10);
    }

    @Override
    public void turnoverAmountResult(Bean<List<DealAmountBean>> bean) {
        // The else branch covers a null reply, any status other than 200 and an empty list. Only
        // on page 1 does that switch to the empty message. A later page just ends its load-more
        // and page stays advanced.
        if (isSuccess(bean)) {
            state(true);
            refresh(true);
            List<DealAmountBean> li = bean.getObject();

            if (page == 1) {
                adapter.setData(li);
            } else {
                adapter.addData(li);
            }
        } else {
            state(false);
            refresh(true);
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * @param success 有/无 记录
     */
    private void state(boolean success) {
        // Gated on page 1, so an empty or failed later page never hides rows that are already
        // listed.
        if (page == 1) {
            /**smart*/
            Binding.smartRefreshLayout.setVisibility(success ? View.VISIBLE : View.GONE);
            /**数据为空*/
            Binding.emptyMessage.setVisibility(!success ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * @param bean 拉取数据是否成功<br>
     * @return true->有数据 false->无数据
     */
    private boolean isSuccess(Bean<List<DealAmountBean>> bean) {
        return bean != null && bean.getStatusCode() == 200 && !DataCheckUtil.isNullListBean(bean.getObject());
    }

    /**
     * 下拉刷新 + 上拉加载
     *
     * @param success 在SmartRefreshLayout下刷新或者加载完成的状态。<br>
     */
    private void refresh(boolean success) {
        // The indicator finished must match the gesture: page 1 for pull-to-refresh or the first
        // load, otherwise load-more.
        if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(success);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(success);
        }
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
        // Order matters here: refresh must see the failed page number. Failing on page 4 calls
        // finishLoadMore(false), then page becomes 3, and the next load-more asks for page 4
        // again. Page 1 is never lowered.
        refresh(false);
        if (page > 1) {
            page--;
        }
    }
}
