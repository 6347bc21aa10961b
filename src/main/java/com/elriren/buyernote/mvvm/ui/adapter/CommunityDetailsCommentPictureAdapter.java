/*
 * Shows a comment's image URLs as Glide thumbnails, with a placeholder while loading and a
 * fallback image on failure. Tapping a thumbnail opens a full-screen photo viewer. The viewer gets
 * every URL in the adapter's list and the tapped index, so it opens at that picture.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemCommunityDetailsCommentPictureBinding;
import com.elriren.buyernote.mvvm.ui.widget.photoview.PhotoActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.ActivityUtil;

import java.util.ArrayList;

public class CommunityDetailsCommentPictureAdapter extends BaseRecyclerViewAdapter<String, ItemCommunityDetailsCommentPictureBinding> {

    public CommunityDetailsCommentPictureAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemCommunityDetailsCommentPictureBinding itemBinding, String s, final int position) {
        Glide.with(activity)
                .load(s)
                .placeholder(R.mipmap.load_image)
                .error(R.mipmap.load_image_fail)
                .crossFade()
                .into(itemBinding.pic);

        itemBinding.pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // putParcelableArrayList takes an ArrayList. The raw type lets the String URLs
                // pass its Parcelable element type at compile time.
                ArrayList imgs = new ArrayList<>();
                // The copy is made at tap time, so it holds whatever the list contains at that
                // moment.
                for (int i = 0; i < lists.size(); i++) {
                    imgs.add(lists.get(i));
                }
                // page is the tapped index: tapping the third thumbnail passes 2.
                bundle.putInt("page",position);
                bundle.putParcelableArrayList("imgs", imgs);
                ActivityUtil.skipActivity(PhotoActivity.class, bundle);
            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_community_details_comment_picture;
    }
}
