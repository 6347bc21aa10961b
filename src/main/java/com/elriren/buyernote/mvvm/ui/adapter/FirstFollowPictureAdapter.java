/*
 * Binds each photo of a followed post into a picture cell and opens a full-screen viewer when a
 * cell is tapped. show() first sizes the image view, then hands that same size to Glide so the
 * bitmap is decoded to fit the cell. A tap rebuilds the path list of every photo and starts
 * PhotoActivity at the tapped index.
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
import com.elriren.buyernote.databinding.ItemFirstFollowPictureBinding;
import com.elriren.buyernote.mvvm.model.entity.PhotosBean;
import com.elriren.buyernote.mvvm.ui.widget.photoview.PhotoActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.SizeUtil;

import java.util.ArrayList;

/**
 * 关注 图片适配器
 */
public class FirstFollowPictureAdapter extends BaseRecyclerViewAdapter<PhotosBean, ItemFirstFollowPictureBinding> {
    private int _3RowsWidth = 0;
    private int _2RowsWidth = 0;
    private int _1RowsWidth = 0;
    private int _1RowsHieght = 0;

    public FirstFollowPictureAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_first_follow_picture;
    }

    @Override
    protected void show( ItemFirstFollowPictureBinding bind, PhotosBean t, int pos) {
        int position=pos;
        // The params object is edited in place and reapplied below. With more than one photo each
        // cell is a 79 dp square cropped to fill. A lone photo whose path is longer than 60
        // characters gets a 330 by 180 dp box. Any other lone photo leaves the params untouched,
        // so the view keeps its own size.
        ViewGroup.LayoutParams lp = bind.pic.getLayoutParams();
        //根据多图和单图更改控件属性
        if (lists.size() > 1) {
            lp.width=SizeUtil.dip2px(activity,79);
            lp.height=SizeUtil.dip2px(activity,79);
            bind.pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }else{
            if(lists!=null && lists.size()>0&&lists.get(position).getPath().length()>60) {
                lp.width=SizeUtil.dip2px(activity,330);
                lp.height=SizeUtil.dip2px(activity,180);
                bind.pic.setScaleType(ImageView.ScaleType.FIT_START);
            }
        }

        bind.pic.setLayoutParams(lp);
        String uri="";
        // Photos without an id have the fixed host prefix stripped before loading, and photos with
        // an id load their stored path. The click handler repeats this rule, so the viewer gets
        // the same strings as the thumbnails.
        if (TextUtils.isEmpty(t.getId())) {
            uri=t.getPath().replace("https://images.example/", "");//阿里云OSS
        }else {
            uri= t.getPath();
        }
        Glide.with(activity)
                .load(uri)
                .placeholder(R.mipmap.load_image)
                .error(R.mipmap.load_image_fail)
                .crossFade()
                .override(lp.width,lp.height)
                .into(bind.pic);
        bind.pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                ArrayList urls = new ArrayList<>();
                for (int i = 0; i < lists.size(); i++) {
                    String id = lists.get(i).getId();
                    String p = lists.get(i).getPath();
                    if (TextUtils.isEmpty(id)) {
                        p = p.replace("https://images.example/", "");//阿里云OSS
                    }
                    urls.add(p);
                }
                // position is captured at bind time. For three photos with the second tapped, page
                // is 1 and imgs holds all three paths in list order.
                data.putInt("page", position);
                data.putParcelableArrayList("imgs", urls);
                ActivityUtil.skipActivity(PhotoActivity.class, data);
            }
        });
    }

}
