/*
 * This settings screen keeps several switches in LocalCache. It also opens the binding, help,
 * password and about screens, shares an invite link to three platforms, and handles logout and
 * clearing chat history. The friend-verification switch is saved locally and also sent to the
 * server through PersonalSettingActivityViewModel. Logout takes two steps: the confirm button
 * starts the IM logout, and onEvent finishes the local cleanup once the IM reports success.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.suke.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalSettingBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.util.LocalCache;
import com.elriren.buyernote.mvvm.ui.util.QRCodeHelp;
import com.elriren.buyernote.mvvm.ui.util.UMShare;
import com.elriren.buyernote.mvvm.ui.util.em.EMHelper;
import com.elriren.buyernote.mvvm.ui.util.update.AppPackage;
import com.elriren.buyernote.mvvm.ui.widget.hint.HintText;
import com.elriren.buyernote.mvvm.viewmodel.PersonalSettingActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;

public class PersonalSettingActivity extends BaseActivity<ActivityPersonalSettingBinding> implements SwitchButton.OnCheckedChangeListener, PersonalContract.PersonalSettingActivityView {

    private PersonalSettingActivityViewModel viewModel;
    private HintText text;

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
        return R.layout.activity_personal_setting;
    }

    @Override
    protected void init() {
        // When nothing is stored yet, verification counts as on ("1"), and that value is sent to
        // the server below.
        String isNeedVerify = LocalCache.isNeedVerify();
        if (TextUtils.isEmpty(isNeedVerify)) {
            isNeedVerify = "1"; // 默认验证
        }
        Binding.tvClearCache.setText(LocalCache.getCacheSize());
        Binding.tvPassState.setText(UserConstant.isSetPass ? "已设置" : "未设置");
        Binding.tvVersionNum.setText("最新" + AppPackage.getVersionName(this) + "版本");
        viewModel = Inject.initS(this, PersonalSettingActivityViewModel.class);
        // The stored states are applied through setCheck, so loading them does not run
        // onCheckedChanged and write them back.
        setCheck(Binding.swi3, isNeedVerify.equals("1"));
        // The current verification setting is sent to the server every time the screen opens, not
        // only when the switch changes.
        viewModel.addFriendState(UserConstant.user_token, isNeedVerify);
        boolean isWater = LocalCache.isOpenWater();
        setCheck(Binding.swi1, isWater);
        boolean isMsg = LocalCache.isOpenMsg();
        setCheck(Binding.swi2, isMsg);
    }

    /**
     * The listener is detached while the state is set and then reattached, so only user changes
     * reach onCheckedChanged.
     */
    private void setCheck(SwitchButton switchButton, boolean checked) {
        switchButton.setOnCheckedChangeListener(null);
        switchButton.setChecked(checked);
        switchButton.setOnCheckedChangeListener(this);
    }


    @Override
    public void onEvent(String action) {
        super.onEvent(action);
        // The logout button, disabled when logout was confirmed, is enabled again on either
        // outcome. Local data is cleared only after a successful IM logout.
        if (action.equals("com.elriren.buyernote.action.EM.login.out.Success")) { // 环信退出登录成功
            LoginOut();
            Binding.logout.setEnabled(true);
        } else if (action.equals("com.elriren.buyernote.action.EM.login.out.Fail")) { // 环信退出登录失败
            Binding.logout.setEnabled(true);
            ToastUtil.ToastShow_Short("退出IM失败,请重试!");
        }
    }

    /**
     * Clears local login data and the observed user, notifies HomeFollowFragment and MeFragment,
     * then closes every screen except FirstActivity.
     */
    private void LoginOut() { // 退出登录
        LocalCache.outSignClean();
        UserBean.loginLD.setData(null);
        EventUtil.post("HomeFollowFragment");
        EventUtil.post("MeFragment");
        ActivityUtil.removeAllExceptThis(FirstActivity.class);
    }

    @Override
    protected void setListeners() {
        Binding.binding.setOnClickListener(this);
        Binding.manual.setOnClickListener(this);
        Binding.logout.setOnClickListener(this);
        Binding.wx.setOnClickListener(this);
        Binding.qq.setOnClickListener(this);
        Binding.wb.setOnClickListener(this);
        Binding.swi1.setOnCheckedChangeListener(this);
        Binding.swi2.setOnCheckedChangeListener(this);
        Binding.swi3.setOnCheckedChangeListener(this);
        // swi_4 is not set through setCheck, so it starts in the state its layout gives it.
        Binding.swi4.setOnCheckedChangeListener(this);
        Binding.aboutBuyer.setOnClickListener(this);
        Binding.passSetting.setOnClickListener(this);
        Binding.cleanChat.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.binding:
                ActivityUtil.skipActivity(PersonalSettingBindingActivity.class, null);
                break;
            case R.id.manual:
                WebViewActivity.skip("使用帮助", "http://manual.app.example/File.html#/");
                break;
            case R.id.logout: // 退出登录
                // The dialog is kept in the text field so that its confirm listener can dismiss
                // it. Each tap builds a new dialog and replaces the field.
                text = new HintText(this, "确认退出登录?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        text.dismiss();
                        Binding.logout.setEnabled(false);
                        // The result of the IM logout comes back as one of the two actions handled
                        // in onEvent.
                        EMHelper.getInstance().EMLoginOut();
                    }
                });
                text.showHint();
                break;
            case R.id.wx:
                // All three share buttons send the same link, built from the invite id, with the
                // same title, text and image. Only the platform differs.
                UMShare.share(this, SHARE_MEDIA.WEIXIN, QRCodeHelp.CreateShareAppUrl(UserConstant.inviteId), "买手记", "方便自己也方便代理的共享相册", "https://cdn.app.example/userPhoto/share_shadow_logo.png");
                break;
            case R.id.qq:
                UMShare.share(this, SHARE_MEDIA.QQ, QRCodeHelp.CreateShareAppUrl(UserConstant.inviteId), "买手记", "方便自己也方便代理的共享相册", "https://cdn.app.example/userPhoto/share_shadow_logo.png");
                break;
            case R.id.wb:
                UMShare.share(this, SHARE_MEDIA.SINA, QRCodeHelp.CreateShareAppUrl(UserConstant.inviteId), "买手记", "方便自己也方便代理的共享相册", "https://cdn.app.example/userPhoto/share_shadow_logo.png");
                break;
            case R.id.about_buyer:
                ActivityUtil.skipActivity(PersonalAboutBuyerActivity.class, null);
                break;
            case R.id.pass_setting:
                ActivityUtil.skipActivity(PersonalAccountPassWordActivity.class, null);
                break;
            case R.id.clean_chat: // 清除聊天记录
                text = new HintText(this, "是否清除聊天记录?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EMHelper.getInstance().deleteAllConversations();
                        text.dismiss();
                        ToastUtil.ToastShow_Short("已清除聊天记录");
                    }
                });
                text.showHint();
                break;
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
        switch (switchButton.getId()) {
            case R.id.swi_1:
                LocalCache.saveIsOpenWater(isChecked);
                break;
            case R.id.swi_2:
                LocalCache.saveIsOpenMsg(isChecked);
                break;
            case R.id.swi_3: // 好友验证
                // The choice is stored as "1" or "0" and sent to the server, and the server's
                // reply goes to addFriendState.
                LocalCache.saveIsNeedVerify(isChecked ? "1" : "0");
                viewModel.addFriendState(UserConstant.user_token, isChecked ? "1" : "0");
                break;
            case R.id.swi_4: // 清除缓存
                // Switching on clears the cache first; either way the label shows the size left.
                if (isChecked) LocalCache.clearAllCache();
                Binding.tvClearCache.setText(LocalCache.getCacheSize());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result to UMShareAPI lets the share SDK finish its callback after the
        // share screen returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void addFriendState(Bean<String> result) {

    }

    @Override
    public void onEvent() {
        // Reads UserConstant.isSetPass again, so the label follows a password change made after
        // the screen was opened.
        Binding.tvPassState.setText(UserConstant.isSetPass ? "已设置" : "未设置");
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }

}
