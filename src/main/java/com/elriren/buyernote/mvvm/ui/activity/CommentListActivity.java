/*
 * Shows the comments for one goods item as a paged list and lets the user post a new comment. The
 * page counter starts at 1: a refresh resets it to 1, a load-more raises it by one, and each
 * request asks for 10 entries. goodsEvaluateListResult reads the same counter to decide whether to
 * replace the list or append to it. finishListLoading is the shared failure path and steps the
 * counter back after a failed load-more. After a successful post the input box is hidden and the
 * list is reloaded from page 1.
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
import com.elriren.buyernote.databinding.ActivityCommentListBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.entity.EvaluateBean;
import com.elriren.buyernote.mvvm.ui.adapter.CommentListAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.TopFixedItemDecoration;
import com.elriren.buyernote.mvvm.viewmodel.CommentListActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

import java.util.List;

/**
 * 所有评论列表
 */
public class CommentListActivity extends BaseActivity<ActivityCommentListBinding> implements HomePageContract.CommentListActivityView, OnRefreshLoadMoreListener {

    /**
     * Created in init; every request in this class goes through it, and its results come back
     * through the view callbacks below.
     */
    private CommentListActivityViewModel viewModel;
    /**
     * One-based page number shared by the request methods and the result handler, which reads it
     * to choose between refresh and load-more, so it must be set before each request is sent.
     */
    private int page = 1;
    private String goodsId;
    private CommentListAdapter commentAdapter;
    private List<EvaluateBean> object;

    /**
     * Stores the id under "goodsId", the key init reads back.
     */
    public static void skip(String goodsId) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);

        ActivityUtil.skipActivity(CommentListActivity.class, bundle);
    }

    @Override
    protected void init() {
        // Every list request and every post in this class uses this id.
        goodsId = getIntent().getExtras().getString("goodsId");
        viewModel = Inject.initS(this, CommentListActivityViewModel.class);
        commentAdapter = new CommentListAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(commentAdapter);
        Binding.rv.addItemDecoration(new TopFixedItemDecoration(10));
        // The first load uses page 1, so its result takes the refresh branch and replaces the
        // adapter contents.
        viewModel.queryGoodsEvaluateList(UserConstant.user_token, goodsId, page, 10);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        Binding.complete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.complete:
                // Trims the outer spaces. Input made only of spaces counts as empty.
                String content = Binding.etInput.getText().toString().trim();
                if (content.length() == 0) {
                    ToastUtil.ToastShow_Short("请输入评论的内容");
                    return;
                }

                ViewUtil.turnOffKeyboard(this);

                // Only sends the post; the list is reloaded in goodsEvaluateResult once the server
                // answers with 200.
                viewModel.goodsEvaluate(UserConstant.user_token, content, goodsId, null, "1");
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request is sent. If the request fails, finishListLoading lowers it
        // again. Example: page 3 becomes 4, the request fails, and page goes back to 3, so the
        // next load-more asks for page 4 again.
        page++;
        viewModel.queryGoodsEvaluateList(UserConstant.user_token, goodsId, page, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh always starts again from the first page.
        page = 1;
        viewModel.queryGoodsEvaluateList(UserConstant.user_token, goodsId, page, 10);
    }

    /**
     * Uses page to tell a refresh from a load-more, and finishes the matching spinner. Responses
     * other than 200 finish the spinner as failed.
     */
    @Override
    public void goodsEvaluateListResult(Bean<List<EvaluateBean>> bean) {
        if (bean != null) {
            if (bean.getStatusCode() == 200) {
                // An empty page finishes the spinner as a success and leaves the adapter
                // unchanged. page keeps the value that was just requested.
                if (DataCheckUtil.isNullListBean(bean.getObject())) {
                    if (page == 1) {
                        Binding.smartRefreshLayout.finishRefresh(true);
                    } else {
                        Binding.smartRefreshLayout.finishLoadMore(true);
                    }
                    return;
                }

                object = bean.getObject();

                // Page 1 replaces the list. Any later page is appended to it.
                if (page == 1) {
                    Binding.smartRefreshLayout.finishRefresh(true);
                    commentAdapter.setData(bean.getObject());
                } else {
                    Binding.smartRefreshLayout.finishLoadMore(true);
                    commentAdapter.addData(bean.getObject());
                }

            } else {
                finishListLoading();
            }
        } else {
            finishListLoading();
        }
    }

    /**
     * Steps page back only while a load-more is running and page is above 1, so a failed refresh
     * keeps page at 1. Both spinners are finished with false because the caller does not know
     * which one was running.
     */
    private void finishListLoading() {
        if (Binding.smartRefreshLayout.isLoading() && page > 1) {
            page--;
        }
        Binding.smartRefreshLayout.finishRefresh(false);
        Binding.smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void goodsEvaluateResult(Bean<EvaluateBean> bean) {
        if (bean != null) {
            if (bean.getStatusCode() == 200) {
                // On success the input box is hidden and cleared. The list is then requested again
                // from page 1 so the new comment shows up.
                Binding.input.setVisibility(View.GONE);
                Binding.etInput.setText("");
                page = 1;
                viewModel.queryGoodsEvaluateList(UserConstant.user_token, goodsId, page, 10);
            }
        }
    }

    @Override
    public void onEvent(String event) {
        super.onEvent(event);

        // Reacts only to this exact event string, which makes the input box visible and opens the
        // keyboard on it.
        if (event.equals("评论列表里评论")) {
            Binding.input.setVisibility(View.VISIBLE);
            ViewUtil.turnOnKeyboard(this, Binding.etInput);
        }

    }

    /**
     * A failed request shows the generic failure toast and takes the same spinner and page
     * rollback path as a non-200 result.
     */
    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
        finishListLoading();
    }

    /**
     * The Umeng analytics onResume and onPause calls are made in pairs to track the session.
     */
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
