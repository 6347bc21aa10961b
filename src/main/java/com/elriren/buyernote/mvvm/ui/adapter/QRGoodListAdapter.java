/*
 * Binds a feed of posts, each with an author, time, expandable text and a three-column photo grid,
 * and offers share, download and copy actions on each post. Post type "0" marks goods; other types
 * are community posts, and the type decides which QR code is built. The download action opens a
 * dialog. Confirming merges the post photos with a QR bitmap and shares the result with the text
 * to WeChat Moments. Opening the dialog already copies the text and, if file permission is
 * granted, saves the photos to the album.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemQrGoodListViewBinding;
import com.elriren.buyernote.databinding.PopOpenWxBinding;
import com.elriren.buyernote.mvvm.model.entity.PhotosBean;
import com.elriren.buyernote.mvvm.model.entity.QRGoodListBean;
import com.elriren.buyernote.mvvm.model.entity.ShareConfig;
import com.elriren.buyernote.mvvm.ui.activity.OneClickPushActivity;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserLoginActivity;
import com.elriren.buyernote.mvvm.ui.util.BitmapManager;
import com.elriren.buyernote.mvvm.ui.util.QRCodeHelp;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.ui.util.TimeUtil;
import com.elriren.buyernote.mvvm.ui.util.UMShare;
import com.elriren.buyernote.mvvm.ui.util.combine.CombineBitmapTools;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.PermissionUtil;
import com.elriren.tool.util.SizeUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class QRGoodListAdapter extends BaseRecyclerViewAdapter<QRGoodListBean,ItemQrGoodListViewBinding> {



    private final TagUtil tagUtil = new TagUtil();

    public QRGoodListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(final ItemQrGoodListViewBinding binding, final QRGoodListBean bean, int position) {

        // The divider is hidden for the first row only.
        binding.line.setVisibility(position == 0?View.GONE:View.VISIBLE);


        tagUtil.setTag(binding.tvTitle,bean.getNickName());
        tagUtil.setTag(binding.tvTime, TimeUtil.convertTimeToFormat(bean.getTime()));
        tagUtil.setTag(binding.tvContent,bean.getDetails());

        // The avatar widget gets the photo, the grade and a VIP flag that is true only when
        // getIsVip is "1".
        binding.icon.setValue(bean.getPhoto(),bean.getGrade(),bean.getIsVip().equals("1"));

        // Captured once so the download callbacks choose between the goods QR code (user id plus
        // post id) and the community QR code (post id only).
        final boolean isGoods = bean.getType().equals("0");

        binding.layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-in users go to OneClickPushActivity with a ShareConfig built from the
                // post; others are sent to login instead.
                if (UserConstant.isLogin) {
                    OneClickPushActivity.skip(new ShareConfig().setIsGoods(bean.getType().equals("0"))
                            .setIsToWx(false).setTitle(bean.getGoodsName()).setContent(bean.getDetails())
                            .setPhotos((ArrayList<PhotosBean>) bean.getNewPhotos())
                            .setGoodInfo(UserConstant.userId,bean.getId())
                            .setCommunityId(bean.getId())
                            .setGoodName(bean.getGoodsName())
                            .setUserIcon(bean.getPhoto())
                            .setGrade(bean.getGrade()));
                }else {
                    ActivityUtil.skipActivity(UserLoginActivity.class,null);
                }
            }
        });

        // Each bind creates a fresh grid adapter with three columns and nested scrolling off, so
        // the grid scrolls with the outer list.
        FirstPictureAdapter adapter = new FirstPictureAdapter(activity);
        GridLayoutManager manager = new GridLayoutManager(activity,3);
        binding.rvPicture.setLayoutManager(manager);
        binding.rvPicture.setAdapter(adapter);
        binding.rvPicture.setNestedScrollingEnabled(false);
        adapter.setData(bean.getNewPhotos());

        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OtherUserDetailsActivity.skip(UserConstant.userId);
            }
        });

        binding.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is inflated per tap, so its buttons always refer to this post.
                PopOpenWxBinding binding1 = PopOpenWxBinding.inflate(activity.getLayoutInflater());
                final CustomDialog dialog = new CustomDialog(activity,binding1.getRoot(),Gravity.CENTER).setMax(false,false).build();
                binding1.buttonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                binding1.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Merges the post photos and the QR bitmap into a 150dp by 150dp image;
                        // the result callback copies the text again and shares the merged image
                        // with it.
                        CombineBitmapTools.combimePath(activity
                                , SizeUtil.dip2px(activity,150)
                                , SizeUtil.dip2px(activity,150)
                                ,(ArrayList<PhotosBean>)bean.getPhotos(),
                                isGoods ? QRCodeHelp.CreateGoodsRQBitmap(UserConstant.userId,bean.getId()) : QRCodeHelp.CreateCommunityRQBitmap(bean.getId()), new CombineBitmapTools.loadBimapListener() {
                                    @Override
                                    public void result(Bitmap bitmap) {

                                        StringUtil.CopyText(bean.getDetails());
                                        UMShare.shareBitmapWithText(activity, SHARE_MEDIA.WEIXIN_CIRCLE,bitmap,bean.getDetails());
                                    }
                                });
                    }
                });

                dialog.show();

                // Runs right after the dialog appears, before the user chooses, so the text is
                // already copied even if they cancel.
                if (!TextUtils.isEmpty(bean.getDetails())) {
                    StringUtil.CopyText(bean.getDetails());
                }

                // The second argument is the first new photo's path, or null when there are none,
                // in which case save skips the single-file step.
                if (PermissionUtil.checkPermissionAllGranted(activity,PermissionUtil.permissionFile,PermissionUtil.requestCode)) save(bean.getPhotos(),DataCheckUtil.isNullListBean(bean.getNewPhotos()) ? null : bean.getNewPhotos().get(0).getPath());

            }
        });

        // Waits for a layout, then checks whether the last visible line is ellipsized; for
        // example, text needing four lines in a two-line view gives a count above 0 and shows the
        // toggle. The listener removes itself, so the check runs once per bind.
        binding.tvContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (binding.tvContent.getLayout() != null){
                    int count = binding.tvContent.getLayout().getEllipsisCount(binding.tvContent.getLineCount() - 1);
                    binding.tvSwi.setVisibility(count>0 ? View.VISIBLE : View.GONE);
                    binding.tvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                }
            }
        });
        // Tapping the text copies the full details to the clipboard and confirms with a toast.
        binding.tvContent.setOnClickListener(view -> {
            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", bean.getDetails());
            cmb.setPrimaryClip(clip);
            ToastUtil.ToastShow_Short("已复制到剪贴板");
        });
        binding.tvSwi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is compared after spaces are removed. The "full text" label lifts the
                // line limit and the "collapse" label restores two lines, and each swaps the
                // label.
                String s = binding.tvSwi.getText().toString().replace(" ","").trim();
                if (s.equals("全文")) {
                    binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                    binding.tvSwi.setText("收起");
                }
                else if (s.equals("收起")){
                    binding.tvContent.setMaxLines(2);
                    binding.tvSwi.setText("全文");
                }
            }
        });
    }

    private void save(List<PhotosBean> photosBeans,String qr){
        // A fixed URL prefix and all spaces are removed, and the rest is decoded as a local file
        // path and saved when it is not empty.
        if (qr != null) qr = qr.replace("https://bucket.example/","").replace(" ","").trim();
        if (!TextUtils.isEmpty(qr)){
            BitmapManager.downAlbum(BitmapFactory.decodeFile(qr));
        }
        if (DataCheckUtil.isNullListBean(photosBeans)) return;

        for (PhotosBean bean : photosBeans){
            if (TextUtils.isEmpty(bean.getPath())) continue;

            // Each non-empty photo path is loaded asynchronously and saved when its bitmap is
            // ready, so saves can finish in any order.
            Glide.with(activity)
                    .load(bean.getPath())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            BitmapManager.downAlbum(resource);
                        }
                    });
        }
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_qr_good_list_view;
    }
}
