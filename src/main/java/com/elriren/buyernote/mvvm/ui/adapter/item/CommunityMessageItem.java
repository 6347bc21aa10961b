/*
 * Shows the community's unread-message row. show only stores the binding, and setData later fills
 * it with the unread bean's photo and count, or hides the row when there is no bean. setData
 * writes into the stored binding, so show must have run first. Tapping the row opens
 * CommunityMsgActivity.
 */
package com.elriren.buyernote.mvvm.ui.adapter.item;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemCommunityMessageBinding;
import com.elriren.buyernote.mvvm.model.entity.UnReadBean;
import com.elriren.buyernote.mvvm.ui.activity.CommunityMsgActivity;
import com.elriren.tool.base.BaseMutiltemAdapter;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.TagUtil;

/**
 * @item 商圈消息item
 */

public class CommunityMessageItem extends BaseMutiltemAdapter<ItemCommunityMessageBinding> {
    /**
     * Binding from the most recent show; setData writes into it.
     */
    private ItemCommunityMessageBinding binding;
    /**
     * Raw-typed helper that setData hands each view and its value to.
     */
    private final TagUtil tagUtil = new TagUtil<>();

    public CommunityMessageItem(Activity activity) {
        super(activity);
    }

    @Override
    protected int setMutiltemAdapterLayout() {
        return R.layout.item_community_message;
    }

    @Override
    protected void show(final ItemCommunityMessageBinding binding, int finalPosition) {
        // Nothing is drawn here; the content arrives later through setData.
        this.binding = binding;
    }

    public void setData(final UnReadBean bean) {
        // A null bean hides the whole row. A non-null bean makes the row visible again before it
        // is filled.
        if (bean == null)
            binding.itemView.setVisibility(View.GONE);
        else
            binding.itemView.setVisibility(View.VISIBLE);
        if (bean != null) {
            tagUtil.setTag(binding.ivIcon, bean.getPhoto());
            // Concatenating with "" turns the count into text, so 3 becomes "3".
            tagUtil.setTag(binding.tvNun, bean.getNum() + "");
            binding.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the message screen with no extras.
                    ActivityUtil.skipActivity(CommunityMsgActivity.class, null);
                }
            });
        }
    }

    @Override
    protected int MutiItemTypeConstant() {
        return ItemTypeConstant.TYPE_COMMUNITY_MESSAGE;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
