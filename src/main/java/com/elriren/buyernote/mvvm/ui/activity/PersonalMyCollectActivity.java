/*
 * Shows the user's collected items in a paged list of 10 per request, with a search box that swaps
 * the list for search results. Requests go through PersonalMyCollectActivityViewModel, and answers
 * come back through collectListResult or searchCollectListResult, which read the shared page field
 * to decide whether to replace or append adapter data. A LoadDataLayout shows loading, empty,
 * error or no-network states, and the result handlers finish the SmartRefreshLayout indicators.
 * page must be set before each request, because the handlers take it as the page that was asked
 * for.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.ganxin.library.LoadDataLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalMyCollectBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.CollectBean;
import com.elriren.buyernote.mvvm.ui.adapter.MyCollectAdapter;
import com.elriren.buyernote.mvvm.ui.util.LoadDataLayoutHelper;
import com.elriren.buyernote.mvvm.viewmodel.PersonalMyCollectActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：<我的收藏>
 */
public class PersonalMyCollectActivity extends BaseActivity<ActivityPersonalMyCollectBinding> implements
		PersonalContract.PersonalMyCollectActivityView, OnRefreshLoadMoreListener {



	private PersonalMyCollectActivityViewModel viewModel;
	private MyCollectAdapter adapter;
	/**
	 * 1-based number of the page last requested; the result handlers read it to choose between
	 * replacing and appending.
	 */
	private int page = 1;


	@Override
	protected int setContentLayout() {
		return R.layout.activity_personal_my_collect;
	}

	@Override
	protected void init() {
		viewModel = Inject.initS(this, PersonalMyCollectActivityViewModel.class);
		viewModel.collectList(UserConstant.user_token,page,10);
		adapter = new MyCollectAdapter(this);
		Binding.rv.setLayoutManager(new LinearLayoutManager(this));
		Binding.rv.setAdapter(adapter);
		// The list starts in the loading state until collectListResult sets success, empty or
		// error.
		Binding.load.setStatus(LoadDataLayout.LOADING);
		LoadDataLayoutHelper.setting(Binding.load,"暂无收藏");

		//搜索edittext 光标不可放置
		Binding.etSearch.setCursorVisible(false);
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
		Binding.smartRefreshLayout.setEnableOverScrollDrag(false);
		Binding.etSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Every space is removed, not only the ones at the ends, so "a b" is searched as
				// "ab"; trim then strips any other edge whitespace.
				String searchText = s.toString().replace(" ","").trim();
				// Both branches are answered as a first page, so the result replaces the list
				// instead of appending to it.
				page = 1;
				if(searchText.length() == 0){
					// Page is reset to 1 above, so the result replaces the list.
					viewModel.collectList(UserConstant.user_token,page,10);
					ViewUtil.turnOffKeyboard(getActivity());

				}else {
					// Search results arrive in searchCollectListResult, which turns off refresh
					// and load more while they are shown.
					viewModel.searchCollectList(UserConstant.user_token, searchText);
				}
			}
		});

		Binding.etSearch.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Binding.etSearch.setCursorVisible(true);
				// Returning false leaves the touch unconsumed, so the EditText still takes focus
				// and opens input as usual.
				return false;
			}
		});
	}

	@Override
	public void collectListResult(Bean<List<CollectBean>> t) {
		if (t != null){
			if(t.getStatusCode() == 200){
				List<CollectBean> data = t.getObject();
				//判断是不是最后一页
				if(!DataCheckUtil.isNullListBean(data)){
					Binding.smartRefreshLayout.setEnableLoadMore(true);
					Binding.smartRefreshLayout.setEnableRefresh(true);
					Binding.load.setStatus(LoadDataLayout.SUCCESS);
					Binding.smartRefreshLayout.setEnableLoadMore(true);
					// For example, page 1 replaces the adapter contents, while page 3 appends to
					// what pages 1 and 2 loaded.
					if(page == 1){
						Binding.smartRefreshLayout.finishRefresh(true);
						adapter.setData(data);
					}else{
						Binding.smartRefreshLayout.finishLoadMore(true);
						adapter.addData(data);
					}
				}else{
					// An empty later page means the end of the list: the indicator stops and the
					// items already shown stay.
					if(page != 1){
						Binding.smartRefreshLayout.finishLoadMore(true);
						return;
					}
					Binding.smartRefreshLayout.finishRefresh(true);
					Binding.smartRefreshLayout.setEnableLoadMore(false);
					Binding.load.setStatus(LoadDataLayout.EMPTY);
				}
			}else{
				// finishFailedLoad runs first so a failed later page is rolled back before the
				// error state is shown.
				finishFailedLoad();
				Binding.load.setStatus(LoadDataLayout.ERROR);//数据请求结果为NO_Data
			}
		}else{
			finishFailedLoad();
			Binding.load.setStatus(LoadDataLayout.ERROR);//数据请求结果为NO_Data
		}
	}

	@Override
	public void searchCollectListResult(Bean<List<CollectBean>> t) {
		if (t != null){
			if(t.getStatusCode() == 200){
				Binding.smartRefreshLayout.setEnableLoadMore(false);
				Binding.smartRefreshLayout.setEnableRefresh(false);
				List<CollectBean> data = t.getObject();
				//判断是不是最后一页
				if(!DataCheckUtil.isNullListBean(data)){
					if(page == 1){
						Binding.smartRefreshLayout.finishRefresh(true);
						adapter.setData(data);
					}else{
						Binding.smartRefreshLayout.finishLoadMore(true);
						adapter.addData(data);
					}
				}else{
					// An empty later page changes nothing; an empty first page clears the list,
					// but the load status is left as it was.
					if(page != 1){
						return;
					}else{
						adapter.setData(new ArrayList<CollectBean>());
					}
				}
			}
		}
	}
	/**
	 * Stops whichever indicator matches page; after a failed page 3, page drops to 2 so the next
	 * load more asks for page 3 again.
	 */
	private void finishFailedLoad() {
		if(page == 1){
			Binding.smartRefreshLayout.finishRefresh(false);
		}else{
			Binding.smartRefreshLayout.finishLoadMore(false);
			page--;
		}
	}

	/**
	 * 统一处理获取数据失败
	 */
	@Override
	public void fail() {
		// Only shows a toast; page and the refresh indicators are left untouched.
		ToastUtil.ToastShow_Short_fail();
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// page is raised before the request, and finishFailedLoad lowers it again if the answer is
		// an error.
		page++;
		viewModel.collectList(UserConstant.user_token,page,10);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		page = 1;
		viewModel.collectList(UserConstant.user_token,page,10);
	}

	@Override
	protected void onNetworkEvent(boolean isOK) {
		// Without a network both gestures are off and NO_NETWORK is shown; on reconnect SUCCESS is
		// shown whatever the list holds.
		Binding.smartRefreshLayout.setEnableLoadMore(!isOK ? false : true);
		Binding.smartRefreshLayout.setEnableRefresh(!isOK ? false : true);
		Binding.load.setStatus(!isOK ? LoadDataLayout.NO_NETWORK : LoadDataLayout.SUCCESS);
	}

	@Override
	public void onClick(View v) {

	}
}
