/*
 * Shows the user's fans in a pull-to-refresh list loaded 15 per page through
 * PersonalMyFansActivityViewModel. A refresh or onEvent resets page to 1, and load more raises it
 * before asking. fansResult and fail both use refresh, which picks the indicator to stop from the
 * current page, so page must still name the requested page when they run.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalMyFansActivityBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.FansBean;
import com.elriren.buyernote.mvvm.ui.adapter.PersonalMyFansAdapter;
import com.elriren.buyernote.mvvm.viewmodel.PersonalMyFansActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：<我的粉丝>
 */
public class PersonalMyFansActivityActivity extends BaseActivity<ActivityPersonalMyFansActivityBinding> implements OnRefreshLoadMoreListener,
		PersonalContract.PersonalMyFansActivityView {

	private PersonalMyFansActivityViewModel viewModel;
	private PersonalMyFansAdapter adapter;
	/**
	 * 1-based page last requested; shared by the request methods, fansResult and fail.
	 */
	private int page = 1;

	@Override
	protected int setContentLayout() {
		return R.layout.activity_personal_my_fans_activity;
	}

	@Override
	protected void init() {
		viewModel = Inject.initS(this, PersonalMyFansActivityViewModel.class);
		adapter = new PersonalMyFansAdapter(this);
		Binding.rv.setLayoutManager(new LinearLayoutManager(this));
		Binding.rv.setAdapter(adapter);
		viewModel.queryfans(UserConstant.user_token,page,15);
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
		Binding.smartRefreshLayout.setOnRefreshListener(this);
		Binding.smartRefreshLayout.setOnLoadMoreListener(this);
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// A failure reported through fail() lowers page again, so the same page is asked for on
		// the next load more.
		page ++;
		viewModel.queryfans(UserConstant.user_token,page,15);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		page = 1;
		viewModel.queryfans(UserConstant.user_token,page,15);
	}

	@Override
	public void fansResult(Bean<List<FansBean>> t) {
		// An empty list is treated as a failure but still finishes as success, so the indicator
		// stops and, on later pages, the shown items stay. A successful empty page 1 clears the list.
		if(isSuccess(t)){
			refresh(true);
			List<FansBean> data = t.getObject();
			// For example, page 1 replaces the list and page 2 appends 15 more fans after the
			// first 15.
			if(page == 1){
				adapter.setData(data);
			}else{
				adapter.addData(data);
			}
		}else{
			refresh(true);
			// null and non-200 answers only stop the indicator; the list stays and page keeps its
			// value, since only fail() steps it back.
			if(page == 1 && t != null && t.getStatusCode() == 200){
				adapter.setData(new ArrayList<FansBean>());
			}
		}
	}

	@Override
	public void fail() {
		// refresh runs before page is lowered, so a failed page 2 still finishes load more rather
		// than refresh.
		refresh(false);
		if(page > 1){
			page --;
		}
	}

	private void refresh(boolean isSuccess){
		if(page == 1){
			Binding.smartRefreshLayout.finishRefresh(isSuccess);
		}else{
			Binding.smartRefreshLayout.finishLoadMore(isSuccess);
		}
	}

	/**
	 * True only for a non-null answer with status 200 and a non-empty list.
	 */
	private boolean isSuccess(Bean<List<FansBean>> t){
		if (t != null && t.getStatusCode() == 200){
			if(!DataCheckUtil.isNullListBean(t.getObject())){
				return true;
			}
		}
		return false;
	}

	@Override
	public void onEvent() {
		page = 1;
		// Reloads from the first page, so the answer replaces the whole list.
		viewModel.queryfans(UserConstant.user_token,page,15);
	}

	@Override
	public void onClick(View v) {

	}
}
