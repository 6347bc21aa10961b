/*
 * Shows the list of friend applications. On creation it asks the view model, using the stored user
 * token, both to update the notice count and to load the applications. A successful count update
 * broadcasts a notice refresh through ActionHelper. The loaded list fills the adapter, while state
 * switches between the list and an empty hint. Failed requests show a generic toast.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.app.eventbus.ActionHelper;
import com.elriren.buyernote.databinding.ActivityFriendsNoticeBinding;
import com.elriren.buyernote.mvvm.contract.ChatContract;
import com.elriren.buyernote.mvvm.model.entity.ApplyFriendBean;
import com.elriren.buyernote.mvvm.ui.adapter.FriendsNoticeAdapter;
import com.elriren.buyernote.mvvm.viewmodel.FriendsNoticeActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

public class FriendsNoticeActivity extends BaseActivity<ActivityFriendsNoticeBinding> implements ChatContract.FriendsNoticeActivityView {
    private FriendsNoticeActivityViewModel viewModel;
    private FriendsNoticeAdapter adapter;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_friends_notice;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, FriendsNoticeActivityViewModel.class);
        // Both requests are sent before the adapter is created; their answers arrive in
        // updateNoticeNumResult and applyFriendResult.
        viewModel.updateNoticeNum(UserConstant.user_token);
        viewModel.queryApplyFriendList(UserConstant.user_token);
        adapter = new FriendsNoticeAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(adapter);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void updateNoticeNumResult(Bean<String> bean) {
        if (bean != null && bean.getStatusCode() == 200) {
            // Only a 200 reply triggers the broadcast; any other reply is ignored.
            ActionHelper.sendUpdateNotice();
        }
    }

    @Override
    public void applyFriendResult(Bean<List<ApplyFriendBean>> bean) {
        if (bean != null && bean.getStatusCode() == 200) {
            // A 200 reply with an empty list still shows the hint instead of the list.
            state(!DataCheckUtil.isNullListBean(bean.getObject()));
            adapter.setData(bean.getObject());
        } else {
            // A null or non-200 reply shows the hint and leaves the adapter's data unchanged.
            state(false);
        }
    }

    private void state(boolean state) {
        // Exactly one of the list and the hint is visible: true shows the list, false shows the
        // hint.
        Binding.rv.setVisibility(state ? View.VISIBLE : View.GONE);
        Binding.hint.setVisibility(!state ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics session tracking, paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
