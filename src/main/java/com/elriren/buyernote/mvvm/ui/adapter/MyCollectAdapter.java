/*
 * Lists a user's saved entries with picture, text, a type label, source user name and date. The
 * type string is mapped to a bracketed label. Tapping a row opens the screen for that type: the
 * community detail, the goods detail, or the photo viewer for a picture. Any other type does
 * nothing on tap.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemMyCollectViewBinding;
import com.elriren.buyernote.mvvm.model.entity.CollectBean;
import com.elriren.buyernote.mvvm.ui.activity.CommunityFindDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.HomeShopDetailsActivity;
import com.elriren.buyernote.mvvm.ui.widget.photoview.PhotoActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.TagUtil;

import java.util.ArrayList;

public class MyCollectAdapter extends BaseRecyclerViewAdapter<CollectBean, ItemMyCollectViewBinding> {
    private final TagUtil tagUtil = new TagUtil();
    public MyCollectAdapter(Activity activity) {
        super(activity);

    }

    @Override
    protected void show(final ItemMyCollectViewBinding view, final CollectBean item, int position) {
        tagUtil.setTag(view.icon,item.getPicture());
        // Shows empty text when the words are null or the literal string "null".
        tagUtil.setTag(view.tvTitle,(item.getWords() == null || item.getWords().equals("null") ? "" : item.getWords()));
        // Maps types "1" to "5" to the community, goods, comment, picture and chat-record labels;
        // any other value shows "【其它】".
        tagUtil.setTag(view.tvType,(item.getType().equals("1") ? "【社区】" : (item.getType().equals("2") ? "【商品】" : (item.getType().equals("3") ? "【评论】" : (item.getType().equals("4") ? "【图片】" : (item.getType().equals("5") ? "【聊天记录】" : "【其它】"))))));
        tagUtil.setTag(view.tvName,item.getSrcUserName());
        tagUtil.setTag(view.tvTime,item.getCreateDate());
        view.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only types "1", "2" and "4" navigate. Type "3", "5", "6" or any other value
                // leaves the tap without effect.
                switch (item.getType()) {
                    case "1":
                        // Both detail screens receive the referenced id and the grade from the
                        // entry.
                        CommunityFindDetailsActivity.skip(item.getRefId(), item.getGrade());
                        break;
                    case "2":
                        HomeShopDetailsActivity.skip(item.getRefId(), item.getGrade());
                        break;
                    case "3":
                        break;
                    case "4":
                        // Opens the viewer at page 0 with a list named "imgs" that holds only this
                        // entry's picture.
                        Bundle bundle = new Bundle();
                        ArrayList strings = new ArrayList<>();
                        strings.add(item.getPicture());
                        bundle.putInt("page", 0);
                        bundle.putParcelableArrayList("imgs", strings);
                        ActivityUtil.skipActivity(PhotoActivity.class, bundle);
                        break;
                    case "5":
                        break;
                    case "6":
                        break;
                }
            }
        });

    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_my_collect_view;
    }
}
