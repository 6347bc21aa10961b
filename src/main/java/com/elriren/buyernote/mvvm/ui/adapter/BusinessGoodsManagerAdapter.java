/*
 * Shows goods grouped under a creation time, one group per row. Each row builds its own
 * BusinessGoodsManagerChildAdapter in a vertical nested list and fills it with that group's goods.
 * When the child adapter signals delItem, the whole group row at the bound position is removed
 * from this adapter.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemBusinessGoodsManagerBinding;
import com.elriren.buyernote.mvvm.model.entity.BusinessGoodsBean;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

public class BusinessGoodsManagerAdapter extends BaseRecyclerViewAdapter<BusinessGoodsBean, ItemBusinessGoodsManagerBinding> {

    private final TagUtil tagUtil = new TagUtil();
    /**
     * This field is overwritten on every bind, so it holds only the child adapter of the row bound
     * last.
     */
    private BusinessGoodsManagerChildAdapter adapter;

    public BusinessGoodsManagerAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_business_goods_manager;
    }

    @Override
    protected void show(ItemBusinessGoodsManagerBinding binding, BusinessGoodsBean data, int position) {
        tagUtil.setTag(binding.tvTime, data.getCreateDate());

        // A fresh child adapter is created on each bind, so a recycled row never shows another
        // group's goods.
        adapter = new BusinessGoodsManagerChildAdapter(activity);
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        binding.rv.setNestedScrollingEnabled(false);
        binding.rv.setAdapter(adapter);
        adapter.setData(data.getGoods());
        adapter.setOnDelListener(new BusinessGoodsManagerChildAdapter.OnDelListener() {
            @Override
            public void delItem() {
                // This removes the whole outer group at the position captured when the row was
                // bound, not a single child item.
                del(position);
            }
        });

    }
}
