/*
 * Edits the remark name given to a user. skip passes the user's id and current remark, and init
 * pre-fills the text field. The title-bar "完成" action strips spaces, rejects an empty name, and
 * sends it through the view model. On a 200 answer, remarkResult stores the name in
 * UserConstant.remark, posts two string events and closes the screen.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityRemarkSettingBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.viewmodel.RemarkSettingActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

/**
 * 备注名设置
 */
public class RemarkSettingActivity extends BaseActivity<ActivityRemarkSettingBinding> implements PersonalContract.RemarkSettingActivityView {
    private RemarkSettingActivityViewModel viewModel;
    /**
     * The name last sent. remarkResult copies it to UserConstant, so the stored value is the one
     * the server accepted.
     */
    private String remark;

    public static void skip(String id, String remark) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("remark", remark);
        ActivityUtil.skipActivity(RemarkSettingActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_remark_setting;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        String id = bundle.getString("id");
        String oldRemark = bundle.getString("remark");
        Binding.etRemark.setText(oldRemark);
        // Places the cursor after the pre-filled remark.
        Binding.etRemark.setSelection(Binding.etRemark.getText().toString().length());
        viewModel = Inject.initS(this, RemarkSettingActivityViewModel.class);
        Binding.titleBar.addCorner(new TextCorner("完成", v -> {
            // replace strips every ASCII space, inner ones too; trim then drops other edge
            // whitespace. For example, " a b " becomes "ab".
            remark = Binding.etRemark.getText().toString().replace(" ","").trim();
            if (remark.length() < 1) {
                ToastUtil.ToastShow_Short("请输入备注名");
                return;
            }
            viewModel.remark(UserConstant.user_token, id, remark);
        }));
    }

    @Override
    public void remarkResult(Bean<String> bean) {
        // On failure the screen stays open with the text, so the user can tap again.
        if (bean == null || bean.getStatusCode() != 200) return;

        // The global is set before the events are posted, so anything reacting to them reads the
        // new name.
        UserConstant.remark = remark;
        EventUtil.post("UserDataSettingActivity");
        EventUtil.post("OtherUserDetailsActivity");
        finish();
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View view) {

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
