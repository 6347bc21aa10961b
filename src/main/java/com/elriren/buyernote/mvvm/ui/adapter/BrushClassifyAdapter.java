/*
 * Shows one goods-type name per row and reports a tap on a row to the listener with the view, the
 * item and its position.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemBrushClassifyBinding;
import com.elriren.buyernote.mvvm.model.entity.GoodsTypeBean;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

public class BrushClassifyAdapter extends BaseRecyclerViewAdapter<GoodsTypeBean, ItemBrushClassifyBinding> {

    private final TagUtil tagUtil = new TagUtil();

    public BrushClassifyAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_brush_classify;
    }

    @Override
    protected void show(ItemBrushClassifyBinding binding, GoodsTypeBean data, int position) {
        tagUtil.setTag(binding.tvClassifyName, data.getName());

        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Does nothing if no listener is set; position is the one captured when the row
                // was bound.
                if (listener != null)listener.onCallback(v, data, position);
            }
        });

    }
}
