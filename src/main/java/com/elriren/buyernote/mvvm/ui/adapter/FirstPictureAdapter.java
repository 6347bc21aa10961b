/*
 * Lays out home feed photos in cells and opens them in PhotoActivity with a fade-in when tapped.
 * The constructor computes cell sizes once from the screen width, and show() applies them. Several
 * photos share a square three-column size, and a lone photo with a path longer than 60 characters
 * gets a fixed 330 by 180 dp box. Glide then loads each path at the chosen size. Unlike the follow
 * adapter, paths are used exactly as stored.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemFirstPictureBinding;
import com.elriren.buyernote.mvvm.model.entity.PhotosBean;
import com.elriren.buyernote.mvvm.ui.widget.photoview.PhotoActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.BaseViewHolder;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.SizeUtil;

import java.util.ArrayList;

/**
 * -> 首页图片适配器
 */

public class FirstPictureAdapter extends BaseRecyclerViewAdapter<PhotosBean, ItemFirstPictureBinding> {


    /**
     * 一行显示多列的时候的显示图片的宽度
     */
    private int _3RowsWidth = 0;
    private int _2RowsWidth = 0;
    private int _1RowsWidth = 0;
    private int _1RowsHieght = 0;
    private PicAttProvider picAttProvider;

    public FirstPictureAdapter(Activity activity,PicAttProvider picAttProvider) {
        super(activity);
        this.picAttProvider = picAttProvider;
        // It reads activity, so it runs after the superclass constructor.
        setDefaultValues();
    }

    public FirstPictureAdapter(Activity activity) {
        this(activity, null);
    }

    private void setDefaultValues() {
        int width= SizeUtil.getScreenWidth(activity);
        _1RowsWidth=SizeUtil.dip2px(activity,330);
        _1RowsHieght=SizeUtil.dip2px(activity,180);
        // Three cells share the screen width minus 102 dp. If dip2px(102) returned 306 on a
        // 1080-pixel screen, each cell would be (1080 - 306) / 3.0 = 258 pixels, truncated to int.
        _3RowsWidth = (int) ((width-SizeUtil.dip2px(activity,102)) / (3.0));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout id held in the inherited rootViewId through data binding and wraps
        // its root in a BaseViewHolder.
        ItemFirstPictureBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                rootViewId, parent, false);
        return new BaseViewHolder(mBinding.getRoot());
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_first_picture;
    }

    @Override
    protected void show(ItemFirstPictureBinding bind, PhotosBean photosBean, int position) {
        //Glide 加载图片简单用法
        ViewGroup.LayoutParams lp = bind.pic.getLayoutParams();
        //根据多图和单图更改控件属性
        if (lists.size() > 1) {
            lp.width=_3RowsWidth;
            // Height copies width, so multi-photo cells stay square.
            lp.height=lp.width;
            bind.pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }else{
            // A lone photo with a path of 60 characters or fewer keeps the layout's own size and
            // scale type.
            if(lists!=null && lists.size()>0&&lists.get(position).getPath().length()>60) {
                lp.width=_1RowsWidth;
                lp.height=_1RowsHieght;
                bind.pic.setScaleType(ImageView.ScaleType.FIT_START);
            }
        }
        bind.pic.setLayoutParams(lp);

        Glide.with(activity)
                .load(photosBean.getPath())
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
                    String p = lists.get(i).getPath();
                    urls.add(p);
                }
                // page is the bind-time position, and imgs carries every path in list order, so
                // the viewer can page through all photos from the tapped one.
                data.putInt("page", position);
                data.putParcelableArrayList("imgs", urls);
                ActivityUtil.skipActivityFadein(PhotoActivity.class, data);
            }
        });
    }


    /**
     * Supplies a width and a height. The two-argument constructor stores one, and the one-argument
     * constructor passes null.
     */
    public interface PicAttProvider {
        int width();
        int height();

    }
}
