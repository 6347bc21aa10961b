/*
 * Displays a list of image paths or URLs and opens the full-screen viewer at the tapped image,
 * passing it the whole list.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemShowPictureBinding;
import com.elriren.buyernote.mvvm.ui.widget.photoview.PhotoActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.ActivityUtil;

import java.util.ArrayList;

public class ShowPictureAdapter extends BaseRecyclerViewAdapter<String, ItemShowPictureBinding> {

    public ShowPictureAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemShowPictureBinding binding, final String path, final int position) {
        // Glide shows the loading image until the picture arrives and the failure image if loading
        // fails, then fades the result in.
        Glide.with(activity)
                .load(path)
                .placeholder(R.mipmap.load_image)
                .error(R.mipmap.load_image_fail)
                .crossFade()
                .into(binding.ivPic);

        binding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // Copies every current item so the viewer can page through all of them, with page
                // set to the tapped position.
                ArrayList arrayList=new ArrayList<>();
                for (int i = 0; i < lists.size(); i++) {
                    arrayList.add(lists.get(i));
                }

                bundle.putInt("page",position);
                bundle.putParcelableArrayList("imgs",arrayList);
                ActivityUtil.skipActivity(PhotoActivity.class,bundle);
            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_show_picture;
    }
}
