/*
 * Hosts three child fragments in a view pager linked to a tab strip, and makes the selected tab's
 * title larger and bold. init fills the pager adapter, binds the strip to the pager and styles tab
 * 0. After that, each page selection reported to the listener from setListeners restyles all tabs.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.FragmentInComeBinding;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.BaseFragmentPagerAdapter;

import java.util.ArrayList;

public class IncomeFragment extends BaseFragment<FragmentInComeBinding> {

    /**
     * Titles are matched to fragmentList by index, so both must keep the same order and length.
     */
    private String[] mTitles = {"预估收入", "商品代理", "我的团队"};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_in_come;
    }

    @Override
    protected void setListeners() {
        Binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                upTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void init() {
        // Added in the same order as mTitles, so page i shows under title i.
        fragmentList.add(new EstimateInComeFragment());
        fragmentList.add(new CommunityAgentCircleFragment());
        fragmentList.add(new CommunityAttractFragment());

        // Uses the child fragment manager, so the pages are owned by this fragment rather than by
        // the activity.
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mTitles, fragmentList);
        Binding.vp.setAdapter(adapter);
        Binding.tab.setViewPager(Binding.vp);

        // Styles the first tab directly, because ViewPager does not call onPageSelected for the
        // page shown when the adapter is set.
        upTab(0);
    }

    @Override
    public void onClick(View view) {

    }

    private void upTab(int position) {
        // Restyles every tab on each call, so the previous selection is reset without being
        // tracked; e.g. position 1 gives tab 1 size 16 bold and tabs 0 and 2 size 14 normal.
        int count = Binding.tab.getTabCount();
        for (int i = 0; i < count; i++) {
            TextView textView = Binding.tab.getTitleView(i);
            if (i == position) {
                textView.setTextSize(16);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTextSize(14);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }
}
