/*
 * Shows area names and passes a tapped area with its position to the adapter's listener; when no
 * listener is set, taps do nothing.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemAreaInfoViewBinding;
import com.elriren.buyernote.mvvm.ui.widget.areaview.AreaBean;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

public class AreaInfoAdapter extends BaseRecyclerViewAdapter<AreaBean, ItemAreaInfoViewBinding> {
    private final TagUtil tagUtil = new TagUtil();
    public AreaInfoAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_area_info_view;
    }

    @Override
    protected void show(ItemAreaInfoViewBinding binding, AreaBean areaBean, int position) {
        tagUtil.setTag(binding.tvName,areaBean.getAreaname());
        binding.itemView.setOnClickListener(v -> {
            if (listener!=null)listener.onCallback(v,areaBean,position);
        });
    }


}
