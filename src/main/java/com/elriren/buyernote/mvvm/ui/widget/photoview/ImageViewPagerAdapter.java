/*
 * Feeds a ViewPager one ImageFragment per URL, giving every page the same memory-cache flag; the
 * state adapter may drop pages and call getItem again to rebuild them.
 */
package com.elriren.buyernote.mvvm.ui.widget.photoview;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class ImageViewPagerAdapter extends FragmentStatePagerAdapter {

    private static final String IMAGE_URL = "image";
    ArrayList<String> mDatas;
    boolean isMemoryCache;

    /**
     * The caller's list is kept by reference, not copied, and getItem treats its elements as
     * strings.
     */
    public ImageViewPagerAdapter(FragmentManager fm, ArrayList datas, boolean isCache) {
        super(fm);
        mDatas = datas;
        isMemoryCache = isCache;
    }

    @Override
    public Fragment getItem(int position) {
        return ImageFragment.newInstance(mDatas.get(position), isMemoryCache);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }
}
