/*
 * Lets the image selector library load pictures through Glide: each path is center-cropped into
 * the target view, with a placeholder shown until the image arrives.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.yancy.imageselector.ImageLoader;

public class GlideLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .placeholder(R.mipmap.imageselector_photo)
                .centerCrop()
                .into(imageView);
    }

}
