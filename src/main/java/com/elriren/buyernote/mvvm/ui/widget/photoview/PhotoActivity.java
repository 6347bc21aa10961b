/*
 * Full-screen image viewer that pages through the URL list given in its intent extras. init builds
 * the pager, adapter and dot indicator, and the fragments then drive this activity through
 * EventBus: "Photo_off" closes it and a PictureEventBus starts a save. Saving records the path
 * first, then runs at once if file permissions are granted or later from the permission callback,
 * decoding the image with Glide and writing it to the album.
 */
package com.elriren.buyernote.mvvm.ui.widget.photoview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.eventbus.PictureEventBus;
import com.elriren.buyernote.databinding.PhotoBinding;
import com.elriren.buyernote.mvvm.ui.util.BitmapManager;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.util.PermissionUtil;
import com.elriren.tool.util.StatusUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//图片浏览


public class PhotoActivity extends BaseActivity<PhotoBinding>{


    private ImageViewPagerAdapter adapter;
    private String path;

    @Override
    protected void init() {
        StatusUtil.setImmerseLayout(this, Binding.statusBar);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Bundle bundle = getIntent().getExtras();

        // A missing "page" reads as 0 and a missing "memorycache" as false, so by default the
        // first image shows and the memory cache is used.
        ArrayList urls = bundle.getParcelableArrayList("imgs");
        int page = bundle.getInt("page");
        boolean isCache = bundle.getBoolean("memorycache", false);

        adapter = new ImageViewPagerAdapter(getSupportFragmentManager(), urls, isCache);
        Binding.pager.setAdapter(adapter);
        // Keeps every page alive so all images load up front; five URLs give a limit of 4, while
        // one URL gives 0, which ViewPager raises to its minimum of 1.
        Binding.pager.setOffscreenPageLimit(urls.size() - 1);
        // Set after the adapter so the requested page exists.
        Binding.pager.setCurrentItem(page);
        Binding.photoCircleIndicator.setViewPager(Binding.pager);
        // A single image needs no dots.
        Binding.photoCircleIndicator.setVisibility(urls.size() == 1 ? View.GONE : View.VISIBLE);

    }

    @Override
    protected int setContentLayout() {
        return R.layout.photo;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onEvent(String msg) {
        super.onEvent(msg);
        // Matches the text ImageFragment posts when its photo or spinner is tapped.
        if (msg.equals("Photo_off")){
            finish();
        }
    }


    /**
     * Runs on the main thread; the path is stored before the permission check because save reads
     * the field, including when it is called later from onRequestPermissionsResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PictureEventBus msg){
        path=msg.getPath();
        if (PermissionUtil.checkPermissionAllGranted(this, PermissionUtil.permissionFile, PermissionUtil.requestCode)) {
            save();
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the fade replaces the default exit animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    //授权的回调
    @Override
    protected void onRequestPermissionsResult(boolean state) {
        // A true state saves the path stored by the last PictureEventBus; false only shows a toast
        // asking for file permissions.
        if (state){
            save();
        }else {
            ToastUtil.ToastShow_Short("没有权限,请手动开启文件读写权限");
        }
    }

    private void save(){
        // An empty or never-set path saves nothing. This load is bound to the activity through
        // Glide.with(this) and uses Glide's default caching, unlike the fragment's load; the toast
        // reports whether BitmapManager.saveAlbum succeeded.
        if (!TextUtils.isEmpty(path)){
            Glide.with(this)
                    .load(path)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            ToastUtil.ToastShow_Short(BitmapManager.saveAlbum(resource)?"已保存到相册!":"保存图片失败!");
                        }
                    });
        }
    }
}
