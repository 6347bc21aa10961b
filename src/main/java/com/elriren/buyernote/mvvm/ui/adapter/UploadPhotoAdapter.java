/*
 * Shows up to three picked photos in a grid of square cells, followed by an add cell while fewer
 * than three are picked. Cell width comes from the screen width and is handed to the subclass
 * through the abstract setMaxHieght. A tap on the add cell checks camera permission and opens the
 * image picker, limited to the slots still free. A tap on a photo opens PhotoActivity at that
 * photo, and its cancel button removes it from the list and from the matching upload list in
 * PhotoListBean.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemUploadPhotoBinding;
import com.elriren.buyernote.mvvm.model.entity.PhotoListBean;
import com.elriren.buyernote.mvvm.model.entity.UpLoadBean;
import com.elriren.buyernote.mvvm.ui.util.GlideLoader;
import com.elriren.buyernote.mvvm.ui.widget.photoview.PhotoActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.BaseViewHolder;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.PermissionUtil;
import com.elriren.tool.util.SizeUtil;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.util.ArrayList;
import java.util.List;

public abstract class UploadPhotoAdapter extends BaseRecyclerViewAdapter<String, ItemUploadPhotoBinding> {

    private Activity activity;
    /**
     * Side length in pixels of each square cell, shared by every row and computed once in the
     * constructor.
     */
    private int _3RowsWidth = 0;

    public UploadPhotoAdapter(Activity context) {
        super(context);
        this.activity = context;
        setDefaultValues();

    }

    //初始化值，与默认的size
    private void setDefaultValues() {
        // Leaves 70dp for margins and splits the rest three ways; e.g. a 1080px screen at density
        // 3 gives (1080 - 210) / 3.0 = 290px.
        _3RowsWidth = (int) ((SizeUtil.getScreenWidth(activity) - SizeUtil.dip2px(activity, 70)) / 3.0);
        setMaxHieght(_3RowsWidth);
    }

    public abstract void setMaxHieght(int hieght);

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        ItemUploadPhotoBinding binding = (ItemUploadPhotoBinding) DataBindingUtil.getBinding(holder.itemView);
        // Sized before branching, so the add cell and the photo cells are the same square.
        setImageSize(binding.ivPic);
        int maxImageCount = 3;
        // With two images there are three rows, and position 2 becomes the add cell; with three
        // images the last row is a photo and goes to the base adapter.
        if (position == getItemCount() - 1 && getImages().size() < maxImageCount) {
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
            // Photo rows are bound by the base adapter.
            super.onBindViewHolder(holder, position);
        }
    }

    private void setImageSize(ImageView img) {
        ViewGroup.LayoutParams lp = img.getLayoutParams();
        lp.width = _3RowsWidth;
        lp.height = lp.width;
        // Center crop fills the square without distortion, whatever the photo's shape.
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        img.setLayoutParams(lp);
    }

    @Override
    protected void show(ItemUploadPhotoBinding binding, final String item, final int position) {
        Glide.with(activity).load(item).into(binding.ivPic);
        binding.ivCancel.setVisibility(View.VISIBLE);
        setImageSize(binding.ivPic);
        binding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                ArrayList imgs = new ArrayList<>();
                // The preview gets the whole current list and the tapped index, so it can page
                // through every picked photo.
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

                // The position is the one captured at bind time. A full refresh rebinds every row
                // so each cell gets its new index and the add cell can return.
                // The forms that upload each pick keep the uploads in PhotoListBean in the grid's
                // order: the removed photo's upload goes too, so it is not sent.
                List<UpLoadBean> uploads = PhotoListBean.getInstance().getPhotos();
                // With two photos and two uploads, removing index 1 drops both entries; if the
                // counts differ, only the grid list changes.
                if (uploads != null && uploads.size() == lists.size()) uploads.remove(position);
                lists.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Built again on each OpenImage call.
     */
    private ImageConfig imageConfig;

    public void OpenImage() {
        imageConfig = new ImageConfig.Builder(
                new GlideLoader())
                .mutiSelect()
                .mutiSelectMaxSize(3 - getImages().size())
                .showCamera()
                .filePath("/ImageSelector/Pictures")
                .build();

        ImageSelector.open(activity, imageConfig);
    }

    @Override
    public int getItemCount() {
        if (lists != null) {
            // One extra row for the add cell while it shows (below three images), so an empty
            // or null list still shows one row.
            return lists.size() < 3 ? lists.size() + 1 : lists.size();
        } else {
            return 1;
        }
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_upload_photo;
    }

    /**
     * Returns the backing list itself rather than a copy, so callers' changes show up in the grid
     * after a refresh.
     */
    public List<String> getImages() {
        return lists;
    }

}
