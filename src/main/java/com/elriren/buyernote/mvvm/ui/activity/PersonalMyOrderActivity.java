/*
 * Hosts six order tabs, each a PersonalOrderFragment built with the numbers 1 to 6, in a ViewPager
 * tied to a tab strip, plus a title-bar shortcut to the shopping cart. skip launches the screen
 * with an int "type", and init uses it to open tab type − 1 without animation; mTitles and
 * fragmentList must keep the same length and order because the adapter pairs them by index.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityPersonalMyOrderBinding;
import com.elriren.buyernote.mvvm.ui.fragment.PersonalOrderFragment;
import com.elriren.buyernote.mvvm.ui.util.LoginHelper;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.BaseFragmentPagerAdapter;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

import java.util.ArrayList;

/**
 * @Description 我的订单主页
 */

public class PersonalMyOrderActivity extends BaseActivity<ActivityPersonalMyOrderBinding> {

    /**
     * Tab titles in the same order as the fragments built with 1 to 6 in init.
     */
    private String[] mTitles = {"全部", "待付款", "待发货", "待收货", "评价", "已完成"};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    /**
     * type 1 to 6 picks the starting tab; 0 keeps the first one.
     */
    public static void skip(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        ActivityUtil.skipActivity(PersonalMyOrderActivity.class, bundle);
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
        return R.layout.activity_personal_my_order;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void init() {
        Binding.titleBar.addCorner(new TextCorner("购物车", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If broadcastLogin returns false the cart screen is not opened.
                if (!LoginHelper.broadcastLogin(PersonalMyOrderActivity.this)) {
                    return;
                }
                ActivityUtil.skipActivity(PersonalShopCartActivity.class, null);
            }
        }));
        fragmentList.add(PersonalOrderFragment.getInstance(1));
        fragmentList.add(PersonalOrderFragment.getInstance(2));
        fragmentList.add(PersonalOrderFragment.getInstance(3));
        fragmentList.add(PersonalOrderFragment.getInstance(4));
        fragmentList.add(PersonalOrderFragment.getInstance(5));
        fragmentList.add(PersonalOrderFragment.getInstance(6));
        BaseFragmentPagerAdapter mAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, fragmentList);
        Binding.vp.setAdapter(mAdapter);
        // With six tabs the limit is 5, so every page stays loaded while the user swipes.
        Binding.vp.setOffscreenPageLimit(mTitles.length - 1);
        Binding.tab.setViewPager(Binding.vp);
        Bundle bundle = getIntent().getExtras();
        //判断Bundle中是否有数据
        if (bundle != null) {
            int type = bundle.getInt("type");
            // A missing key reads as 0 and leaves tab 0; for example type 3 opens index 2, "待发货".
            if (type != 0) {
                Binding.vp.setCurrentItem(type - 1, false);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }
}
