/*
 * Shows one small picture for each PhotosBean inside a message row. It sizes the image view by how
 * many pictures the list holds, loads the path with Glide at that size, and opens PhotoActivity
 * when tapped. The params are written back to the view before the load, so the override matches
 * the view. A tap gathers the path of every bean in the list and passes them to the viewer with
 * the tapped position.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemCommunityMsgPictureBinding;
import com.elriren.buyernote.mvvm.model.entity.PhotosBean;
import com.elriren.buyernote.mvvm.ui.widget.photoview.PhotoActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.SizeUtil;

import java.util.ArrayList;

public class CommunityMsgPictureAdapter extends BaseRecyclerViewAdapter<PhotosBean, ItemCommunityMsgPictureBinding> {

    public CommunityMsgPictureAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemCommunityMsgPictureBinding bind, PhotosBean bean, int position) {
        ViewGroup.LayoutParams layoutParams = bind.pic.getLayoutParams();
        // More than one image makes each cell a 42dp cropped square. A single image whose path is
        // longer than 60 characters becomes a 100x60dp view aligned top-start. Otherwise the
        // params already on the recycled view are left unchanged.
        if (lists.size() > 1) {
            layoutParams.width = SizeUtil.dip2px(activity, 42);
            layoutParams.height = SizeUtil.dip2px(activity, 42);
            bind.pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        else{
            if(lists!=null && lists.size()>0 && lists.get(position).getPath().length()>60){
                layoutParams.width = SizeUtil.dip2px(activity, 100);
                layoutParams.height = SizeUtil.dip2px(activity, 60);
                bind.pic.setScaleType(ImageView.ScaleType.FIT_START);
            }
        }
        bind.pic.setLayoutParams(layoutParams);

        // Glide decodes the image at the width and height just set on the view, rather than
        // measuring the view itself.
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
                // The list is read when the tap happens. The position captured at bind time goes
                // under "page" and the paths go under "imgs".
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
        return R.layout.item_community_msg_picture;
    }
}
