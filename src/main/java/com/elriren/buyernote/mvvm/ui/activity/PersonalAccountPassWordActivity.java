/*
 * Lets a logged-in user change the password. The title bar's text button checks three entries
 * locally. Only if all of them pass does it send the old and new passwords with the stored token
 * through the view model, whose reply arrives in accountpassResult or fail. A successful change
 * clears the local login and routes to the login screen. A separate link opens the forgot-password
 * screen instead.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalAccountPassWordBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.util.LocalCache;
import com.elriren.buyernote.mvvm.viewmodel.PersonalAccountPassWordActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

public class PersonalAccountPassWordActivity extends BaseActivity<ActivityPersonalAccountPassWordBinding> implements PersonalContract.PersonalAccountPassWordActivityView {
    private PersonalAccountPassWordActivityViewModel viewModel;

    @Override
    protected void init() {
        // The listener reads viewModel only when tapped, and by then the assignment after
        // addCorner has run.
        Binding.titleBar.addCorner(new TextCorner("完成", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every space is stripped, not only those at the edges, so an entry of abc def
                // becomes abcdef and passes the six-character minimum.
                String old_pass = Binding.etOldPass.getText().toString().replace(" ", "").trim();
                String new_pass = Binding.etNewPass.getText().toString().replace(" ", "").trim();
                String again_pass = Binding.etAgainPass.getText().toString().replace(" ", "").trim();
                // Checks run in field order and stop at the first failure, so at most one field
                // shows an error at a time; the match check runs only once all three lengths pass.
                if (old_pass.length() < 6) {
                    Binding.etOldPass.setError("请输入不小于6位数的密码!");
                    return;
                }
                if (new_pass.length() <6) {
                    Binding.etNewPass.setError("请输入不小于6位数的密码!");
                    return;
                }
                if (again_pass.length() <6) {
                    Binding.etAgainPass.setError("请输入不小于6位数的密码!");
                    return;
                }
                if (!again_pass.equals(new_pass)) {
                    ToastUtil.ToastShow_Short("两次密码不一致");
                    return;
                }
                viewModel.accountpass(UserConstant.user_token,old_pass,new_pass);
            }
        }));
        viewModel = Inject.initS(this, PersonalAccountPassWordActivityViewModel.class);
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
        Binding.forgetOldPass.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_old_pass:
                ActivityUtil.skipActivity(PersonalForgetPassActivity.class, null);
                break;
        }
    }

    @Override
    public void accountpassResult(Bean<String> bean) {
        // A null bean shows nothing; any other reply ends in exactly one toast, carrying either
        // the fixed success text or the server's message.
        if (bean != null) {
            String message;
            if (bean.getStatusCode() == 200) {
                ViewUtil.turnOffKeyboard(this);
                // Local credentials, the login flags and the login live data are all reset before
                // removeAllExceptThis is called with FirstActivity and the login screen is opened.
                LocalCache.cleanAccount();
                UserConstant.isSetPass=true;
                UserConstant.isLogin=false;
                UserBean.loginLD.setData(null);
                ActivityUtil.removeAllExceptThis(FirstActivity.class);
                ActivityUtil.skipActivity(UserLoginActivity.class, null);
                message = "您的密码已重置成功,可使用新密码登录";
            }else {
                message = bean.getMessage();
            }
            ToastUtil.ToastShow_Short(message);
        }
    }

    @Override
    public void fail() {
        // A failed request only shows a toast; the fields keep their text, so the user can tap
        // again.
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void onEvent() {
        // Here the event simply closes this screen.
        finish();
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_account_pass_word;
    }
}
