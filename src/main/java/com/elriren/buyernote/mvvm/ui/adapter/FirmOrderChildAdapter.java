/*
 * Renders one shop's goods inside a FirmOrderAdapter row: icon through Glide, name, attribute
 * name, unit price with a currency sign, and count. The list is given directly to the constructor.
 * Tapping an item opens HomeShopDetailsActivity for that goods id, with an empty string as the
 * second argument.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemFirmOrderChildViewBinding;
import com.elriren.buyernote.mvvm.model.entity.GoodsInfoBean;
import com.elriren.buyernote.mvvm.ui.activity.HomeShopDetailsActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 订单确认-子适配器
 */

public class FirmOrderChildAdapter extends BaseRecyclerViewAdapter<GoodsInfoBean, ItemFirmOrderChildViewBinding> {
    public FirmOrderChildAdapter(Activity activity, List<GoodsInfoBean> lists) {
        super(activity, lists);
    }

    @Override
    protected void show(ItemFirmOrderChildViewBinding binding, final GoodsInfoBean data, int positon) {
        Glide.with(activity).load(data.getGoodsIcon()).into(binding.ivGoodIcom);
        binding.tvGoodsName.setText(data.getGoodsName());
        binding.tvGoodsAtt.setText(data.getGoodsAtt().getName());
        binding.tvUnitPrice.setText("￥" + data.getGoodsUnitPrice());
        // Adding "" turns the int count into text; TextView.setText with a bare int would look it
        // up as a string resource id instead.
        binding.tvGoodsNum.setText(data.getGoodsCount() + "");

        // The lambda captures the bean bound now, so the tap target updates each time the row is
        // rebound.
        binding.itemLl.setOnClickListener(v -> HomeShopDetailsActivity.skip(data.getGoodsId(), ""));
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_firm_order_child_view;
    }
}
