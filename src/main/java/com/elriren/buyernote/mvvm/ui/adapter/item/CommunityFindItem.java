/*
 * Shows a nested list of community posts inside a multi-type list. A single adapter, made in the
 * constructor as a subclass with an empty onPatch, takes data from setData and addData at any
 * time. show attaches that adapter to the RecyclerView on each bind.
 */
package com.elriren.buyernote.mvvm.ui.adapter.item;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemCommunityUserFindViewBinding;
import com.elriren.buyernote.mvvm.model.entity.CommunityFindBean;
import com.elriren.buyernote.mvvm.ui.adapter.CommunityFindAdapter;
import com.elriren.tool.base.BaseMutiltemAdapter;

import java.util.List;

public class CommunityFindItem extends BaseMutiltemAdapter<ItemCommunityUserFindViewBinding> {
    private CommunityFindAdapter adapter;

    public CommunityFindItem(Activity activity) {
        super(activity);
        adapter = new CommunityFindAdapter(activity, true) {
            @Override
            public void onPatch() {

            }


        };
    }

    /**
     * The adapter is made with the item, so rows set before the first bind are kept.
     */
    public void setData(List<CommunityFindBean> data) {
        adapter.setData(data);
    }

    public void addData(List<CommunityFindBean> data) {
        // Appends to the rows already held, before or after binding.
        adapter.addData(data);
    }

    @Override
    protected void show(ItemCommunityUserFindViewBinding binding, int position) {
        // The same adapter is attached on every bind, so rebinding keeps the rows already loaded.
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        binding.rv.setNestedScrollingEnabled(false);
    }

    @Override
    protected int MutiItemTypeConstant() {
        return ItemTypeConstant.TYPE_COMMUNITY_FIND;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int setMutiltemAdapterLayout() {
        return R.layout.item_community_user_find_view;
    }
}
