/*
 * Lets the user change per-contact settings for another user: a note, two visibility switches, a
 * blacklist switch and a complaint entry. Initial states come from the launch extras. Each switch
 * change goes to the server through the view model, which reports back through the result methods;
 * those close the loading dialog. The blacklist flag changes only after the server confirms, and
 * on success events are posted so other screens refresh. The note text lives in the shared
 * UserConstant.remark and is read again on start and on every event.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.suke.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.app.eventbus.ActionHelper;
import com.elriren.buyernote.databinding.ActivityUserDataSettingBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.ui.util.em.EMHelper;
import com.elriren.buyernote.mvvm.viewmodel.UserDataSettingActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;

/**
 * 用户数据设置
 */
public class UserDataSettingActivity extends BaseActivity<ActivityUserDataSettingBinding>
        implements SwitchButton.OnCheckedChangeListener, PersonalContract.UserDataSettingActivityView {

    /**
     * 用户id
     */
    private String id;
    /**
     * 是否看他动态
     */
    private boolean isSeeGoods;
    /**
     * 是否看他圈子
     */
    private boolean isSeeCommunity;
    /**
     * 是否加入黑名单
     */
    private boolean isBlack;

    /**
     * Created at the end of init; it stays null if the extras were missing.
     */
    private UserDataSettingActivityViewModel viewModel;

    /**
     * @param id             用户id
     * @param isSeeGoods     是否看他动态
     * @param isSeeCommunity 是否看他圈子
     * @param isBlack        是否加入黑名单
     */
    public static void skip(String id, boolean isSeeGoods, boolean isSeeCommunity, boolean isBlack) {
        // These keys must match the ones init reads back.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putBoolean("isSeeGoods", isSeeGoods);
        bundle.putBoolean("isSeeCommunity", isSeeCommunity);
        bundle.putBoolean("isBlack", isBlack);
        ActivityUtil.skipActivity(UserDataSettingActivity.class, bundle);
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
    protected int setContentLayout() {
        return R.layout.activity_user_data_setting;
    }

    @Override
    protected void init() {
        // The text "暂无备注~" counts as no note, so the label keeps its layout text.
        if (!TextUtils.isEmpty(UserConstant.remark) && !UserConstant.remark.equals("暂无备注~")) {
            Binding.tvRemark.setText(UserConstant.remark);
        }
        Bundle value = getIntent().getExtras();
        // Without extras the switches keep their layout defaults and no view model is created.
        if (null == value) return;
        id = value.getString("id");
        isSeeGoods = value.getBoolean("isSeeGoods");
        isSeeCommunity = value.getBoolean("isSeeCommunity");
        isBlack = value.getBoolean("isBlack");
        // The two visibility switches are inverted: a switch is on when its flag is false, so
        // isSeeGoods true gives an unchecked switch. The blacklist switch matches its flag
        // directly.
        Binding.swiSeeGoods.setChecked(!isSeeGoods);
        Binding.swiSeeCommunity.setChecked(!isSeeCommunity);
        Binding.swiAddBlack.setChecked(isBlack);
        // The section with the other settings is hidden while the user is blacklisted.
        Binding.layout.setVisibility(!isBlack ? View.VISIBLE : View.GONE);

        viewModel = Inject.initS(this, UserDataSettingActivityViewModel.class);
    }

    /**
     * 赋值处理 T 1 F 0
     */
    private String adopter(boolean on) {
        if (on) return "1";
        return "0";
    }

    @Override
    protected void setListeners() {
        Binding.remark.setOnClickListener(this);
        Binding.swiSeeGoods.setOnCheckedChangeListener(this);
        Binding.swiSeeCommunity.setOnCheckedChangeListener(this);
        Binding.swiAddBlack.setOnCheckedChangeListener(this);
        Binding.complaint.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.remark:
                RemarkSettingActivity.skip(id, UserConstant.remark);
                break;
            case R.id.complaint:
                ComplainReasonActivity.skip(id);
                break;
        }
    }

    @Override
    public void onEvent() {
        // Runs after any event, so a note saved on the remark screen shows here when the user
        // comes back.
        if (!TextUtils.isEmpty(UserConstant.remark) && !UserConstant.remark.equals("暂无备注~")) {
            Binding.tvRemark.setText(UserConstant.remark);
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.swi_see_goods:
                // The local flag flips at once. The request carries the switch state through
                // adopter, so on sends "1", and passes null for the other visibility field.
                isSeeGoods = !isSeeGoods;
                viewModel.usrAuthority(UserConstant.user_token, id, adopter(isChecked), null);
                CustomDialog.loadingShow(this);
                break;
            case R.id.swi_see_community:
                isSeeCommunity = !isSeeCommunity;
                viewModel.usrAuthority(UserConstant.user_token, id, null, adopter(isChecked));
                CustomDialog.loadingShow(this);
                break;
            case R.id.swi_add_black:
                // Picks the call by the current state. The flag and layout change once the
                // server confirms, so the next toggle issues the opposite call. A failed call sets
                // the switch back to the flag, which reports here again and sends nothing.
                if (isChecked == isBlack) break;
                if (isBlack) {
                    viewModel.removeBlackList(UserConstant.user_token, id);
                } else {
                    viewModel.putblackList(UserConstant.user_token, id);
                }
                CustomDialog.loadingShow(this);
                break;
        }
    }

    @Override
    public void usrAuthorityResult(Bean<String> bean) {
        CustomDialog.loadingDismiss();
        // A null bean or any status other than 200 counts as failure. A message toast appears only
        // when a bean came back.
        if (bean == null || bean.getStatusCode() != 200) {
            if (bean != null) ToastUtil.ToastShow_Short(bean.getMessage());
            return;
        }
        // On success only the other user's detail screen is told to refresh; the switches are left
        // as they are.
        EventUtil.post("OtherUserDetailsActivity");
    }

    @Override
    public void putblackListResult(Bean<String> bean) {
        CustomDialog.loadingDismiss();
        if (bean == null || bean.getStatusCode() != 200) {
            Binding.swiAddBlack.setChecked(isBlack);
            if (bean != null) ToastUtil.ToastShow_Short(bean.getMessage());
            return;
        }
        // Marks the user as blacklisted, hides the settings section, and tells the friend list,
        // blacklist and profile screens to refresh.
        isBlack = true;
        Binding.layout.setVisibility(View.GONE);
        ToastUtil.ToastShow_Short("已拉黑");
        EventUtil.post("ChatFriendListFragment");
        EventUtil.post("BlacklistActivity");
        EventUtil.post("MeFragment");
        ActionHelper.PullBlack();
    }

    @Override
    public void removeBlackList(Bean<String> bean) {
        CustomDialog.loadingDismiss();
        if (bean == null || bean.getStatusCode() != 200) {
            Binding.swiAddBlack.setChecked(isBlack);
            if (bean != null) ToastUtil.ToastShow_Short(bean.getMessage());
            return;
        }
        isBlack = false;
        Binding.layout.setVisibility(View.VISIBLE);
        ToastUtil.ToastShow_Short("该用户已从黑名单中移除");
        // The message list is refreshed only when deleting this user's conversation reports
        // success.
        if (EMHelper.getInstance().deleteUserConversation(id)) {
            EventUtil.post("MsgFragment");
        }
        EventUtil.post("ChatFriendListFragment");
        EventUtil.post("BlacklistActivity");
        EventUtil.post("MeFragment");
        ActionHelper.UnBlack();
    }

    @Override
    public void fail() {
        // Any failure closes the loading dialog, restores the blacklist switch to its flag and
        // shows the generic failure toast.
        CustomDialog.loadingDismiss();
        Binding.swiAddBlack.setChecked(isBlack);
        ToastUtil.ToastShow_Short_fail();
    }
}
