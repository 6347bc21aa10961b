/*
 * Shows a list of recommended goods under a hint text, inside a multi-type chat list. setData
 * stores the goods and, once the item has been bound, pushes them to the nested adapter. show
 * makes a new adapter on every bind and applies the stored goods again, so data set before binding
 * is not lost.
 */
package com.elriren.buyernote.mvvm.ui.adapter.item;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemChatRecommendBinding;
import com.elriren.buyernote.mvvm.model.entity.GoodsBean;
import com.elriren.buyernote.mvvm.ui.adapter.FirstAdapter;
import com.elriren.tool.base.BaseMutiltemAdapter;
import com.elriren.tool.util.DataCheckUtil;

import java.util.List;

public class ChatRecommendItem extends BaseMutiltemAdapter<ItemChatRecommendBinding> {
    private FirstAdapter adapter;
    private List<GoodsBean> data;
    private ItemChatRecommendBinding binding;

    public ChatRecommendItem(Activity activity) {
        super(activity);
    }

    public void setData(List<GoodsBean> data) {
        this.data = data;
        // binding and adapter are both set in show, so a non-null binding means the adapter
        // exists.
        if (binding != null) {
            adapter.setData(data);
            // The hint shows only when there are goods; a null or empty list hides it.
            binding.hintText.setVisibility(DataCheckUtil.isNullListBean(data) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void show(final ItemChatRecommendBinding binding, int position) {
        this.binding = binding;
        adapter = new FirstAdapter(activity);
        binding.rv.setNestedScrollingEnabled(false);
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        binding.rv.setAdapter(adapter);
        if (data != null)
            adapter.setData(data);
        binding.hintText.setVisibility(DataCheckUtil.isNullListBean(data) ? View.GONE : View.VISIBLE);
    }


    @Override
    protected int MutiItemTypeConstant() {
        return ItemTypeConstant.TYPE_CHAT_RECOMMEND;
    }

    @Override
    protected int setMutiltemAdapterLayout() {
        return R.layout.item_chat_recommend;
    }

    @Override
    public void onClick(View v) {

    }
}
