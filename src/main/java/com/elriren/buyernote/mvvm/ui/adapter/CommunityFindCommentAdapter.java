/*
 * Lists the short comment previews shown under a post. Each row shows the commenter's name and
 * text, and tapping any row opens the post's detail screen with the post id given to the
 * constructor and an empty grade.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemCommunityFindCommentViewBinding;
import com.elriren.buyernote.mvvm.model.entity.CommunityFindCommentBean;
import com.elriren.buyernote.mvvm.ui.activity.CommunityFindDetailsActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

public class CommunityFindCommentAdapter extends BaseRecyclerViewAdapter<CommunityFindCommentBean, ItemCommunityFindCommentViewBinding> {

    private final TagUtil tagUtil = new TagUtil();
    private String id;

    public CommunityFindCommentAdapter(Activity activity,String id) {
        super(activity);
        this.id = id;
    }

    @Override
    protected void show(ItemCommunityFindCommentViewBinding binding, CommunityFindCommentBean bean, int pos) {
        // replace removes every ASCII space, including inner ones, and trim then drops any
        // remaining whitespace at the edges, so "Tom  Lee " becomes "TomLee". Both name and
        // content must be non-null.
        tagUtil.setTag(binding.commentName, bean.getFromNickName().replace(" ","").trim());
        tagUtil.setTag(binding.commentContent, bean.getContent().replace(" ","").trim());
        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommunityFindDetailsActivity.skip(id,"");
            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_community_find_comment_view;
    }
}
