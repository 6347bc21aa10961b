/*
 * Shows one attracted user's details, passed in as a serialized AttractBean, and the list of
 * records the view model returns for that user. skip puts the bean into a Bundle under "bean";
 * init reads it back, fills the header views through TagUtil and requests the list. Results arrive
 * through myAttractResult or fail. Pull-to-refresh and load-more both repeat the same request, and
 * page only decides which indicator closes. A network change swaps the content for an offline
 * image.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityCommunityMyInvestmentBinding;
import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.entity.AttractBean;
import com.elriren.buyernote.mvvm.model.entity.MyAttractBean;
import com.elriren.buyernote.mvvm.ui.adapter.CommunityMyInvestmentAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.TopFixedItemDecoration;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.viewmodel.CommunityMyInvestmentActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

/**
 * description:我的投资页面
 */
public class CommunityMyInvestmentActivity extends BaseActivity<ActivityCommunityMyInvestmentBinding> implements
        CommunityContract.CommunityMyInvestmentActivityView, OnRefreshLoadMoreListener {
    private CommunityMyInvestmentActivityViewModel viewModel;
    private CommunityMyInvestmentAdapter adapter;
    private TagUtil tagUtil;
    private AttractBean info;
    /**
     * Raised by onLoadMore and reset by onRefresh; queryMyAttract takes no page, so this only
     * picks between finishRefresh and finishLoadMore.
     */
    private int page = 1;

    /**
     * Callers open the activity through this method so the bean is stored under the key init reads
     * back.
     */
    public static void skip(AttractBean info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", info);
        ActivityUtil.skipActivity(CommunityMyInvestmentActivity.class, bundle);
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // Without extras init stops here, leaving adapter, view model and info unset.
        if (bundle == null) {
            return;
        }
        info = (AttractBean) bundle.getSerializable("bean");

        adapter = new CommunityMyInvestmentAdapter(this);
        // The adapter is given the same id that the query and the avatar click use.
        adapter.setUserid(info.getId());
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.addItemDecoration(new TopFixedItemDecoration(20));
        Binding.rv.setAdapter(adapter);

        // Each header view gets its value through setTag; the two commission amounts pass through
        // formatNum and then formatRMB before their label is prefixed.
        tagUtil = new TagUtil<>();
        tagUtil.setTag(Binding.ivIcon, info.getPhoto());
        tagUtil.setTag(Binding.tvName, info.getNickName());
        tagUtil.setTag(Binding.tvGoodsNum, "商品数:  " + info.getGoodsNum());
        tagUtil.setTag(Binding.tvCommission, "佣金获得:  " + StringUtil.formatRMB(StringUtil.formatNum(info.getCommission())));
        tagUtil.setTag(Binding.tvCommissionClose, "结算佣金:  " + StringUtil.formatRMB(StringUtil.formatNum(info.getGotCommission())));
        tagUtil.setTag(Binding.tvOrderCount, "订单数量:  " + info.getOrderNum());
        viewModel = Inject.initS(this, CommunityMyInvestmentActivityViewModel.class);
        // This is the only request made without a user gesture; its answer goes to
        // myAttractResult.
        viewModel.queryMyAttract(UserConstant.user_token, info.getId());
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
        Binding.smartRefreshLayout.setEnableOverScrollDrag(false);
        Binding.ivIcon.setOnClickListener(this);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_community_my_investment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_icon:
                // The avatar opens the profile of the user this page describes.
                OtherUserDetailsActivity.skip(info.getId());
                break;
            default:
                break;
        }
    }

    @Override
    public void myAttractResult(Bean<List<MyAttractBean>> item) {
        // A 200 response with an empty list still reaches setData, so the adapter is emptied and
        // the hint shown; a null or non-200 response leaves the adapter's previous rows in place.
        if(item!=null&&item.getStatusCode()==200){
            boolean success=!DataCheckUtil.isNullListBean(item.getObject());
            state(success);

            adapter.setData(item.getObject());

        }else{
            state(false);
        }
    }

    /**
     * With no data, the hint shows and both refresh and load-more are disabled. The indicator is
     * always closed, marked with the success flag.
     */
    private void state(boolean success){
        Binding.tvHint.setVisibility(success ? View.GONE : View.VISIBLE);
        Binding.smartRefreshLayout.setEnableRefresh(success);
        Binding.smartRefreshLayout.setEnableLoadMore(success);
        if (page==1) {
            Binding.smartRefreshLayout.finishRefresh(success);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(success);
        }
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
        // Both indicators are closed because fail does not know which gesture started the request;
        // page is left as it was.
        Binding.smartRefreshLayout.finishRefresh(false);
        Binding.smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        viewModel.queryMyAttract(UserConstant.user_token, info.getId());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        viewModel.queryMyAttract(UserConstant.user_token, info.getId());
    }

    //======  网络改变监听
    @Override
    protected void onNetworkEvent(boolean online) {
        // Offline hides the root content and shows the network image; coming back online only
        // restores visibility and issues no new request.
        Binding.ivNet.setVisibility(online ? View.GONE : View.VISIBLE);
        Binding.root.setVisibility(online ? View.VISIBLE : View.GONE);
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
