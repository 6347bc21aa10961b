/*
 * Lists plain goods-name strings, one per item_exp_goods_view row.
 * ExpenditureCommissionDetailsAdapter nests it inside each commission row.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemExpGoodsViewBinding;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

public class ExpGoodsAdapter extends BaseRecyclerViewAdapter<String, ItemExpGoodsViewBinding> {

    private final TagUtil tagUtil;

    public ExpGoodsAdapter(Activity activity) {
        super(activity);
        tagUtil = new TagUtil();
    }

    @Override
    protected void show(ItemExpGoodsViewBinding binding, String data, int positon) {
        // The list item is itself the text shown, so there is no bean to unpack.
        tagUtil.setTag(binding.tvName, data);
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_exp_goods_view;
    }
}
