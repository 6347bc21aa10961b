/*
 * Shows the lines of an order with a large photo: the photo, the goods name, the package name
 * under a "属性: " label, the price formatted by StringUtil.formatRMB, and the count. It only
 * displays data and sets no click handlers.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemBusinessGoodsBigPicBinding;
import com.elriren.buyernote.mvvm.model.entity.OrderDetailBean;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

public class BusinessGoodsBigPicAdapter extends BaseRecyclerViewAdapter<OrderDetailBean, ItemBusinessGoodsBigPicBinding> {

    private final TagUtil tagUtil = new TagUtil();

    public BusinessGoodsBigPicAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_business_goods_big_pic;
    }

    @Override
    protected void show(ItemBusinessGoodsBigPicBinding binding, OrderDetailBean data, int position) {
        tagUtil.setTag(binding.goodsPic, data.getPhotos());
        tagUtil.setTag(binding.tvGoodsName, data.getGoodsName());
        tagUtil.setTag(binding.tvAtt, "属性: " + data.getPackageName());
        // The price passes through formatRMB before the label is added, so any currency formatting
        // comes from that helper.
        tagUtil.setTag(binding.tvGoodsPrice, "价格: " + StringUtil.formatRMB(data.getPrice()));
        tagUtil.setTag(binding.tvGoodsCount, "数量: " + data.getCount());
    }
}
