/*
 * Binds each reply under a community comment to two text views: the sender's nickname and the
 * reply text. Rows have no click handling.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemCommunityDetailsCommentReplyViewBinding;
import com.elriren.buyernote.mvvm.model.entity.CommunityDetailsCommentReplyBean;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

public class CommunityDetailsCommentReplyAdapter extends BaseRecyclerViewAdapter<CommunityDetailsCommentReplyBean, ItemCommunityDetailsCommentReplyViewBinding> {
    /**
     * One helper instance per adapter, reused for every row.
     */
    private final TagUtil tagUtil = new TagUtil();

    public CommunityDetailsCommentReplyAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemCommunityDetailsCommentReplyViewBinding binding, CommunityDetailsCommentReplyBean bean, int position) {
        // Only the sender's nickname is shown. No recipient name is bound here.
        tagUtil.setTag(binding.tvName, bean.getFromNickName());
        tagUtil.setTag(binding.tvContent, bean.getContent());

    }


    @Override
    protected int setAdapterLayout() {
        return R.layout.item_community_details_comment_reply_view;
    }
}
