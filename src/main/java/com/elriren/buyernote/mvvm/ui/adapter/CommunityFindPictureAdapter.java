/*
 * Shows one cell of a picture grid for each PhotosBean. It sizes the image view by how many
 * pictures the list holds, loads the bean's path with Glide at that size, and opens PhotoActivity
 * when the cell is tapped. The layout params are changed and set back on the view before the load,
 * so Glide's override reads the final pixel size. A tap collects the path of every bean in the
 * adapter's list and sends them, with the tapped position, to the viewer.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemCommunityFindPictureBinding;
import com.elriren.buyernote.mvvm.model.entity.PhotosBean;
import com.elriren.buyernote.mvvm.ui.widget.photoview.PhotoActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.SizeUtil;

import java.util.ArrayList;

public class CommunityFindPictureAdapter extends BaseRecyclerViewAdapter<PhotosBean, ItemCommunityFindPictureBinding> {

    public CommunityFindPictureAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemCommunityFindPictureBinding bind, PhotosBean bean, int position) {
        ViewGroup.LayoutParams layoutParams = bind.pic.getLayoutParams();
        // With more than one picture, each cell becomes a 79dp square that crops to fill. With a
        // single picture, the view grows to 330x180dp and aligns to the top-start, but only when
        // the path is longer than 60 characters. Otherwise the params already on the view are left
        // as they are.
        if (lists.size() > 1) {
            layoutParams.width = SizeUtil.dip2px(activity, 79);
            layoutParams.height = SizeUtil.dip2px(activity, 79);
            bind.pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }else{
            if(lists!=null && lists.size()>0 && lists.get(position).getPath().length()>60){
                layoutParams.width = SizeUtil.dip2px(activity, 330);
                layoutParams.height = SizeUtil.dip2px(activity, 180);
                bind.pic.setScaleType(ImageView.ScaleType.FIT_START);
            }
        }
        bind.pic.setLayoutParams(layoutParams);
        // The image is decoded at the same width and height that were just set on the view, so
        // Glide uses that size instead of measuring the view first.
        Glide
                .with(activity)
                .load(bean.getPath())
                .placeholder(R.mipmap.load_image)
                .error(R.mipmap.load_image_fail)
                .crossFade()
                .override(layoutParams.width, layoutParams.height)
                .into(bind.pic);
        bind.pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Paths are read from the list when the tap happens, not when the row was bound.
                // The position captured at bind time is sent under "page" beside the paths under
                // "imgs".
                ArrayList arrayList = new ArrayList<>();
                for (int i=0;i<lists.size();i++){
                    arrayList.add(lists.get(i).getPath());
                }
                bundle.putInt("page", position);
                bundle.putParcelableArrayList("imgs", arrayList);
                ActivityUtil.skipActivity(PhotoActivity.class,bundle);
            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_community_find_picture;
    }
}
