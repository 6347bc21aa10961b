/*
 * Shows the selected image paths as thumbnails loaded with Glide, each with a cancel button.
 * Cancel removes the image through the base del. When the list becomes empty, it posts the string
 * event "未选择图片" so a subscriber can react to the empty selection.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemOpenAlbumBinding;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.EventUtil;

public class OpenAlbumAdapter extends BaseRecyclerViewAdapter<String, ItemOpenAlbumBinding> {
    public OpenAlbumAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemOpenAlbumBinding view, String item, final int position) {
        Glide.with(activity).load(lists.get(position)).into(view.pic);
        view.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the row by the position captured when it was bound, and then checks
                // whether any images remain.
                del(position);
                if (lists.size() == 0) {
                    EventUtil.post("未选择图片");
                }
            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_open_album;
    }
}
