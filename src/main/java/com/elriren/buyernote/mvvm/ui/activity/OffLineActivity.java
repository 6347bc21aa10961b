/*
 * Forced-logout screen: skip opens it with an action string, and init picks the message for the
 * "conflict" or "forced" action. The back key is blocked, so the user has to press the button. The
 * button starts an IM logout. Its result comes back as an event: success clears the local login
 * and resets the app around FirstActivity, and failure re-enables the button with a retry message.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityOffLineBinding;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.util.LocalCache;
import com.elriren.buyernote.mvvm.ui.util.em.EMHelper;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.StatusUtil;
import com.elriren.tool.util.ToastUtil;

public class OffLineActivity extends BaseActivity<ActivityOffLineBinding> {
    /**
     * 被挤了
     * 被强制下线
     * */
    public static void skip(String action) {
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        ActivityUtil.skipActivity(OffLineActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_off_line;
    }

    @Override
    protected void init() {
        StatusUtil.setImmerseLayout(this,Binding.titleBar);
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        String action = bundle.getString("action");
        // Any action other than the two known ones leaves the layout's default text unchanged.
        if (action.equals("com.elriren.buyernote.action.conflict")) {
            Binding.tvContent.setText(getResources().getString(R.string.conflict_text));
        } else if (action.equals("com.elriren.buyernote.action.forced")) {
            Binding.tvContent.setText(getResources().getString(R.string.forced_text));
        }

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
        Binding.popupwindowOffLineB.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.popupwindow_off_line_b:
                // Disabled while the IM logout is pending, so repeated taps do not start another
                // logout; onEvent re-enables it on both outcomes.
                Binding.popupwindowOffLineB.setEnabled(false);
                EMHelper.getInstance().EMLoginOut(false);
                break;
        }
    }

    @Override
    public void onEvent(String action) {
        // Local login data is cleared only after the IM logout succeeds; on failure the user stays
        // logged in and can retry.
        if (action.equals("com.elriren.buyernote.action.EM.login.out.Success")) {
            LoginOut();
            Binding.popupwindowOffLineB.setEnabled(true);
        } else if (action.equals("com.elriren.buyernote.action.EM.login.out.Fail")) {
            Binding.popupwindowOffLineB.setEnabled(true);
            ToastUtil.ToastShow_Short("退出IM失败,请重试!");
        }
    }

    private void LoginOut() {
        // Clears the cache first, then publishes a null user, so observers of loginLD see a
        // logged-out state that matches local storage.
        LocalCache.outSignClean();//清理本地登录信息
        UserBean.loginLD.setData(null);
        EventUtil.post("HomeFollowFragment");
        // Passes FirstActivity.class to ActivityUtil.removeAllExceptThis as the final step, after
        // the state has been cleared and the event posted.
        ActivityUtil.removeAllExceptThis(FirstActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallows the first back press and passes held-key repeats to the default handling, so
        // the screen can only be left through the logout button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
