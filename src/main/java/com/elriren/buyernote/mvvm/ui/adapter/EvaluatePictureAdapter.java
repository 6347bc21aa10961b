/*
 * Shows each image URL string in an item_evaluate_picture cell through Glide, with a placeholder
 * while loading and a separate image on failure. Tapping a picture opens PhotoActivity with the
 * whole list and the tapped index, so the viewer starts on that image.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemEvaluatePictureBinding;
import com.elriren.buyernote.mvvm.ui.widget.photoview.PhotoActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.ActivityUtil;

import java.util.ArrayList;

public class EvaluatePictureAdapter extends BaseRecyclerViewAdapter<String, ItemEvaluatePictureBinding> {

    public EvaluatePictureAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemEvaluatePictureBinding binding, String data, final int position) {
        Glide.with(activity)
                .load(data)
                .placeholder(R.mipmap.load_image)
                .error(R.mipmap.load_image_fail)
                .crossFade()
                .into(binding.pic);

        binding.pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The copy is built when the tap happens, so the viewer gets the adapter's list as
                // it is at that moment, not as it was when the row was bound.
                ArrayList list = new ArrayList<>();
                for (int i = 0; i < lists.size(); i++) {
                    list.add(lists.get(i));
                }
                // The position is captured when the row is bound. Tapping the third picture passes
                // 2 as the starting page.
                bundle.putInt("page", position);
                bundle.putParcelableArrayList("imgs", list);
                ActivityUtil.skipActivity(PhotoActivity.class, bundle);
            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_evaluate_picture;
    }

}
