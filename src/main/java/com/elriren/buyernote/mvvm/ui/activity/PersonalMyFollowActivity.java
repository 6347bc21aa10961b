/*
 * Shows the users the current user follows, 10 per page, and opens BulkSendActivity from the send
 * button. Requests go through PersonalMyFollowActivityViewModel; followResult hands each answer to
 * RefreshHelp.loadData with the adapter and current page, then turns the send button on or off for
 * an empty first page. A LoadDataLayout carries loading, error and network states, and refresh or
 * onEvent restart at page 1 while load more raises page.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ganxin.library.LoadDataLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalMyFollowBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.FansBean;
import com.elriren.buyernote.mvvm.ui.adapter.PersonalMyFollowAdapter;
import com.elriren.buyernote.mvvm.ui.util.LoadDataLayoutHelper;
import com.elriren.buyernote.mvvm.ui.util.RefreshHelp;
import com.elriren.buyernote.mvvm.viewmodel.PersonalMyFollowActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

/**
 * Description：<我的关注>
 */
public class PersonalMyFollowActivity extends BaseActivity<ActivityPersonalMyFollowBinding> implements
		OnRefreshLoadMoreListener , PersonalContract.PersonalMyFollowActivityView {
	private PersonalMyFollowActivityViewModel viewModel;
	private PersonalMyFollowAdapter adapter;
	/**
	 * 1-based page last requested, passed to RefreshHelp.loadData with every answer.
	 */
	private int page = 1;
	/**
	 * Holds the send button's own background while round_c stands in for it, so it can be put
	 * back.
	 */
	private Drawable sendBackground;

	@Override
	protected int setContentLayout() {
		return R.layout.activity_personal_my_follow;
	}


	@Override
	protected void init() {
		viewModel = Inject.initS(this, PersonalMyFollowActivityViewModel.class);
		adapter = new PersonalMyFollowAdapter(this);
		Binding.rv.setLayoutManager(new LinearLayoutManager(this));
		Binding.rv.setAdapter(adapter);
		// The RecyclerView does not pass nested scrolls up to its parent.
		Binding.rv.setNestedScrollingEnabled(false);
		Binding.load.setStatus(LoadDataLayout.LOADING);
		LoadDataLayoutHelper.setting(Binding.load,"暂无数据");
		viewModel.queryfollow(UserConstant.user_token,page,10);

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
	protected void setListeners() {
		Binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
		Binding.send.setOnClickListener(this);
	}

	/**
	 * 处理点击事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.send:
				// Opens the bulk-send screen with no extras.
				ActivityUtil.skipActivity(BulkSendActivity.class, null);
				break;
		}
	}


	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// page is raised before the request; fail() does not lower it again.
		page ++;
		viewModel.queryfollow(UserConstant.user_token,page,10);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		page = 1;
		viewModel.queryfollow(UserConstant.user_token,page,10);
	}

	@Override
	public void followResult(Bean<List<FansBean>> t) {
		RefreshHelp.loadData(this,t,adapter,page);
		// Only a successful empty first page disables send and gives it the round_c background.
		// A later non-empty first page enables it again with its previous background.
		if(page == 1 && t != null && t.getStatusCode() == 200){
			if(DataCheckUtil.isNullListBean(t.getObject())){
				// The background is saved only while the button is still enabled, so a second
				// empty result cannot overwrite it with round_c.
				if(Binding.send.isEnabled()) sendBackground = Binding.send.getBackground();
				Binding.send.setEnabled(false);
				Binding.send.setBackgroundResource(R.drawable.round_c);
			} else if(!Binding.send.isEnabled()){
				Binding.send.setEnabled(true);
				Binding.send.setBackgroundDrawable(sendBackground);
			}
		}
	}

	@Override
	public void fail() {
		// Whatever the page, both indicators are stopped, the error state is shown and a toast
		// appears; page keeps its value.
		Binding.load.setStatus(LoadDataLayout.ERROR);
		Binding.smartRefreshLayout.finishRefresh(false);
		Binding.smartRefreshLayout.finishLoadMore(false);
		ToastUtil.ToastShow_Short_fail();
	}

	/**
	 * 网络连接状态变化
	 * @param isOKNet 网络是否连接成功
	 */
	@Override
	protected void onNetworkEvent(boolean isOKNet) {
		// Reconnecting shows SUCCESS even if the list is still empty.
		Binding.load.setStatus(isOKNet? LoadDataLayout.SUCCESS : LoadDataLayout.NO_NETWORK);
	}


	@Override
	public void onEvent() {
		// Restarts at page 1, so the answer replaces the list and may turn the send button on or
		// off again.
		page = 1;
		viewModel.queryfollow(UserConstant.user_token,page,10);
	}
}
