/*
 * Shows the signed-in user's community messages as a paged list, ten per request, with
 * pull-to-refresh and load-more. Each request goes through the view model, which answers through
 * msgListResult on success or fail on error. The page field is shared by every request path, and
 * RefreshHelp.loadData is handed that same page number with the reply, so page must already hold
 * the requested page when the reply arrives. The load layout starts in its loading state and is
 * given a fixed empty-list text.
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
import com.elriren.buyernote.databinding.ActivityChatGiveAndCommentBinding;
import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.entity.CommunityMsgBean;
import com.elriren.buyernote.mvvm.ui.adapter.CommunityMsgAdapter;
import com.elriren.buyernote.mvvm.ui.util.LoadDataLayoutHelper;
import com.elriren.buyernote.mvvm.ui.util.RefreshHelp;
import com.elriren.buyernote.mvvm.viewmodel.CommunityMsgActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

public class ChatGiveAndCommentActivity extends BaseActivity<ActivityChatGiveAndCommentBinding> implements CommunityContract.CommunityMsgActivityView, OnRefreshLoadMoreListener {
    /**
     * One-based page of the last request: onLoadMore raises it before asking, onRefresh and
     * onEvent reset it to 1, and fail lowers it again.
     */
    private int page=1;
    private CommunityMsgAdapter adapter;
    private CommunityMsgActivityViewModel viewModel;


    @Override
    protected int setContentLayout() {
        return R.layout.activity_chat_give_and_comment;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, CommunityMsgActivityViewModel.class);
        adapter=new CommunityMsgAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(adapter);
        viewModel.queryMsgList(UserConstant.user_token,page,10);
        Binding.load.setStatus(LoadDataLayout.LOADING);
        LoadDataLayoutHelper.setting(Binding.load, "暂无新消息");

        // Posted from init, so the event goes out each time this screen is set up.
        EventUtil.post("已阅读过赞和评论");

    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setEnableOverScrollDrag(false);
        //刷新控件
        Binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);

    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so the reply is matched with the new page; fail undoes this,
        // e.g. page 3 failing drops back to 2, so the next load-more asks for 3 again.
        page++;
        viewModel.queryMsgList(UserConstant.user_token,page,10);
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        viewModel.queryMsgList(UserConstant.user_token,page,10);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void msgListResult(Bean<List<CommunityMsgBean>> bean) {
        RefreshHelp.loadData(this,bean,adapter,page);
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
        // Page 1 is never lowered, which keeps the next request at page 1 or above.
        if (page > 1) {
            page--;
        }
        // Ends the load-more spinner as failed and switches the load layout to its error view;
        // both happen whichever request failed.
        Binding.smartRefreshLayout.finishLoadMore(false);
        Binding.load.setStatus(LoadDataLayout.ERROR);
    }

    @Override
    public void onEvent() {
        // Same as onRefresh: restarts from page 1 and fetches again.
        page=1;
        viewModel.queryMsgList(UserConstant.user_token,page,10);
    }

    @Override
    protected void onNetworkEvent(boolean netWorkState) {
        if (netWorkState){
            Binding.load.setStatus(LoadDataLayout.SUCCESS);
        }else {
            Binding.load.setStatus(LoadDataLayout.NO_NETWORK);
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
