/*
 * Shows picked comment photos with an add cell always in the last row, binding every row in
 * onBindViewHolder rather than in show. A tap on the add cell checks camera permission and opens
 * the image picker for up to five images at a time. A tap on a photo opens PhotoActivity at that
 * index with the whole list, and its cancel button removes the photo and refreshes the grid.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemUserCommentPictureBinding;
import com.elriren.buyernote.mvvm.ui.util.GlideLoader;
import com.elriren.buyernote.mvvm.ui.widget.photoview.PhotoActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.BaseViewHolder;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.PermissionUtil;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.util.ArrayList;
import java.util.List;

public class UserCommentPictureAdapter extends BaseRecyclerViewAdapter<String, ItemUserCommentPictureBinding> {

    private ImageConfig imageConfig;

    public UserCommentPictureAdapter(Activity context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        ItemUserCommentPictureBinding binding = (ItemUserCommentPictureBinding) DataBindingUtil.getBinding(holder.itemView);
        // Unlike the upload grid, the last row is the add cell whatever the count; with two
        // images, positions 0 and 1 are photos and 2 is the add cell.
        if (position == getItemCount() - 1) {
            Glide.with(activity).load(R.mipmap.upload_photo).into(binding.ivPic);
            binding.ivCancel.setVisibility(View.GONE);
            binding.ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If the check reports that not all camera permissions are granted, the tap
                    // returns without opening the picker.
                    if (!PermissionUtil.checkPermissionAllGranted(activity, PermissionUtil.permissionCamera, PermissionUtil.requestCode)) {
                        return;
                    }
                    OpenImage();
                }
            });
        } else {
            // Only positions below lists.size() reach here, since the extra last row is the add
            // cell.
            Glide.with(activity).load(lists.get(position)).into(binding.ivPic);
            binding.ivCancel.setVisibility(View.VISIBLE);
            binding.ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    ArrayList imgs = new ArrayList<>();
                    for (int i = 0; i < lists.size(); i++) {
                        imgs.add(lists.get(i));
                    }
                    bundle.putInt("page", position);
                    bundle.putParcelableArrayList("imgs", imgs);
                    ActivityUtil.skipActivity(PhotoActivity.class, bundle);
                }
            });

            binding.ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Uses the position captured at bind time; the full refresh rebinds every row,
                    // so each cell gets its new index.
                    lists.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Left empty because onBindViewHolder binds each row itself.
     */
    @Override
    protected void show(ItemUserCommentPictureBinding binding, String item, int position) {

    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_user_comment_picture;
    }

    public void OpenImage() {
        imageConfig = new ImageConfig.Builder(
                new GlideLoader())
                .mutiSelect()
                .mutiSelectMaxSize(5)
                .showCamera()
                .filePath("/ImageSelector/Pictures")
                .build();

        ImageSelector.open(activity, imageConfig);
    }

    @Override
    public int getItemCount() {
        if (lists != null) {
            // Both branches give size + 1, one more than the list for the add cell; a null list
            // also shows only the add cell.
            return lists.size() == 0 ? 1 : lists.size() + 1;
        } else {
            return 1;
        }
    }

    /**
     * Returns the backing list itself, so changes made through it show after a refresh.
     */
    public List<String> getImages() {
        return lists;
    }
}
