/*
 * Shows a record's photos as thumbnails whose size depends on how many there are, and opens the
 * full-screen viewer on tap. Each tap rebuilds the path list from the adapter's items and passes
 * it, with the tapped index, to PhotoActivity.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemSendRecordPictureViewBinding;
import com.elriren.buyernote.mvvm.model.entity.PhotosBean;
import com.elriren.buyernote.mvvm.ui.widget.photoview.PhotoActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.SizeUtil;
import com.elriren.tool.util.TagUtil;

import java.util.ArrayList;

public class SendRecordPictureAdapter extends BaseRecyclerViewAdapter<PhotosBean, ItemSendRecordPictureViewBinding> {

    private final TagUtil tagUtil=new TagUtil();

    public SendRecordPictureAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemSendRecordPictureViewBinding binding, final PhotosBean photosBean, final int position) {
        final ViewGroup.LayoutParams layoutParams = binding.ivPic.getLayoutParams();

        // With several photos, each becomes a 100dp square, cropped to fill it.
        if(lists.size()>1){
            layoutParams.width= SizeUtil.dip2px(activity,100);
            layoutParams.height= SizeUtil.dip2px(activity,100);
            binding.ivPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        else if (lists!=null&& lists.size()>0&&lists.get(position).getPath().length()>60){
            layoutParams.width=SizeUtil.dip2px(activity,330);
            layoutParams.height=SizeUtil.dip2px(activity,180);
            binding.ivPic.setScaleType(ImageView.ScaleType.FIT_START);
        }

        // Reassigning the params makes the view lay itself out again at the new size.
        binding.ivPic.setLayoutParams(layoutParams);
        tagUtil.setTag(binding.ivPic,photosBean.getPath());
        binding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                ArrayList arrayList=new ArrayList<>();
                for (int i = 0; i < lists.size(); i++) {
                    arrayList.add(lists.get(i).getPath());
                }

                // The viewer receives the tapped index under page and every item's path, in
                // adapter order, under imgs; tapping the second of three photos opens page 1.
                bundle.putInt("page",position);
                bundle.putParcelableArrayList("imgs",arrayList);
                ActivityUtil.skipActivity(PhotoActivity.class,bundle);
            }
        });

    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_send_record_picture_view;
    }
}
