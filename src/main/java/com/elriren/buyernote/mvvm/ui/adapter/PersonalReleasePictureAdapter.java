/*
 * Lists the pictures picked for a post as a grid of equal square tiles, plus a final tile that
 * opens an image selector. show draws each picked picture with a cancel badge, and lastItemShow
 * draws the add tile without one. Both size the tile from _3RowsWidth, which the constructor
 * computes once. Tapping a picture opens PhotoActivity with every path in lists and the tapped
 * index. Tapping cancel reports to listener and then removes the item, and getImages hands back
 * lists itself rather than a copy.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemPersonalReleasePictureBinding;
import com.elriren.buyernote.mvvm.model.entity.UpLoadBean;
import com.elriren.buyernote.mvvm.ui.util.GlideLoader;
import com.elriren.buyernote.mvvm.ui.util.SmartRecyclerView.BaseSmartRecyclerViewAdapter;
import com.elriren.buyernote.mvvm.ui.widget.photoview.PhotoActivity;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.PermissionUtil;
import com.elriren.tool.util.SizeUtil;
import com.elriren.tool.util.ToastUtil;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * 这是一个发布作品的上传图片 RecyclerView Adapter
 * 上传图片
 */

public class PersonalReleasePictureAdapter extends BaseSmartRecyclerViewAdapter<UpLoadBean,ItemPersonalReleasePictureBinding> {

    //每张图片的宽度：屏幕宽度减去70dp后三等分
    private int _3RowsWidth=0;
    private ImageConfig imageConfig;


    public PersonalReleasePictureAdapter(Activity activity) {
        super(activity);
        setDefaultValues();
    }

    //设置默认值
    private void setDefaultValues(){
        // The result is truncated to whole pixels. For example, if dip2px gives 210 on a 1080 px
        // wide screen, (1080 - 210) / 3.0 = 290.0, so each tile is 290 by 290.
        _3RowsWidth=(int) ((SizeUtil.getScreenWidth(activity)- SizeUtil.dip2px(activity,70))/3.0);
    }
    //显示的数据
    @Override
    protected void show(ItemPersonalReleasePictureBinding binding, final UpLoadBean bean, final int position) {
        //设置图片大小
        ViewGroup.LayoutParams lp=binding.ivPic.getLayoutParams();
        lp.width=_3RowsWidth;
        // Height copies width so every tile is square, and CENTER_CROP fills that square without
        // stretching the image.
        lp.height=lp.width;
        binding.ivPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.ivPic.setLayoutParams(lp);
        String filePath=bean.getPath();
        Glide.with(activity).load(filePath).into(binding.ivPic);

        // The badge is made visible again here because a recycled holder may last have shown the
        // add tile, which sets it to GONE.
        binding.ivCancel.setVisibility(View.VISIBLE);
        //点击图片，查看大图
        binding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // Collects the path of every picked picture so the viewer can page through all of
                // them, starting at this tile's position.
                ArrayList imgs=new ArrayList<>();
                for(int i=0;i<lists.size();i++){
                    imgs.add(lists.get(i).getPath());
                }
                bundle.putInt("page",position);
                bundle.putParcelableArrayList("imgs",imgs);
                ActivityUtil.skipActivity(PhotoActivity.class,bundle);
            }
        });
        //点击取消
        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before del, so it still sees the item at position in
                // lists.
                if(listener!=null)listener.onCallback(v,bean,position);
                del(position);
            }
        });
    }

    //最后一个Item条目显示不同
    @Override
    protected void lastItemShow(ItemPersonalReleasePictureBinding binding, final int position) {
        //设置图片大小
        ViewGroup.LayoutParams lp=binding.ivPic.getLayoutParams();
        lp.width=_3RowsWidth;
        lp.height=lp.width;
        binding.ivPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.ivPic.setLayoutParams(lp);
        //设置本地图片，展示添加按钮
        Glide.with(activity).load(R.mipmap.upload_photo).into(binding.ivPic);
        //添加按钮没有取消图标
        binding.ivCancel.setVisibility(View.GONE);
        //点击添加按钮，选中图片
        binding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At a count of 10 a toast shows and nothing opens. Otherwise the selector's limit
                // is 10 minus the count, so a count of 4 allows 6 more.
                if(getItemCount()==10) {
                    ToastUtil.ToastShow_Short("最多能上传9张图片哦");
                    return;
                }
                // OpenImage runs only when checkPermissionAllGranted returns true; otherwise this
                // tap does nothing more.
                if (PermissionUtil.checkPermissionAllGranted(activity, PermissionUtil.permissionCamera,
                        PermissionUtil.requestCode)) {//检查权限
                    OpenImage(10 - getItemCount());
                }
            }
        });
    }

    //打开图片选择dialog
    public void OpenImage(int selectMaxSize) {
        imageConfig = new ImageConfig.Builder(new GlideLoader())
                .mutiSelect()
                .mutiSelectMaxSize(selectMaxSize)
                .showCamera()
                .filePath("/ImageSelector/Pictures")
                .build();
        ImageSelector.open(activity, imageConfig);
    }

        //返回发布页的图片
    public List<UpLoadBean> getImages() {
        return lists;
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_personal_release_picture;
    }
}
