/*
 * Shows the current user's notification list in a RecyclerView with pull-to-refresh and load-more,
 * ten items per page. The activity asks the view model for a page, and the view model answers
 * through msgListResult or fail. page is the shared state: it decides whether results replace or
 * extend the adapter's data, and which refresh indicator is closed. Opening the page also posts a
 * string event on the bus.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityCommunityMsgBinding;
import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.entity.CommunityMsgBean;
import com.elriren.buyernote.mvvm.ui.adapter.CommunityMsgAdapter;
import com.elriren.buyernote.mvvm.viewmodel.CommunityMsgActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

/**
 * description: 消息通知页面
 */
public class CommunityMsgActivity extends BaseActivity<ActivityCommunityMsgBinding> implements
        CommunityContract.CommunityMsgActivityView, OnRefreshLoadMoreListener {
    /**
     * 1-based page counter; onRefresh and onEvent reset it to 1, onLoadMore raises it, and fail
     * lowers it again after a failed later page.
     */
    private int page = 1;
    private CommunityMsgActivityViewModel viewModel;
    private CommunityMsgAdapter adapter;


    @Override
    protected void init() {
        viewModel = Inject.initS(this, CommunityMsgActivityViewModel.class);
        adapter=new CommunityMsgAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(adapter);
        // Loads page 1 with a page size of 10, the same size every later request in this activity
        // uses.
        viewModel.queryMsgList(UserConstant.user_token, page, 10);
        EventUtil.post("消息已读");
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_community_msg;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void msgListResult(Bean<List<CommunityMsgBean>> item) {
        // An empty list counts as not successful, so it leaves the adapter unchanged while the
        // indicator still closes as successful.
        if(isSuccess(item)){
            refresh(true);
            List<CommunityMsgBean> object = item.getObject();
            // Page 1 replaces the list, so a refresh drops older entries; later pages append, e.g.
            // after two successful load-mores the adapter holds pages 1 to 3.
            if (page==1) {
                adapter.setData(object);
            } else {
                adapter.addData(object);
            }
        }else{
            refresh(true);
        }
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
        refresh(false);
        // Stepping back makes the next load-more ask again for the page that failed; page 1 is
        // never taken below 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onEvent() {
        // Resetting to page 1 makes the answer replace the whole list rather than append to it.
        page=1;
        viewModel.queryMsgList(UserConstant.user_token, page, 10);
    }

    /**
     * 条件检验
     * 数据状态判断
     *
     * @param item
     * @return
     */
    private boolean isSuccess(Bean<List<CommunityMsgBean>> item) {
        // True only for a non-null response with status 200 and a non-empty list.
        if(item==null){
            return false;
        }
        if(item.getStatusCode()!=200){
            return false;
        }
        return !DataCheckUtil.isNullListBean(item.getObject());

    }

    /**
     * 刷新关闭
     * @param success
     */
    private void refresh(boolean success) {
        // The value of page when the response arrives chooses the indicator, so it must still hold
        // the page the request was made with.
        if (page==1) {
            //刷新
            Binding.smartRefreshLayout.finishRefresh(success);
        } else {
            //加载更多
            Binding.smartRefreshLayout.finishLoadMore(success);
        }
    }

    /**
     * 上拉加载数据
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        viewModel.queryMsgList(UserConstant.user_token, page, 10);

    }

    /**
     * 下拉刷新数据
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        viewModel.queryMsgList(UserConstant.user_token, page, 10);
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
