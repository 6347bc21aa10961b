/*
 * Second login screen, opened for result by the first one. It hosts a login fragment and a
 * register fragment in a ViewPager linked to a tab strip. Titles and fragments are paired by
 * index, and upTab enlarges the selected title on every page change. The back arrow and the back
 * button both report UserLoginActivity.loginFail.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityUserLoginNextBinding;
import com.elriren.buyernote.mvvm.ui.fragment.LoginFragment;
import com.elriren.buyernote.mvvm.ui.fragment.RegisterFragment;
import com.elriren.buyernote.mvvm.ui.util.StatusBarColor.StatusBarFont;
import com.elriren.buyernote.mvvm.ui.util.hint.LoginErrHint;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.BaseFragmentPagerAdapter;
import com.elriren.tool.util.StatusUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

import java.util.ArrayList;

/**
 * 用户登录第二页 Activity
 */
public class UserLoginNextActivity extends BaseActivity<ActivityUserLoginNextBinding> {
    /**
     * Index 0 is login and 1 is register; the order must match fragmentList so each title sits
     * over its fragment.
     */
    private String[] mTitles = {"登录", "注册",};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int setContentLayout() {
        return R.layout.activity_user_login_next;
    }

    @Override
    protected void init() {
        // 修改 沉浸布局
        StatusUtil.setImmerseLayout(this, Binding.titleBar);
        fragmentList.add(new LoginFragment());
        fragmentList.add(new RegisterFragment());
        // The adapter takes titles and fragments as parallel lists built just above.
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, fragmentList);
        Binding.vp.setAdapter(adapter);
        Binding.tab.setViewPager(Binding.vp);
        // The first page is highlighted by hand, because the page-change listener reports only
        // later selections.
        upTab(0);
        LoginErrHint.init(this);
        // 修改 状态栏字体 颜色
        StatusBarFont.setStatusBarColor(this, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        //  强制关闭软键盘
        ViewUtil.turnOffKeyboard(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 修改TAB 选中状态
     */
    private void upTab(int i) {
        int tabCount = Binding.tab.getTabCount();
        for (int j = 0; j < tabCount; j++) {
            // For example, with i = 1 and two tabs, tab 0 gets size 14 and tab 1 gets size 19.
            Binding.tab.getTitleView(j).setTextSize(j == i ? 19 : 14);
        }
    }

    @Override
    protected void setListeners() {
        Binding.backOff.setOnClickListener(this);
        Binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the enlarged title on the page the user swiped or tapped to.
                upTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_off:
                // Uses the first screen's code so its onActivityResult closes that screen as well.
                setResult(UserLoginActivity.loginFail);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        setResult(UserLoginActivity.loginFail);
        finish();
    }

    @Override
    public void onEvent(String event) {
        if (event.equals("com.elriren.buyernote.action.EM.login.Success")) {

        } else if (event.equals("com.elriren.buyernote.action.EM.login.Fail")) {
            // Of the events, only the IM-login failure shows a toast; 输入邀请码 closes this page
            // without a result.
            ToastUtil.ToastShow_Short("IM登录失败");
        } else if (event.equals("输入邀请码")) {
            finish();
        }
    }
}
