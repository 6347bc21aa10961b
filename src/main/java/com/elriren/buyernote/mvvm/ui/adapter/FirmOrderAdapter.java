/*
 * Shows the order-confirmation list: each PayInfoBean row has shop icon, name, total price, a
 * nested FirmOrderChildAdapter of its goods, and a remark input. Remarks are kept in a map keyed
 * by the bean, so a recycled row gets back the text typed for its own shop. Every edit is also
 * passed to editTextOnChange, which a subclass must implement.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemFirmOrderViewBinding;
import com.elriren.buyernote.mvvm.model.entity.PayInfoBean;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

/**
 * 订单确认
 */

public abstract class FirmOrderAdapter extends BaseRecyclerViewAdapter<PayInfoBean, ItemFirmOrderViewBinding> {

    private TagUtil tagUtil;

    /**
     * Keyed by PayInfoBean through its equals and hashCode. Entries live as long as the adapter,
     * since nothing here removes them.
     */
    private final Map<PayInfoBean, String> remarks = new HashMap<>();

    public FirmOrderAdapter(Activity activity) {
        super(activity);
        tagUtil = new TagUtil();
    }

    @Override
    protected void show(final ItemFirmOrderViewBinding binding, final PayInfoBean data, int positon) {
        tagUtil.setTag(binding.ivShopIcon, data.getShopIcon());
        tagUtil.setTag(binding.tvShopName, data.getShopName());
        tagUtil.setTag(binding.tvTotalPrice, "￥" + data.getTotalPrice());

        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        binding.rv.setNestedScrollingEnabled(false);
        // A new child adapter is made on each bind, using the bean's goods list directly.
        binding.rv.setAdapter(new FirmOrderChildAdapter(activity, data.getGoods()));


        //有卖家时，店铺图标和名称可点击
        if (data.getSellerid() != null) {
            //点击跳转
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OtherUserDetailsActivity.skip(data.getSellerid());
                }
            };
            binding.ivShopIcon.setOnClickListener(listener);
            binding.tvShopName.setOnClickListener(listener);
        } else {
            // Seller-less rows clear the listeners, so a recycled view does not keep the click of
            // a previous shop.
            binding.ivShopIcon.setOnClickListener(null);
            binding.tvShopName.setOnClickListener(null);
        }

        //输入内容变化时回调
        Object oldWatcher = binding.etContent.getTag();
        if (oldWatcher instanceof TextWatcher) {
            binding.etContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        String remark = remarks.get(data);
        // A shop with no saved remark shows an empty field.
        binding.etContent.setText(remark == null ? "" : remark);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                remarks.put(data, s.toString());
                // The map keeps the untrimmed text, but the callback gets it trimmed. Typing " hi
                // " stores " hi " and reports "hi".
                editTextOnChange(data.getSellerid(), binding.etContent.getText().toString().trim());
            }
        };
        binding.etContent.addTextChangedListener(watcher);
        // Saving the watcher in the tag lets the next bind find it and remove it.
        binding.etContent.setTag(watcher);
    }

    /**
     * Called after every text change with the row's seller id, which may be null, and the trimmed
     * remark.
     */
    public abstract void editTextOnChange(String sellerId, String content);

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_firm_order_view;
    }
}
