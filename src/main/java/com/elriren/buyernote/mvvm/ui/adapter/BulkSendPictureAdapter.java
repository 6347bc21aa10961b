/*
 * Shows the chosen picture paths for a bulk send in a grid, followed by an add tile. getItemCount
 * always reports one more than the list size (one when the list is null or empty), and the last
 * position is always the add tile. Tapping the tile checks camera permission and then opens a
 * multi-select picker. Tapping a picture opens PhotoActivity at that index with all the paths, and
 * its cancel icon removes that path. onBindViewHolder replaces the base binding entirely, so show
 * is never used.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemBulkSendPictureBinding;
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

public class BulkSendPictureAdapter extends BaseRecyclerViewAdapter<String, ItemBulkSendPictureBinding> {

    public BulkSendPictureAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_bulk_send_picture;
    }

    @Override
    protected void show(ItemBulkSendPictureBinding binding, String data, int position) {
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int posit) {
        ItemBulkSendPictureBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Example: with 3 paths, positions 0 to 2 are pictures and position 3 is the add tile.
        if (posit == getItemCount() - 1) {
            Glide.with(activity).load(R.mipmap.upload_photo).into(binding.ivPic);
            binding.ivCancel.setVisibility(View.GONE);
            binding.ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean hasPermissions = PermissionUtil.checkPermissionAllGranted(activity, PermissionUtil.permissionCamera, PermissionUtil.requestCode);
                    // If the permissions are not all granted, this tap does not open the picker.
                    if (hasPermissions) {
                        OpenImage();
                    }
                }
            });
            // Returns early so the tile is not bound as a picture; lists.get at this position
            // would be out of range.
            return;
        }
        String data = lists.get(posit);
        Glide.with(activity).load(data).into(binding.ivPic);
        // Holders are recycled between the tile and picture rows, so the cancel icon's visibility
        // is set in both branches.
        binding.ivCancel.setVisibility(View.VISIBLE);
        binding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Copies every path so the viewer gets the full set and starts on page posit.
                ArrayList arrayList = new ArrayList<>();
                for(int i = 0;i<lists.size();i++){
                    arrayList.add(lists.get(i));
                }

                bundle.putInt("page", posit);
                bundle.putParcelableArrayList("imgs", arrayList);
                ActivityUtil.skipActivity(PhotoActivity.class, bundle);
            }
        });
        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // del refreshes the whole grid, so the add tile moves up one slot.
                del(posit);
            }
        });
    }

    public void OpenImage() {
        // The picker allows at most 3 images per opening; this method does not limit the total
        // list size across openings.
        ImageConfig imageConfig
                = new ImageConfig.Builder(
                new GlideLoader())
                .mutiSelect()
                .mutiSelectMaxSize(3)
                .showCamera()
                .filePath("/ImageSelector/Pictures")
                .build();
        ImageSelector.open(activity, imageConfig);
    }

    @Override
    public int getItemCount() {
        if (lists != null){
            if (lists.size() == 0) {
                return 1;
            }else{
                return lists.size() + 1;
            }
        }else {
            return  1;
        }
    }

    /**
     * Returns the backing list itself, which holds only paths and not the add tile.
     */
    public List<String> getImages() {
        return lists;
    }
}
