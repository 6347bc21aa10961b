/*
 * Shows the current user's album-sharing QR page with the user's name, avatar and a QR code built
 * from the user id, plus a paged list of goods. A hidden card view (Binding.qr) with the same
 * avatar and QR is rendered to an image file, and that file's path becomes the first photo of
 * every listed item. That is why the first list request waits for the capture. The page counter is
 * shared by refresh, load-more and failure handling, and the save and share buttons capture
 * Binding.layout as a bitmap.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivitySharedQrBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.entity.PhotosBean;
import com.elriren.buyernote.mvvm.model.entity.QRGoodListBean;
import com.elriren.buyernote.mvvm.ui.adapter.QRGoodListAdapter;
import com.elriren.buyernote.mvvm.ui.util.BitmapManager;
import com.elriren.buyernote.mvvm.ui.util.QRCodeHelp;
import com.elriren.buyernote.mvvm.ui.util.ThreadTask;
import com.elriren.buyernote.mvvm.ui.util.UMShare;
import com.elriren.buyernote.mvvm.viewmodel.HomePageSharedQRActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.PermissionUtil;
import com.elriren.tool.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HomePageSharedQRActivity extends BaseActivity<ActivitySharedQrBinding> implements HomePageContract.HomePageSharedQRActivityView, OnRefreshLoadMoreListener {

    private HomePageSharedQRActivityViewModel viewModel;
    /**
     * One-based page index; load-more raises it before the request, and finishFailed lowers it
     * again when a later page fails.
     */
    private int page = 1;
    private QRGoodListAdapter adapter;
    /**
     * Path of the captured QR card; it is null until the viewShot callback runs.
     */
    private String shot;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_shared_qr;
    }

    @Override
    protected void init() {
        Binding.tvName.setText("来自" + UserConstant.nickName + "的相册共享二维码");

        // Memory caching is allowed but disk caching is turned off for the visible avatar.
        Glide.with(this)
                .load(UserConstant.icon)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(Binding.civ);
        Binding.ivQr.setImageBitmap(QRCodeHelp.CreateFollowFriendRQCode(UserConstant.userId));

        viewModel = Inject.initS(this, HomePageSharedQRActivityViewModel.class);
        adapter = new QRGoodListAdapter(this);
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(adapter);

        // These views live inside the hidden card and receive the same name, avatar and QR as the
        // visible header.
        final CircleImageView icon = (CircleImageView) Binding.qr.findViewById(R.id.icon);
        TextView tv_name = (TextView) Binding.qr.findViewById(R.id.tv_name);
        tv_name.setText(UserConstant.nickName);
        final CircleImageView civ_icon = (CircleImageView) Binding.qr.findViewById(R.id.civ_icon);
        ImageView qr = (ImageView) Binding.qr.findViewById(R.id.iv_qr);
        qr.setImageBitmap(QRCodeHelp.CreateFollowFriendRQCode(UserConstant.userId));

        // The list is first requested only after the avatar load ends (drawing the avatar into the
        // hidden QR card when it loads) and that card is captured. Every item's first photo is that capture, so shot must be set
        // before results arrive.
        Glide.with(this)
                .load(UserConstant.icon)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        icon.setImageBitmap(resource);
                        civ_icon.setImageBitmap(resource);
                        BitmapManager.viewShot(Binding.qr, new BitmapManager.OnBitmapListener() {
                            @Override
                            public void BitmapPath(String bitmapPath) {
                                shot = bitmapPath;
                                viewModel.queryQRGoodList(UserConstant.user_token, page, 10);
                            }
                        });
                    }

                    // When the avatar fails to load, the card is captured without it, so the list
                    // is still requested.
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        BitmapManager.viewShot(Binding.qr, new BitmapManager.OnBitmapListener() {
                            @Override
                            public void BitmapPath(String bitmapPath) {
                                shot = bitmapPath;
                                viewModel.queryQRGoodList(UserConstant.user_token, page, 10);
                            }
                        });
                    }
                });
    }

    @Override
    protected void setListeners() {
        Binding.save.setOnClickListener(this);
        Binding.shareToWx.setOnClickListener(this);
        Binding.shareToCircle.setOnClickListener(this);

        Binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {
        // Save returns early. Both share buttons capture Binding.layout, and any other id returns,
        // so UMShare never gets a null media.
        Bitmap bitmap = null;
        SHARE_MEDIA media = null;
        switch (v.getId()) {
            case R.id.save:
                // When permissions are not all granted, save waits for the permission outcome
                // delivered to onRequestPermissionsResult.
                if (PermissionUtil.checkPermissionAllGranted(this, PermissionUtil.permissionFile, PermissionUtil.requestCode))
                    save();
                return;
            case R.id.share_to_wx:
                bitmap = BitmapManager.getViewBitmap(Binding.layout);
                media = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.share_to_circle:
                bitmap = BitmapManager.getViewBitmap(Binding.layout);
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            default:
                return;
        }
        UMShare.share(HomePageSharedQRActivity.this, media, bitmap);
    }

    @Override
    protected void onRequestPermissionsResult(boolean result) {
        if (result) {
            save();
        } else {
            ToastUtil.ToastShow_Short("没有权限,请手动开启文件读写权限");
        }
    }


    /**
     * The toast is shown right after saveAlbum returns, whatever the outcome.
     */
    private void save() {
        Bitmap bitmap = BitmapManager.getViewBitmap(Binding.layout);
        BitmapManager.saveAlbum(bitmap);
        ToastUtil.ToastShow_Short("已保存到相册!");
    }

    @Override
    public void QRGoodListResult(final Bean<List<QRGoodListBean>> bean) {
        // On a failed response, finishFailed stops the spinner and rolls back page for a
        // load-more.
        if (bean == null || bean.getStatusCode() != 200) {
            finishFailed();
            return;
        }
        // The spinner for the current mode is finished before the empty check, so an empty page
        // still stops it.
        if (page == 1) Binding.smartRefreshLayout.finishRefresh(true);
        else Binding.smartRefreshLayout.finishLoadMore(true);

        if (DataCheckUtil.isNullListBean(bean.getObject())) return;

        // In the background every item gets the user's avatar and nickname, and its newPhotos list
        // is the capture followed by at most 8 of its own photos. For example, 12 photos give 9
        // entries (capture plus the first 8) and 3 photos give 4.
        new ThreadTask<List<QRGoodListBean>>() {
            @Override
            public List<QRGoodListBean> onDoInBackground() {
                List<QRGoodListBean> list = bean.getObject();
                for (QRGoodListBean qrGoodListBean : list) {
                    qrGoodListBean.setPhoto(UserConstant.icon);
                    qrGoodListBean.setNickName(UserConstant.nickName);
                    List<PhotosBean> photos = qrGoodListBean.getPhotos();
                    List<PhotosBean> newPhotos = new ArrayList<>();
                    newPhotos.add(new PhotosBean().setId("").setPath(shot));
                    if (!DataCheckUtil.isNullListBean(photos)) {
                        if (photos.size() > 8) newPhotos.addAll(photos.subList(0, 8));
                        else newPhotos.addAll(photos);
                    }
                    qrGoodListBean.setNewPhotos(newPhotos);

                }
                return list;
            }

            @Override
            public void onResult(List<QRGoodListBean> r) {
                // The same list object that was changed in the background is handed to the
                // adapter; page is read when the result arrives, so page 1 replaces the data and
                // other pages append.
                if (page == 1) adapter.setData(bean.getObject());
                else adapter.addData(bean.getObject());
            }
        }.execute();


    }


    @Override
    public void fail() {
        finishFailed();
        ToastUtil.ToastShow_Short_fail();
    }

    /**
     * A failed first page only stops the refresh. A failed later page also steps page back, so the
     * next load-more asks for the same page again.
     */
    private void finishFailed() {
        if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(false);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(false);
            page -= 1;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is incremented before the request and restored by finishFailed if it fails.
        page += 1;
        viewModel.queryQRGoodList(UserConstant.user_token, page, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts from page 1, so its result replaces the adapter's data.
        page = 1;
        viewModel.queryQRGoodList(UserConstant.user_token, page, 10);
    }

    /**
     * The Umeng session tracking is paired with onPause below.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
