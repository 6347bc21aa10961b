/*
 * Lets the user pick a goods category by walking down three levels, each level listing the
 * children of the category picked one level above. Tapping an item calls state(true), which steps
 * down and queries that item's children; at the third level it returns the tapped item to the
 * caller as the "data" extra with RESULT_OK. The title-bar back view and the system back key call
 * state(false), which steps up, or closes the screen at the first level. currentLevel, parentId
 * and oldParentId together hold the position. Every query reads parentId and page, so both are
 * updated before each request is sent.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityChoiceGoodsTypeBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.GoodsTypeBean;
import com.elriren.buyernote.mvvm.ui.adapter.ChoiceGoodsTypeAdapter;
import com.elriren.buyernote.mvvm.viewmodel.ChoiceGoodsTypeActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChoiceGoodsTypeActivity extends BaseActivity<ActivityChoiceGoodsTypeBinding> implements PersonalContract.ChoiceGoodsTypeActivityView, OnRefreshLoadMoreListener {
    private ChoiceGoodsTypeActivityViewModel viewModel;
    private ChoiceGoodsTypeAdapter adapter;
    /**
     * Page of the current query; reset to 1 whenever the level changes.
     */
    private int page = 1;

    private int minLevel = 1;
    private int maxLevel = 3;
    /**
     * Kept between minLevel and maxLevel by getLevel.
     */
    private int currentLevel = minLevel;

    /**
     * Parent of the categories being listed; null at the first level.
     */
    private String parentId;
    /**
     * Parent one level above parentId, restored on the way back. Only one step is kept, which is
     * enough for three levels: picking A at level 1 and B at level 2 leaves oldParentId=A and
     * parentId=B, and going back to level 2 sets parentId to A again.
     */
    private String oldParentId;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_choice_goods_type;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, ChoiceGoodsTypeActivityViewModel.class);
        adapter = new ChoiceGoodsTypeAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(adapter);
        // parentId is still null here, so the first query asks for top-level categories.
        viewModel.queryGoodsType(UserConstant.user_token, parentId, page, 10);



        Binding.titleBar.setTitle(getTitleText());

        // Pull-to-refresh and load-more are switched off here, so each level shows only its first
        // page of ten unless they are enabled again.
        Binding.smartRefreshLayout.setEnableRefresh(false);
        Binding.smartRefreshLayout.setEnableLoadMore(false);
        Binding.smartRefreshLayout.setEnableOverScrollDrag(false);

    }

    private String getTitleText() {
        String title = "";
        if (currentLevel == 1) {
            title = "一级分类";
        } else if (currentLevel == 2) {
            title = "二级分类";
        } else if (currentLevel == 3) {
            title = "三级分类";
        }
        return title;
    }

    /**
     * Moves one level down when forward is true and one level up otherwise, then clamps the
     * result. For example, going up from 1 stays at 1 and going down from 3 stays at 3. state only
     * calls it when a move is possible.
     */
    private int getLevel(boolean forward) {
        if (forward) {
            currentLevel += 1;
        } else {
            currentLevel -= 1;
        }

        if (currentLevel > maxLevel) {
            currentLevel = maxLevel;
        } else if (currentLevel < minLevel) {
            currentLevel = minLevel;
        }

        return currentLevel;
    }


    @Override
    protected void setListeners() {
        //刷新控件
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
        //标题栏
        Binding.titleBar.getBreakOff().setOnClickListener(this);

        adapter.setOnClickListener(new BaseRecyclerViewAdapter.onClickListener<GoodsTypeBean>() {
            @Override
            public void onCallback(View v, GoodsTypeBean type, int position) {
                state(true, type);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_off:
                state(false, null);
                break;
        }
    }

    private void state(boolean isForward, GoodsTypeBean type) {
        if (isForward) {
            // At the last level the tapped category is the answer; the title update at the end of
            // this method still runs after finish() is called.
            if (currentLevel == maxLevel) {////三级回调,结束
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", type);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            } else {////未到最高级，选择下一级
                getLevel(isForward);
                // Saves the current parent before it is replaced, so the back step can restore it.
                this.oldParentId=parentId;
                page=1;
                // With a null type, parentId keeps its current value.
                if (type != null) {
                    this.parentId=type.getId();
                }
                viewModel.queryGoodsType(UserConstant.user_token, parentId, page, 10);
            }
        } else {
            if (currentLevel == minLevel) {////若已经是最底层，直接退出
                finish();
            } else {
                getLevel(isForward);
                page = 1;
                // Back at the first level the parent must be null again; going from level 3 to 2,
                // oldParentId already holds the level-1 choice.
                oldParentId = currentLevel == minLevel ? null : oldParentId;
                parentId = oldParentId;
                viewModel.queryGoodsType(UserConstant.user_token, parentId, page, 10);
            }
        }

        Binding.titleBar.setTitle(getTitleText());
    }



    @Override
    public void goodstypeResult(Bean<List<GoodsTypeBean>> bean) {
        // Success also requires a non-empty list, so an empty reply takes the else branch.
        if (isSuccess(bean)) {////请求结束成功
            refresh(true);
            List<GoodsTypeBean> datas = bean.getObject();
            if (page == 1) {
                adapter.setData(datas);
            } else {
                adapter.addData(datas);
            }
        } else {
            // An empty or failed first page clears the list, while a later empty page keeps the
            // items already loaded.
            if (page == 1) {
                adapter.setData(new ArrayList<GoodsTypeBean>());
            }
            // Page 1 ends the refresh as failed, later pages end load-more as successful, and page
            // keeps its raised value.
            refresh(page == 1 ? false : true);
        }
    }

    /**
     * page tells which gesture is pending: 1 means a refresh, anything higher a load-more.
     */
    private void refresh(boolean success) {
        if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(success);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(success);
        }
    }

    private boolean isSuccess(Bean<List<GoodsTypeBean>> bean) {
        if (bean != null && bean.getStatusCode() == 200 && !DataCheckUtil.isNullListBean(bean.getObject())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
        // page is not lowered here, so after a failed load-more it stays raised.
        refresh(false);
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        viewModel.queryGoodsType(UserConstant.user_token, parentId, page, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        viewModel.queryGoodsType(UserConstant.user_token, parentId, page, 10);
    }
    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour so back steps up a level, and closes the screen only
        // from the first level.
        state(false, null);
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
