/*
 * Shows one evaluation followed by its paged list of replies and lets the user post a new reply.
 * init reads the EvaluateBean that skip put in the Bundle, builds a header item and a reply item,
 * and asks the view model for page 1 with 10 rows. The view model answers through
 * goodsEvaluateReplyListResult, goodsEvaluateReplyAdd or fail. The shared page field decides
 * whether results replace or append the replies and which refresh-layout animation is finished.
 * replyUserId holds who the next reply is addressed to; it starts as the evaluation's author and a
 * ReplyBus event can change it.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.app.eventbus.ReplyBus;
import com.elriren.buyernote.databinding.ActivityReplyListBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.entity.EvaluateBean;
import com.elriren.buyernote.mvvm.model.entity.ReplyBean;
import com.elriren.buyernote.mvvm.ui.adapter.item.MainEvaluateItem;
import com.elriren.buyernote.mvvm.ui.adapter.item.MainEvaluateReplyItem;
import com.elriren.buyernote.mvvm.viewmodel.ReplyListActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.base.MutiItem;
import com.elriren.tool.base.MutiItemRecyclerAdapter;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 评论列表
 *
 */
public class ReplyListActivity extends BaseActivity<ActivityReplyListBinding>
        implements HomePageContract.ReplyListActivityView, OnRefreshLoadMoreListener {
    /**
     * Holds the header evaluation item and then the reply item. The result callbacks find the
     * reply item by type, not by position.
     */
    private List<MutiItem> items;
    private MutiItemRecyclerAdapter adapter;

    /**
     * Page number, counted from 1. Page 1 means a refresh that replaces the replies; higher pages
     * append. onLoadMore raises it before the request and fail lowers it again.
     */
    private int page = 1;
    private ReplyListActivityViewModel viewModel;
    private EvaluateBean evaluate;
    /**
     * id is the evaluation whose replies are listed; replyUserId is the user a submitted reply is
     * addressed to.
     */
    private String id, replyUserId;

    /**
     * init reads the bean back under the same "bean" key, so the two keys must match.
     */
    public static void skip(EvaluateBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        ActivityUtil.skipActivity(ReplyListActivity.class, bundle);
    }


    @Override
    public void onResume() {
        super.onResume();
        //友盟统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计页面
        MobclickAgent.onPause(this);
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, init stops here, and the evaluation, view model, list and adapter are
        // left unset.
        if (bundle == null) return;
        evaluate = (EvaluateBean) bundle.getSerializable("bean");
        replyUserId = evaluate.getUserId();
        viewModel = Inject.initS(this, ReplyListActivityViewModel.class);
        id = evaluate.getId();
        items = new ArrayList<>();
        items.add(new MainEvaluateItem(this, evaluate));
        items.add(new MainEvaluateReplyItem(this, evaluate.getReply()));
        // An evaluation passed in with no replies starts with both gestures off. Only a successful
        // list result turns them back on.
        if (DataCheckUtil.isNullListBean(evaluate.getReply())) {
            Binding.smartRefreshLayout.setEnableRefresh(false);
            Binding.smartRefreshLayout.setEnableLoadMore(false);
        }
        adapter = new MutiItemRecyclerAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(adapter);
        adapter.setItems(items);
        // Every request in this class uses a page size of 10, so page n covers replies 10(n-1)+1
        // to 10n.
        viewModel.queryGoodsEvaluateReplyList(UserConstant.user_token, id, page, 10);
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
        Binding.smartRefreshLayout.setEnableOverScrollDrag(false);
        Binding.replyHint.setOnClickListener(this);
        Binding.btConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reply_hint:
                Binding.replyHint.setVisibility(View.GONE);
                Binding.layoutReply.setVisibility(View.VISIBLE);
                Binding.etReply.setHint("@" + evaluate.getNickName());
                ViewUtil.turnOnKeyboard(this, Binding.etReply);
                break;
            case R.id.bt_confirm:
                String content = Binding.etReply.getText().toString();
                // This trims the spaces at the ends, so "a b" is sent as it is.
                content = content.trim();
                // Empty or whitespace-only input shows a toast and sends nothing.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.ToastShow("请输入回复内容!");
                    return;
                }
                // The reply is posted against this evaluation and addressed to replyUserId.
                // replyUserId may have been set by an earlier ReplyBus event.
                viewModel.goodsEvaluateReplyAdd(UserConstant.user_token, evaluate.getId(), replyUserId, content);
                break;
        }
    }

    @Override
    public void goodsEvaluateReplyListResult(Bean<List<ReplyBean>> bean) {
        // isSuccess also needs a non-empty list, so an empty page takes the else branch below.
        if (isSuccess(bean)) {
            Binding.smartRefreshLayout.setEnableRefresh(true);
            Binding.smartRefreshLayout.setEnableLoadMore(true);
            refresh(true);
            // Page 1 replaces the reply item's data; any later page adds to it.
            if (page == 1) {
                for (MutiItem item : items) {
                    if (item instanceof MainEvaluateReplyItem) {
                        ((MainEvaluateReplyItem) item).setData(bean.getObject());
                    }
                }
            } else {
                for (MutiItem item : items) {
                    if (item instanceof MainEvaluateReplyItem) {
                        ((MainEvaluateReplyItem) item).addData(bean.getObject());
                    }
                }
            }
        } else {
            // The first page failed or came back empty: the replies are cleared and both gestures
            // are turned off.
            if (page == 1) {
                refresh(true);
                Binding.smartRefreshLayout.setEnableRefresh(false);
                Binding.smartRefreshLayout.setEnableLoadMore(false);
                for (MutiItem item : items) {
                    if (item instanceof MainEvaluateReplyItem) {
                        ((MainEvaluateReplyItem) item).setData(null);
                    }
                }
            } else {
                // A later page that fails or comes back empty only ends the load-more animation,
                // and the loaded replies stay.
                refresh(true);
            }
        }
    }

    @Override
    public void goodsEvaluateReplyAdd(Bean<ReplyBean> bean) {
        // After a successful add, the list reloads from page 1 so the new reply appears. The input
        // is then cleared and an event carrying the string "HomeShopDetailsActivity" is posted.
        if (bean != null && bean.getStatusCode() == 200) {
            page = 1;
            viewModel.queryGoodsEvaluateReplyList(UserConstant.user_token, id, page, 10);
            ViewUtil.turnOffKeyboard(this);
            Binding.etReply.setText("");
            EventUtil.post("HomeShopDetailsActivity");
        }
    }

    /**
     * 刷新与加载更多完成
     *
     * @param b
     */
    private void refresh(boolean b) {
        // b is the success flag passed on, and page picks which animation ends; page 1 ends the
        // refresh.
        if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(b);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(b);
        }
    }

    /**
     * 是否返回回复列表
     *
     * @param bean
     * @return
     */
    private boolean isSuccess(Bean<List<ReplyBean>> bean) {
        // True only for status 200 together with a non-empty reply list.
        return bean != null && bean.getStatusCode() == 200 && !DataCheckUtil.isNullListBean(bean.getObject());
    }

    @Override
    public void fail() {
        // This must be read before refresh(false) ends the load-more state.
        boolean loadingMore = page > 1 && Binding.smartRefreshLayout.isLoading();
        refresh(false);
        if (loadingMore) {
            // Undoes the increment from onLoadMore. For example, from page 2 a load-more asks for
            // page 3; if it fails, page goes back to 2 and the next pull asks for 3 again.
            page--;
        }
        ToastUtil.ToastShow_Short_fail();
    }

    /**
     * 上拉加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The increment happens before the request so the request asks for the next page.
        page++;
        viewModel.queryGoodsEvaluateReplyList(UserConstant.user_token, id, page, 10);
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always starts over at page 1.
        page = 1;
        viewModel.queryGoodsEvaluateReplyList(UserConstant.user_token, id, page, 10);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReplyBus bus) {
        Binding.replyHint.setVisibility(View.GONE);
        Binding.layoutReply.setVisibility(View.VISIBLE);
        Binding.etReply.setText("");
        // getReplyUserId must not be null here. If the tapped reply is the current user's own, the
        // reply goes to the evaluation's author instead of to the user.
        if (bus.getReplyUserId().equals(UserConstant.userId)) {
            Binding.etReply.setHint("@" + evaluate.getNickName());
            replyUserId = evaluate.getUserId();
        } else {
            Binding.etReply.setHint("@" + bus.getReplyName());
            replyUserId = bus.getReplyUserId();
        }
        ViewUtil.turnOnKeyboard(this, Binding.etReply);
    }


    @Override
    protected int setContentLayout() {
        return R.layout.activity_reply_list;
    }
}
