package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemFirstCommentBinding;
import com.elriren.buyernote.mvvm.model.entity.EvaluateBean;
import com.elriren.buyernote.mvvm.ui.activity.CommentListActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

/**
 * Comment previews under one goods card; tapping any row opens the full comment list for that
 * goods.
 */
public class FirstCommentAdapter extends BaseRecyclerViewAdapter<EvaluateBean, ItemFirstCommentBinding> {
    private final TagUtil tagUtil = new TagUtil();

    public FirstCommentAdapter(Activity content, String id) {
        super(content);
        // id is the goods id, shared by every comment row.
        this.id = id;
    }

    private String id;

    @Override
    protected void show(ItemFirstCommentBinding binding, EvaluateBean data, int position) {
        // replace removes every space of the nickname, inner ones too ("a b c" becomes "abc"), and
        // trim then drops other whitespace at the ends. Nickname and content must not be null.
        tagUtil.setTag(binding.commentName, data.getNickName().replace(" ", "").trim());
        tagUtil.setTag(binding.commentContent, data.getContent().trim());

        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentListActivity.skip(id);
            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_first_comment;
    }
}
