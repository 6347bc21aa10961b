/*
 * Gives each string row a nested three-column grid of pictures in its RecyclerView. The row's
 * string is never read, and the grid is always filled with five blank PhotosBean objects.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemCommunityMarketingBinding;
import com.elriren.buyernote.mvvm.model.entity.PhotosBean;
import com.elriren.tool.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommunityMarketingAdapter extends BaseRecyclerViewAdapter<String, ItemCommunityMarketingBinding> {

    public CommunityMarketingAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemCommunityMarketingBinding bind, String data, int layoutId) {
        List<PhotosBean> list = new ArrayList<>();
        // The picture list is built here with a fixed count of five and no data. Because that
        // count is above one, the three-column branch below is the one taken.
        for (int i = 0; i < 5; i++) {
            PhotosBean bean = new PhotosBean();
            list.add(bean);
        }
        // A new FirstPictureAdapter and layout manager are made on every bind and replace whatever
        // the recycled row held before.
        FirstPictureAdapter adapter = new FirstPictureAdapter(activity);
        GridLayoutManager layoutManager = null;
        if (list.size() > 1) {
            layoutManager = new GridLayoutManager(activity, 3);
        } else {
            layoutManager = new GridLayoutManager(activity, 1);
        }
        bind.rvPicture.setLayoutManager(layoutManager);
        bind.rvPicture.setAdapter(adapter);
        // Nested scrolling is turned off so the inner grid does not scroll on its own, and the
        // outer list scrolls as one.
        bind.rvPicture.setNestedScrollingEnabled(false);
        adapter.setData(list);
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_community_marketing;
    }
}
