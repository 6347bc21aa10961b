/*
 * Shows coupons in two swipeable tabs, unused and used, each a CouponManageFragment built with
 * index 0 or 1. skip() passes the tab to open, and init() builds the pager, binds the tab strip to
 * it and jumps to that tab without animation.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityCouponManagBinding;
import com.elriren.buyernote.mvvm.ui.fragment.CouponManageFragment;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.BaseFragmentPagerAdapter;
import com.elriren.tool.util.ActivityUtil;

import java.util.ArrayList;

/**
 * 优惠券管理
 */
public class CouponManagActivity extends BaseActivity<ActivityCouponManagBinding> {
    /**
     * The titles pair by index with fragmentList: title 0 with getInstance(0) and title 1 with
     * getInstance(1).
     */
    private String[] mTitles = {"未被使用", "已被使用"};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    public static void skip(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        ActivityUtil.skipActivity(CouponManagActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_coupon_manag;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        // If the bundle has no "position" key, Bundle.getInt returns 0 and the unused tab opens.
        int position = bundle.getInt("position");
        fragmentList.add(CouponManageFragment.getInstance(0));
        fragmentList.add(CouponManageFragment.getInstance(1));
        BaseFragmentPagerAdapter fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, fragmentList);
        Binding.vp.setAdapter(fragmentPagerAdapter);
        // The tab strip is bound after the pager has its adapter, so it can read the page titles.
        Binding.tab.setViewPager(Binding.vp);
        // The false argument jumps straight to the tab with no scroll animation.
        Binding.vp.setCurrentItem(position, false);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View v) {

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
