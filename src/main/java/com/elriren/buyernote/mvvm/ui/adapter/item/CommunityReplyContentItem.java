/*
 * Hosts a vertical list of replies inside one item, backed by a CommunityReplyContentAdapter that
 * lasts as long as the item. show wires the RecyclerView, setData replaces the replies and hides
 * the row when the list is empty, and addData appends to the list. setData and addData both use
 * the binding and the adapter that show sets up, so show must run first.
 */
package com.elriren.buyernote.mvvm.ui.adapter.item;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemCommunityReplyContentBinding;
import com.elriren.buyernote.mvvm.model.entity.ReplyBean;
import com.elriren.buyernote.mvvm.ui.adapter.CommunityReplyContentAdapter;
import com.elriren.tool.base.BaseMutiltemAdapter;
import com.elriren.tool.util.DataCheckUtil;

import java.util.List;

/**
 * @item 商圈回复消息体
 */

public class CommunityReplyContentItem extends BaseMutiltemAdapter<ItemCommunityReplyContentBinding> {
    /**
     * Binding from the latest show; setData changes its visibility.
     */
    private ItemCommunityReplyContentBinding binding;
    /**
     * Null until the first show creates it.
     */
    private CommunityReplyContentAdapter adapter;

    public CommunityReplyContentItem(Activity activity) {
        super(activity);
    }

    @Override
    protected int setMutiltemAdapterLayout() {
        return R.layout.item_community_reply_content;
    }

    @Override
    protected void show(final ItemCommunityReplyContentBinding binding, int finalPosition) {
        this.binding = binding;
        binding.rv.setNestedScrollingEnabled(false);
        // A new layout manager is attached on every show, while the adapter is kept.
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is built on the first show() and reused, so replies set earlier stay shown.
        if (adapter == null) {
            adapter = new CommunityReplyContentAdapter(activity);
        }
        binding.rv.setAdapter(adapter);
    }

    @Override
    protected int MutiItemTypeConstant() {
        return ItemTypeConstant.TYPE_COMMUNITY_REPLY_CONTENT;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    public void setData(List<ReplyBean> list){
        // Visibility is decided by isNullListBean before the list is handed to the adapter.
        binding.itemView.setVisibility(DataCheckUtil.isNullListBean(list)?View.GONE:View.VISIBLE);
        adapter.setData(list);
    }

    public void addData(List<ReplyBean> list){
        // Leaves visibility alone, so a row hidden by an empty setData stays hidden after this
        // call.
        adapter.addData(list);
    }
}
