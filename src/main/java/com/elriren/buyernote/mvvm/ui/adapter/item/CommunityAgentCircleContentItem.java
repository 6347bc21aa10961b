/*
 * Hosts a nested vertical list of agent circle details inside a multi-type list. setData replaces
 * the rows and addData appends to them, both through one shared adapter. The adapter is made in
 * show, so both methods rely on the item having been bound at least once.
 */
package com.elriren.buyernote.mvvm.ui.adapter.item;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemCommunityAgentCircleContentBinding;
import com.elriren.buyernote.mvvm.model.entity.AgentCircleDetailsBean;
import com.elriren.buyernote.mvvm.ui.adapter.AgentCircleContentAdapter;
import com.elriren.tool.base.BaseMutiltemAdapter;

import java.util.List;

public class CommunityAgentCircleContentItem extends BaseMutiltemAdapter<ItemCommunityAgentCircleContentBinding> {
    private AgentCircleContentAdapter adapter;

    public CommunityAgentCircleContentItem(Activity activity) {
        super(activity);
    }

    public void setData(List<AgentCircleDetailsBean> data) {
        // Before the first show the adapter is null, so this call needs a prior bind; the same
        // holds for addData.
        adapter.setData(data);
    }

    public void addData(List<AgentCircleDetailsBean> data) {
        adapter.addData(data);
    }

    @Override
    protected void show(ItemCommunityAgentCircleContentBinding binding, int position) {
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        // With nested scrolling off, the inner list does not scroll on its own and moves with the
        // outer list.
        binding.rv.setNestedScrollingEnabled(false);
        // The first bind makes the adapter and later binds reuse it, so a rebind keeps the rows
        // loaded earlier.
        if (adapter == null) adapter = new AgentCircleContentAdapter(activity);
        binding.rv.setAdapter(adapter);
    }

    @Override
    protected int MutiItemTypeConstant() {
        return ItemTypeConstant.TYPE_COMMUNITY_AGENT_CIRCLE_CONTENT;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int setMutiltemAdapterLayout() {
        return R.layout.item_community_agent_circle_content;
    }
}
