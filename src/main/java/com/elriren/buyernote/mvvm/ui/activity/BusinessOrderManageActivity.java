/*
 * Hosts seven merchant order lists as tabs in a ViewPager with a tab strip. skip() passes the
 * index of the tab to open. Each BusinessOrderFragment is built with its own index from 0 to 6, in
 * the same order as the titles. The pager adapter pairs each title with the fragment at the same
 * position. All pages are kept alive once created.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityBusinessOrderManageBinding;
import com.elriren.buyernote.mvvm.ui.fragment.BusinessOrderFragment;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.BaseFragmentPagerAdapter;
import com.elriren.tool.util.ActivityUtil;

import java.util.ArrayList;

public class BusinessOrderManageActivity extends BaseActivity<ActivityBusinessOrderManageBinding> {

    /**
     * position is a tab index, 0 to 6, matching the order of mTitles.
     */
    public static void skip(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        ActivityUtil.skipActivity(BusinessOrderManageActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_business_order_manage;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The title order must stay aligned with the fragment indices added in init, because the pager
     * adapter pairs them by position.
     */
    private String[] mTitles = {"全部", "待付款", "待发货", "已发货", "售后中", "已售后", "已完成"};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void init() {
        Bundle extras = getIntent().getExtras();
        if (extras == null)
            return;
        // A missing "position" key reads as 0, which opens the first tab.
        int position = extras.getInt("position");
        // Fragments are added in index order 0 to 6, so page n shows the list built with index n.
        fragmentList.add(BusinessOrderFragment.getInstance(0));
        fragmentList.add(BusinessOrderFragment.getInstance(1));
        fragmentList.add(BusinessOrderFragment.getInstance(2));
        fragmentList.add(BusinessOrderFragment.getInstance(3));
        fragmentList.add(BusinessOrderFragment.getInstance(4));
        fragmentList.add(BusinessOrderFragment.getInstance(5));
        fragmentList.add(BusinessOrderFragment.getInstance(6));
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, fragmentList);
        Binding.vp.setAdapter(adapter);
        // The limit of length − 1 = 6 keeps all seven pages in memory, so switching tabs never
        // rebuilds a fragment.
        Binding.vp.setOffscreenPageLimit(mTitles.length - 1);
        Binding.tab.setViewPager(Binding.vp);
        // The tab strip is bound before the jump, so the strip follows the chosen page; passing
        // false skips the scroll animation.
        Binding.vp.setCurrentItem(position, false);
    }

    @Override
    protected void setListeners() {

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
