/*
 * Lists goods types by name and hands a tapped row's bean and position to the base adapter's
 * listener.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemChoiceGoodsTypeBinding;
import com.elriren.buyernote.mvvm.model.entity.GoodsTypeBean;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

public class ChoiceGoodsTypeAdapter extends BaseRecyclerViewAdapter<GoodsTypeBean, ItemChoiceGoodsTypeBinding> {
    private final TagUtil tagUtil = new TagUtil();

    public ChoiceGoodsTypeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemChoiceGoodsTypeBinding binding, GoodsTypeBean bean, int position) {

        // Only the last row of a list with two or more items hides its divider. With 3 items,
        // position 2 is INVISIBLE and keeps its space, while a single item keeps its divider.
        binding.line.setVisibility(lists.size() > 1 && position == lists.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        tagUtil.setTag(binding.tvGoodsType, bean.getName());

        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until a listener is set.
                if (listener != null) {
                    listener.onCallback(v, bean, position);
                }
            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_choice_goods_type;
    }
}
