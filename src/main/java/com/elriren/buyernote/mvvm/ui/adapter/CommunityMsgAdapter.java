/*
 * Fills a message row from each CommunityMsgBean: the sender's avatar, name and time, an icon or
 * text picked by the message type, and either the picture or the text of the related circle post.
 * When the bean carries images, a nested CommunityMsgPictureAdapter grid shows them. Tapping the
 * row opens CommunityFindDetailsActivity with the bean's circle id and grade.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemCommunityMsgBinding;
import com.elriren.buyernote.mvvm.model.entity.CommunityMsgBean;
import com.elriren.buyernote.mvvm.ui.activity.CommunityFindDetailsActivity;
import com.elriren.buyernote.mvvm.ui.util.TimeUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.TagUtil;

public class CommunityMsgAdapter extends BaseRecyclerViewAdapter<CommunityMsgBean, ItemCommunityMsgBinding> {
    private final TagUtil tagUtil = new TagUtil();
    /**
     * Holds the picture adapter made by the latest bind that had images. Each such bind replaces
     * it, so it refers only to the most recent row.
     */
    private CommunityMsgPictureAdapter adapter;

    public CommunityMsgAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemCommunityMsgBinding bind, CommunityMsgBean bean, int layoutId) {
        tagUtil.setTag(bind.ivUserIcon, bean.getPhoto());
        tagUtil.setTag(bind.tvName, bean.getNickName());
        tagUtil.setTag(bind.tvContent, bean.getContent());
        String tpye = bean.getType();
        // Type codes: "1" or "4" show the content text, "3", "5" or "6" show the give icon, and
        // "2" shows the collect icon. Any other code hides all three. The type must not be null,
        // because equals is called on it.
        bind.tvContent.setVisibility(tpye.equals("1") || tpye.equals("4") ? View.VISIBLE : View.GONE);
        bind.ivMsgGive.setVisibility(tpye.equals("3") || tpye.equals("5") || tpye.equals("6") ? View.VISIBLE : View.GONE);
        bind.ivMsgCollect.setVisibility(tpye.equals("2") ? View.VISIBLE : View.GONE);
        tagUtil.setTag(bind.tvTime, TimeUtil.convertTimeToFormat(bean.getCreateDate()));
        // A null or empty picture falls back to showing the circle post's text. Otherwise the
        // picture is shown and the text is hidden.
        if (TextUtils.isEmpty(bean.getPicture())) {
            tagUtil.setTag(bind.tvCircleContent, bean.getCircleContent());
            bind.tvCircleContent.setVisibility(View.VISIBLE);
            bind.ivPicture.setVisibility(View.GONE);
        } else {
            tagUtil.setTag(bind.ivPicture, bean.getPicture());
            bind.tvCircleContent.setVisibility(View.GONE);
            bind.ivPicture.setVisibility(View.VISIBLE);
        }
        // With no images, the grid is hidden and the nested adapter is not rebuilt. A recycled row
        // keeps its old adapter, but it stays out of sight.
        bind.imgs.setVisibility(DataCheckUtil.isNullListBean(bean.getImgs()) ? View.GONE : View.VISIBLE);
        if (!DataCheckUtil.isNullListBean(bean.getImgs())) {
            adapter = new CommunityMsgPictureAdapter(activity);
            GridLayoutManager layoutManager = null;
            // More than one image gives three columns. Exactly one image gives a single column, so
            // it spans the width.
            if (bean.getImgs().size() > 1) {
                layoutManager = new GridLayoutManager(activity, 3);
            } else {
                layoutManager = new GridLayoutManager(activity, 1);
            }
            bind.rv.setLayoutManager(layoutManager);
            bind.rv.setAdapter(adapter);
            bind.rv.setNestedScrollingEnabled(false);
            adapter.setData(bean.getImgs());
        }

        bind.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommunityFindDetailsActivity.skip(bean.getCircleId(), bean.getGrade());
            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_community_msg;
    }
}
