package com.elriren.tool.util;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elriren.tool.R;

public class ImageLoadUtil {

    /**
     * 加载用户头像
     *
     * @param view imageview
     * @param url  url
     */
    @BindingAdapter("loadHead")
    public static void loadHead(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .error(R.mipmap.def_user_head)//加载失败的图片
                .into(view);
    }

    /**
     * 加载图片
     *
     * @param view imageview
     * @param url  url
     */
    @BindingAdapter("loadImage")
    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .placeholder(R.mipmap.load_image)//占位图
                .error(R.mipmap.load_image_fail)//加载失败的图片
                .crossFade()//淡入效果
                .into(view);
    }

    /**
     * 加载图片
     *
     * @param view imageview
     * @param url  url
     */
    @BindingAdapter("loaduploadImage")
    public static void loaduploadImage(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .placeholder(R.mipmap.up_icon)//占位图
                .error(R.mipmap.load_image_fail)//加载失败的图片
                .crossFade()//淡入效果
                .into(view);
    }

    /**
     * 加载资源图片
     *
     * @param view imageview
     * @param sel  资源id
     */
    @BindingAdapter("loadResImage")
    public static void loadResImage(ImageView view, int sel) {
        Glide.with(view.getContext())
                .load(sel)
                .crossFade()//淡入效果
                .into(view);
    }
}
