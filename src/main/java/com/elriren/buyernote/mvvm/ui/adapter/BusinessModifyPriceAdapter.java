/*
 * Shows the goods of an order with their unit prices and lets the merchant change them. setData
 * keeps a copy of each starting price, setItemPrice overwrites the current price in lists, and
 * show compares the two to strike through the old price and show the new one. deleteItemsPrice
 * strikes every price until the next setData or setItemPrice.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemBusinessModifyPriceViewBinding;
import com.elriren.buyernote.mvvm.model.entity.OrderDetailBean;
import com.elriren.buyernote.mvvm.ui.activity.BusinessModifyPriceActivity;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

import java.util.ArrayList;
import java.util.List;

//商家-修改商品价格
public abstract class BusinessModifyPriceAdapter extends BaseRecyclerViewAdapter<OrderDetailBean, ItemBusinessModifyPriceViewBinding> {

    private final TagUtil tagUtil = new TagUtil();

    /**
     * Filled only by setData, one entry per row in the same order, so show needs setData to have
     * run first.
     */
    private List<String> prices;//原来的
    private boolean isDetele = false;

    public BusinessModifyPriceAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_business_modify_price_view;
    }

    @Override
    protected void show(ItemBusinessModifyPriceViewBinding binding, OrderDetailBean bean, int position) {

        tagUtil.setTag(binding.goodsPic, bean.getPhotos());
        tagUtil.setTag(binding.tvGoodsName, bean.getGoodsName());
        tagUtil.setTag(binding.tvAtt, "属性 :  " + bean.getPackageName());
        tagUtil.setTag(binding.tvGoodsPrice, "单价 :  " + StringUtil.formatRMB(prices.get(position)));
        tagUtil.setTag(binding.tvGoodsCount, "数量 :  " + bean.getCount());

        // The click casts the host to BusinessModifyPriceActivity, so the adapter must be created
        // with that activity.
        binding.editPrice.setOnClickListener((View v) -> {
            //修改商品价格
            ((BusinessModifyPriceActivity) activity).editPrice(position);
        });

        // Prices are compared as strings: a price still "10.00" hides the new-price line, while a
        // change to "12.00" shows 改后单价 and strikes the 10.00 line. Both branches set the flag
        // because recycled views keep the previous row's paint flags.
        if (lists.get(position).getPrice().equals(prices.get(position))) {
            binding.tvModifyPrice.setVisibility(View.GONE);
            binding.tvGoodsPrice.setPaintFlags(binding.tvGoodsPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);//去掉中间横线
        } else {
            tagUtil.setTag(binding.tvModifyPrice, "改后单价 : " + StringUtil.formatRMB(lists.get(position).getPrice()));
            binding.tvModifyPrice.setVisibility(View.VISIBLE);
            binding.tvGoodsPrice.setPaintFlags(binding.tvGoodsPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中间横线，已修改
        }
        // Applied after the comparison so it overrides it: every old price is struck and no new
        // price is shown.
        if (isDetele) {
            binding.tvGoodsPrice.setPaintFlags(binding.tvGoodsPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中间横线
            binding.tvModifyPrice.setVisibility(View.GONE);
        }
        // The divider is hidden only under the last row.
        binding.line.setVisibility(position == lists.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setData(List<OrderDetailBean> lists) {
        //重置删除标记
        isDetele = false;
        this.prices = new ArrayList<>();
        for (OrderDetailBean bean : lists) {
            this.prices.add(bean.getPrice());
        }
        super.setData(lists);
    }

    public void setItemPrice(int position, String price) {
        isDetele = false;
        lists.get(position).setPrice(price);
        notifyDataSetChanged();
    }

    public void deleteItemsPrice() {
        isDetele = true;
        notifyDataSetChanged();
    }

    public abstract void editPrice(int position);

}
