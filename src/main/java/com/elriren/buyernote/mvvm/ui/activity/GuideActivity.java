/*
 * Fills a ViewPager with PAGES GuideFragment instances built by index. Only onPageSelected drives
 * the visibility of the enter button. A tap on that button, checked by its id in onClick, opens
 * FirstActivity.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityGuideBinding;
import com.elriren.buyernote.mvvm.ui.fragment.GuideFragment;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.BaseFragmentPagerAdapter;
import com.elriren.tool.util.ActivityUtil;

import java.util.ArrayList;

/**
 * 首次启动的引导页：四页 GuideFragment，最后一页点“立即体验”进入首页
 */
public class GuideActivity extends BaseActivity<ActivityGuideBinding> {
    /**
     * Both the number of fragments built in init and the last-page test in onPageSelected come
     * from this value, so changing it changes both together.
     */
    private static final int PAGES = 4;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void init() {
        setSwipeBackEnable(false);
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        String[] titles = new String[PAGES];
        for (int i = 0; i < PAGES; i++) {
            fragmentList.add(GuideFragment.newInstance(i));
            // One empty title per page keeps titles the same length as fragmentList.
            titles[i] = "";
        }
        Binding.vp.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), titles, fragmentList));
    }

    @Override
    protected void setListeners() {
        Binding.enter.setOnClickListener(this);
        Binding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With PAGES at 4 the button is visible only at position 3 and gone elsewhere.
                // Before the first page change, its visibility is whatever the layout sets.
                Binding.enter.setVisibility(position == PAGES - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.enter) {
            ActivityUtil.skipActivityFinish(FirstActivity.class, null);
        }
    }
}
