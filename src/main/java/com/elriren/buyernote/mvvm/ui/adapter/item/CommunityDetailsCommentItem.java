/*
 * Shows the comments of a community post as a nested list and hides the whole item when there is
 * nothing to show. The adapter is made in the constructor, so setData and addData work before the
 * first bind. The binding kept by show lets both setData and the adapter's success callback hide
 * the item view.
 */
package com.elriren.buyernote.mvvm.ui.adapter.item;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemCommunityDetailsCommentBinding;
import com.elriren.buyernote.mvvm.model.entity.CommunityDetailsCommentBean;
import com.elriren.buyernote.mvvm.ui.adapter.CommunityFindDetailsCommentAdapter;
import com.elriren.tool.base.BaseMutiltemAdapter;
import com.elriren.tool.util.DataCheckUtil;

import java.util.List;

public class CommunityDetailsCommentItem extends BaseMutiltemAdapter<ItemCommunityDetailsCommentBinding> {
    private CommunityFindDetailsCommentAdapter adapter;
    private ItemCommunityDetailsCommentBinding binding;

    public CommunityDetailsCommentItem(Activity activity) {
        super(activity);
        // Made here rather than in show, so data set before binding is kept and each rebind reuses
        // the same rows.
        adapter = new CommunityFindDetailsCommentAdapter(activity);
    }

    /**
     * A null or empty list hides the entire item, not only the list (once it is shown).
     */
    public void setData(List<CommunityDetailsCommentBean> data) {
        adapter.setData(data);
        if (binding != null) binding.itemView.setVisibility(DataCheckUtil.isNullListBean(data) ? View.GONE : View.VISIBLE);
    }

    public void addData(List<CommunityDetailsCommentBean> data) {
        // Appending never changes visibility, even on an item that an empty setData has hidden.
        adapter.addData(data);
    }

    @Override
    protected void show(final ItemCommunityDetailsCommentBinding binding, int position) {
        this.binding = binding;
        binding.rvComment.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvComment.setNestedScrollingEnabled(false);
        binding.rvComment.setAdapter(adapter);
        // When the adapter reports success the item view is hidden; the callback uses the binding
        // passed to this show call.
        adapter.setOnResultCallback(new CommunityFindDetailsCommentAdapter.OnResultCallback() {
            @Override
            public void success() {
                if (binding != null && binding.itemView != null) {
                    binding.itemView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected int MutiItemTypeConstant() {
        return ItemTypeConstant.TYPE_COMMUNITY_COMMENT;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int setMutiltemAdapterLayout() {
        return R.layout.item_community_details_comment;
    }
}
