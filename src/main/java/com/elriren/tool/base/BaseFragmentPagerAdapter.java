/*
 * Pager adapter over a fragment list with optional titles. In the default mode it behaves like
 * FragmentPagerAdapter, except that destroyItem does nothing, so pages are never detached. With
 * setAgile(true), getItemPosition reports every page as gone, which makes notifyDataSetChanged
 * re-instantiate each page. instantiateItem then replaces any fragment the manager returns that
 * differs from the current list entry, reusing the old tag.
 */
package com.elriren.tool.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.ArrayList;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * instantiateItem uses it to start its own transaction when swapping fragments.
     */
    private FragmentManager fm;
    private String[] mTitles;
    private ArrayList<Fragment> fragmentList;
    private boolean agile = false;


    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
        // Empty titles and list make getCount() return 0 until setData() supplies content.
        mTitles = new String[0];
        fragmentList = new ArrayList<>();
    }

    public BaseFragmentPagerAdapter(FragmentManager fm, String[] mTitles, ArrayList<Fragment> fragmentList) {
        super(fm);
        this.fm = fm;
        this.mTitles = mTitles;
        this.fragmentList = fragmentList;
    }

    public void setData(String[] mTitles, ArrayList<Fragment> fragmentList) {
        this.mTitles = mTitles;
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }

    public void setAgile(boolean agile){
        this.agile = agile;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null titles array makes every page untitled.
        if (mTitles == null)
            return null;
        else
            return mTitles[position];
    }

    /**
     * Left empty, so fragments stay attached when they leave the visible range instead of being
     * detached by the base class.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (agile){
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            String fragmentTag = fragment.getTag();
            // The manager looks fragments up by a tag built from the position, so after setData it
            // can return the old fragment for this slot. That fragment is removed and the new
            // entry is added under the same tag, so later lookups find the new one.
            if (fragment != getItem(position)) {
                FragmentTransaction trans = fm.beginTransaction();
                trans.remove(fragment);
                fragment = getItem(position);
                trans.add(container.getId(), fragment, fragmentTag);
                trans.attach(fragment);
                // commitAllowingStateLoss lets this run after state has been saved, though the
                // change may then be lost on restore.
                trans.commitAllowingStateLoss();
            }
            return fragment;
        }else {
            return super.instantiateItem(container, position);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        if (agile){
            // Returning POSITION_NONE for every page makes notifyDataSetChanged rebuild all pages,
            // which is what triggers the swap in instantiateItem.
            return POSITION_NONE;
        }else {
            return super.getItemPosition(object);
        }
    }
}
