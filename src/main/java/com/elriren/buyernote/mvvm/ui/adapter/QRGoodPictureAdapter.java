/*
 * Shows a post's photos as fixed 79dp square thumbnails and opens the full-screen viewer at the
 * tapped photo. Photos without an id have a fixed URL prefix removed from their path, both for the
 * thumbnail and for the list passed to PhotoActivity.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemQrGoodViewBinding;
import com.elriren.buyernote.mvvm.model.entity.PhotosBean;
import com.elriren.buyernote.mvvm.ui.widget.photoview.PhotoActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.SizeUtil;

import java.util.ArrayList;

public class QRGoodPictureAdapter extends BaseRecyclerViewAdapter<PhotosBean,ItemQrGoodViewBinding>{
    public QRGoodPictureAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemQrGoodViewBinding binding, final PhotosBean bean, final int position) {
        ViewGroup.LayoutParams lp = binding.pic.getLayoutParams();

        // The same pixel size is reused as the Glide override so images are decoded at thumbnail
        // size.
        lp.width = SizeUtil.dip2px(activity,79);
        lp.height = SizeUtil.dip2px(activity,79);

        binding.pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.pic.setLayoutParams(lp);

        // The prefix is stripped only when the id is empty; photos with an id load their path
        // unchanged.
        Glide.with(activity).load(TextUtils.isEmpty(bean.getId()) ?  bean.getPath().replace("https://bucket.example/","") : bean.getPath())
                .placeholder(R.mipmap.load_image)
                .error(R.mipmap.load_image_fail)
                .crossFade()
                .override(lp.width,lp.height)
                .into(binding.pic);

        binding.pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                ArrayList lists = new ArrayList<>();
                // Rebuilds the path list from every photo with the same stripping rule, so the
                // viewer's pages match the grid order.
                for (int i = 0;i < QRGoodPictureAdapter.this.lists.size();i++){
                    String id = QRGoodPictureAdapter.this.lists.get(i).getId();
                    String url = QRGoodPictureAdapter.this.lists.get(i).getPath();
                    if (TextUtils.isEmpty(id))url = url.replace("https://bucket.example/","");
                    lists.add(url);
                }
                // "page" is the tapped index, so the viewer opens on that photo; for example,
                // tapping the third thumbnail passes 2.
                bundle.putInt("page",position);
                bundle.putParcelableArrayList("imgs",lists);

                ActivityUtil.skipActivity(PhotoActivity.class,bundle);
            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_qr_good_view;
    }
}
