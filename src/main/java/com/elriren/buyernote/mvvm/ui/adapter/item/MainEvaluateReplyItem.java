/*
 * Hosts a nested vertical list of ReplyBean replies inside one row. show() stores the binding,
 * builds a fresh MainEvaluateReplyAdapter and fills it from replyList. setData and addData later
 * replace or append replies through that stored binding and adapter, so both need show() to have
 * run first.
 */
package com.elriren.buyernote.mvvm.ui.adapter.item;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemMainEvaluateReplyBinding;
import com.elriren.buyernote.mvvm.model.entity.ReplyBean;
import com.elriren.buyernote.mvvm.ui.adapter.MainEvaluateReplyAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.TopFixedItemDecoration;
import com.elriren.tool.base.BaseMutiltemAdapter;
import com.elriren.tool.util.DataCheckUtil;

import java.util.ArrayList;
import java.util.List;

public class MainEvaluateReplyItem extends BaseMutiltemAdapter<ItemMainEvaluateReplyBinding> {
    /**
     * Holds every reply received so far; show() reloads the new adapter from it.
     */
    private List<ReplyBean> replyList;
    private MainEvaluateReplyAdapter adapter;
    private ItemMainEvaluateReplyBinding binding;


    public MainEvaluateReplyItem(Activity activity, List<ReplyBean> replyList) {
        super(activity);
        this.replyList = replyList;
    }

    public void setData(List<ReplyBean> replyList) {
        this.replyList = replyList;
        // A null or empty list hides the whole row; any other list makes it visible.
        binding.itemView.setVisibility(DataCheckUtil.isNullListBean(replyList) ? View.GONE : View.VISIBLE);
        adapter.setData(replyList);
    }

    public void addData(List<ReplyBean> replyList) {
        // A new merged list is built, so the list held earlier is not modified here. The adapter
        // receives only the new replies: with 3 held and 2 added, replyList has 5 entries while
        // adapter.addData gets 2.
        List<ReplyBean> merged = new ArrayList<>();
        if (this.replyList != null) merged.addAll(this.replyList);
        if (replyList != null) merged.addAll(replyList);
        this.replyList = merged;
        adapter.addData(replyList);
    }

    @Override
    public void onClick(View v) {}

    @Override
    protected void show(ItemMainEvaluateReplyBinding binding, int position) {
        this.binding = binding;
        adapter = new MainEvaluateReplyAdapter(activity);
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        // The R.id.rv tag marks that the decoration is already attached, so repeated show() calls
        // on the same view add it once instead of stacking copies.
        if (binding.rv.getTag(R.id.rv) == null) {
            binding.rv.addItemDecoration(new TopFixedItemDecoration(13));
            binding.rv.setTag(R.id.rv, Boolean.TRUE);
        }
        binding.rv.setNestedScrollingEnabled(false);
        binding.rv.setAdapter(adapter);
        // With no replies, the new adapter stays empty.
        if (!DataCheckUtil.isNullListBean(replyList)) {
            adapter.setData(replyList);
        }
    }

    @Override
    protected int MutiItemTypeConstant() {
        return ItemTypeConstant.TYPE_MAIN_EVALUATE_REPLY;
    }

    @Override
    protected int setMutiltemAdapterLayout() {
        return R.layout.item_main_evaluate_reply;
    }

}
