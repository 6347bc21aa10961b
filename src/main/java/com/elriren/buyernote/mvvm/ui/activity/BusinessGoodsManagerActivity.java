/*
 * Shows a merchant's goods in two swipeable tabs: items on sale and items taken off the shelf.
 * `init` reads a first-use flag from `LocalCache`, builds both fragments into a pager adapter and
 * binds the tab strip to the pager. `onResume` and `onPause` report to Umeng analytics.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.support.v4.app.Fragment;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityBusinessGoodsManagerBinding;
import com.elriren.buyernote.mvvm.ui.fragment.LowerShelfFragment;
import com.elriren.buyernote.mvvm.ui.fragment.OnSaleFragment;
import com.elriren.buyernote.mvvm.ui.util.LocalCache;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.BaseFragmentPagerAdapter;

import java.util.ArrayList;

public class BusinessGoodsManagerActivity extends BaseActivity<ActivityBusinessGoodsManagerBinding> {

    private final String url = "http://notes.example/File.html#/content?id=16&name=%E5%95%86%E5%93%81%E5%8F%91%E5%B8%83%E5%8D%8F%E8%AE%AE";
    /**
     * Titles pair with `fragmentList` by index: 0 is `OnSaleFragment` and 1 is
     * `LowerShelfFragment`, so the two lists must be kept in the same order.
     */
    private String[] mTitles = {"在售商品", "下架商品"};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Read from `LocalCache` each time `init` runs.
     */
    private Boolean isFristGoToBusiness;//第一次使用商家功能

    @Override
    protected int setContentLayout() {
        return R.layout.activity_business_goods_manager;
    }

    @Override
    protected void init() {
        isFristGoToBusiness = LocalCache.isFristGoToBusiness();

        fragmentList.add(new OnSaleFragment());
        fragmentList.add(new LowerShelfFragment());
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, fragmentList);
        Binding.vp.setAdapter(adapter);
        // The strip is bound after the pager has its adapter, because the strip builds its tabs
        // from that pager.
        Binding.tab.setViewPager(Binding.vp);

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {

    }

}
