/*
 * Wraps a list of followed goods in one item, using a FitstHomeFollowAdapter built in the
 * constructor and kept for the item's life. setData stores the list, shows a hint view when the
 * list is empty and passes the list to the adapter. show reattaches the adapter and reapplies the
 * stored list. addData appends, and hint forces the hint view visible once a binding exists.
 */
package com.elriren.buyernote.mvvm.ui.adapter.item;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemFollowGoodsBinding;
import com.elriren.buyernote.mvvm.model.entity.FollowGoodsBean;
import com.elriren.buyernote.mvvm.ui.adapter.FitstHomeFollowAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.TopFixedItemDecoration;
import com.elriren.tool.base.BaseMutiltemAdapter;
import com.elriren.tool.util.DataCheckUtil;

import java.util.List;

public class FollowGoodsItem extends BaseMutiltemAdapter<ItemFollowGoodsBinding> {

    private final FitstHomeFollowAdapter adapter;
    /**
     * Last list given to setData; show applies it again.
     */
    private List<FollowGoodsBean> list;
    /**
     * Null until the first show; setData and hint check it.
     */
    private ItemFollowGoodsBinding binding;

    public FollowGoodsItem(Activity activity) {
        super(activity);
        adapter = new FitstHomeFollowAdapter(activity);
    }

    public void addData(List<FollowGoodsBean> list) {
        adapter.addData(list);
    }


    @Override
    protected int setMutiltemAdapterLayout() {
        return R.layout.item_follow_goods;
    }

    @Override
    protected void show(final ItemFollowGoodsBinding binding, int finalPosition) {
        this.binding = binding;
        // Checked before setAdapter, since afterwards it would always be true; this way binding
        // the same RecyclerView again does not add a second TopFixedItemDecoration.
        boolean decorated = binding.rv.getAdapter() == adapter;
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        if (!decorated)
            binding.rv.addItemDecoration(new TopFixedItemDecoration(1));
        binding.rv.setNestedScrollingEnabled(false);
        // Lists that isNullListBean flags are not reapplied.
        if (!DataCheckUtil.isNullListBean(list))
            adapter.setData(list);
    }

    @Override
    protected int MutiItemTypeConstant() {
        return ItemTypeConstant.TYPE_FOLLOW_GOODS;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    public void setData(List<FollowGoodsBean> list) {
        this.list = list;
        // Before the first show the hint cannot be updated, but the list is still stored and
        // passed to the adapter.
        if (binding != null)
            binding.hint.setVisibility(DataCheckUtil.isNullListBean(list) ? View.VISIBLE : View.GONE);
        if (adapter != null)
            adapter.setData(list);
    }

    public void hint(){
        // Does nothing until show has supplied a binding.
        if (binding==null)return;
        binding.hint.setVisibility(View.VISIBLE);
    }
}
