/*
 * Binds each ReplyBean to an item_evaluate_reply_view row, showing the sender's nickname and the
 * reply content.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemEvaluateReplyViewBinding;
import com.elriren.buyernote.mvvm.model.entity.ReplyBean;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

public class EvaluateReplyAdapter extends BaseRecyclerViewAdapter<ReplyBean, ItemEvaluateReplyViewBinding> {

    /**
     * Created once in the constructor and shared by every row this adapter binds, instead of being
     * made per bind.
     */
    private TagUtil tagUtil;

    public EvaluateReplyAdapter(Activity activity) {
        super(activity);
        tagUtil = new TagUtil();
    }

    @Override
    protected void show(ItemEvaluateReplyViewBinding binding, ReplyBean data, int position) {
        tagUtil.setTag(binding.tvName, data.getFromNickName());
        tagUtil.setTag(binding.tvContent, data.getContent());
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_evaluate_reply_view;
    }
}
