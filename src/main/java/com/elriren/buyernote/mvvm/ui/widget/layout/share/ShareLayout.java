/*
 * Builds and drives a bottom share sheet and a centred QR-code card for either a goods item or a
 * community post. Callers configure one instance through chained setters, most of which store a
 * field and lazily create or refresh the QR card through CreatQRView; show then opens the sheet.
 * Tapping a grid entry closes the sheet and branches on the entry's label to share through
 * UMShare, copy a link, save images, open the QR card or start another activity, building links
 * and QR codes from the goods ids or the community id depending on isGoods. The QR card reads the
 * same fields, and its own buttons save or share a snapshot of it. isGoods should be set before
 * the setters whose output depends on it, because they read the flag at call time.
 */
package com.elriren.buyernote.mvvm.ui.widget.layout.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.PopGoodsQrBinding;
import com.elriren.buyernote.databinding.ShareViewBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.entity.GoodsDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.PhotosBean;
import com.elriren.buyernote.mvvm.model.entity.ShareBean;
import com.elriren.buyernote.mvvm.model.entity.ShareConfig;
import com.elriren.buyernote.mvvm.ui.activity.OneClickPushActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalReleaseActivityNew;
import com.elriren.buyernote.mvvm.ui.adapter.ShareAdapter;
import com.elriren.buyernote.mvvm.ui.util.BitmapManager;
import com.elriren.buyernote.mvvm.ui.util.QRCodeHelp;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.ui.util.UMShare;
import com.elriren.buyernote.mvvm.ui.util.combine.CombineBitmapTools;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.PermissionUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ShareLayout {
    private String title;
    private String price;
    private String content;
    private List<PhotosBean> photos;
    private String communityId;
    private String goodId;
    private String userId;
    private String commision;
    private String goodName;
    private Animation bottomUp;
    private Animation bottomDown;
    /**
     * Centred dialog wrapping the QR card; it is built together with qrBinding in CreatQRView, so
     * showQrDialog and hideQrDialog do nothing before then.
     */
    private CustomDialog qrDialog;
    private CustomDialog dialog;
    /**
     * Selects goods ids or the community id for every link and QR code, and decides which setters
     * write into the QR card.
     */
    private boolean isGoods ;
    /**
     * Created once by CreatQRView and reused; it stays null until the first setter that calls it,
     * so the QR methods below rely on such a setter having run.
     */
    private PopGoodsQrBinding qrBinding;
    private ShareViewBinding binding;
    private ShareAdapter adapter;
    private Activity activity;
    /**
     * When true, the first entry shares a combined image straight to WeChat Moments and show drops
     * the forwarding entry; when false, that entry opens OneClickPushActivity instead.
     */
    private boolean isToWx;
    private String userIcon;
    /**
     * Grid entries in display order; their labels are the keys matched in setListeners, so an
     * entry whose label matches no case only closes the sheet.
     */
    private List<ShareBean> data;

    /**
     * Starts with the nine goods entries. binding is inflated before init because init attaches
     * the grid to binding.rv, and init must create the adapter before setListeners registers the
     * click handler on it.
     */
    public ShareLayout(Activity activity) {
        this.activity = activity;
        data = new ArrayList<>();
        data.add(new ShareBean(R.mipmap.first_share_wechat_circle,"一键发圈"));
        data.add(new ShareBean(R.mipmap.first_share_wechat_friend,"微信好友"));
        data.add(new ShareBean(R.mipmap.first_share_qr,"商品二维码"));
        data.add(new ShareBean(R.mipmap.first_share_copy_link,"复制链接"));
        data.add(new ShareBean(R.mipmap.first_share_zone,"QQ空间"));
        data.add(new ShareBean(R.mipmap.first_share_qq,"QQ好友"));
        data.add(new ShareBean(R.mipmap.first_share_sina_blog,"新浪微博"));
        data.add(new ShareBean(R.mipmap.first_share_down,"下载图文"));
        data.add(new ShareBean(R.mipmap.first_share_forward,"编辑转发"));
        binding = ShareViewBinding.inflate(LayoutInflater.from(activity));
        dialog = new CustomDialog(activity, binding.getRoot(), Gravity.BOTTOM)
                .setMax(true, false)
                .build();
        init(activity);
        setListeners();
    }

    private void init(Activity activity){
        adapter = new ShareAdapter(activity);
        // Five columns, so the nine entries lay out as a row of five and a row of four.
        binding.rv.setLayoutManager(new GridLayoutManager(activity,5));
        binding.rv.setAdapter(adapter);
        adapter.setData(data);
        // Both slide animations are reused for every show and hide of the QR card's tip panel.
        bottomUp = AnimationUtils.loadAnimation(activity, R.anim.bottom_up);
        bottomDown = AnimationUtils.loadAnimation(activity, R.anim.bottom_down);
    }


    /**
     * Text sent with the Moments image: the title in square brackets, a newline, then the body;
     * title "Tea" with content "Fresh leaves" yields "[Tea]\nFresh leaves".
     */
    private String getContent(){
        StringBuffer sb = new StringBuffer();
        sb.append("[" + title + "]").append("\n").append(content);
        return sb.toString();
    }

    public void showQrDialog() {
        if (qrDialog != null) {
            qrDialog.show();
            if (isGoods){
                // The commission is parsed as a number: for "12.5" the tip shows 12.5 in large red
                // text inside an HTML sentence, while null or a value of zero or less falls back
                // to the plain tip; a non-numeric string makes parseDouble throw
                // NumberFormatException. Community mode leaves the tip text as it was.
                if (commision != null && Double.parseDouble(commision) > 0) {
                    qrBinding.shareTips.setText(Html.fromHtml("发给好友或者分享朋友圈，每邀请一位朋友购买将最多可以获得" + "<font color='#FF0000' ><big><big>" + commision + "</big></big></font>" + "元的奖励"));
                } else {
                    qrBinding.shareTips.setText("发现好东西，分享给好友或者朋友圈邀请好友一起购买哦～");
                }
            }

            // The tip panel slides up each time the card opens; hideQrDialog reverses this.
            qrBinding.btTipsContents.startAnimation(bottomUp);
            qrBinding.btTipsContents.setVisibility(View.VISIBLE);
        }
    }

    public void hideQrDialog() {

        if (qrDialog != null) {
            qrBinding.btTipsContents.startAnimation(bottomDown);
            qrBinding.btTipsContents.setVisibility(View.INVISIBLE);
            // A new Timer per call; its task cancels it after the single run so its thread does
            // not linger.
            final Timer timer = new Timer();

            // dismiss after the slide-down animation has had time to run
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    qrDialog.dismiss();
                    timer.cancel();
                }
            };
            timer.schedule(timerTask, 170);
        }
    }
    private void setListeners() {
        adapter.setOnClickListener(new BaseRecyclerViewAdapter.onClickListener<ShareBean>() {
            @Override
            public void onCallback(View view, ShareBean bean, int position) {
                // The sheet closes first on every tap, so each branch runs with the sheet already
                // gone.
                dialog.dismiss();
                // Dispatch is on the visible label string, so renaming an entry in the constructor
                // or in isGoods requires the matching case here.
                switch (bean.getIconName()){
                    case "一键发圈" :
                        // Direct path merges the photos with the goods or community QR bitmap into
                        // a 1080 by 1080 image and shares it with the bracketed text; otherwise
                        // the same data goes to OneClickPushActivity with isToWx forced true.
                        if (isToWx){
                            String contentStr = getContent();
                            CombineBitmapTools.combimePath(activity, 1080, 1080,(ArrayList)photos,
                                    isGoods ? QRCodeHelp.CreateGoodsRQBitmap(userId,goodId) : QRCodeHelp.CreateCommunityRQBitmap(communityId),
                                    new CombineBitmapTools.loadBimapListener() {
                                        @Override
                                        public void result(Bitmap bitmap) {
                                            // Only the plain body is copied to the clipboard, not
                                            // the bracketed text passed to the share.
                                            StringUtil.CopyText(content);
                                            UMShare.shareBitmapWithText(activity, SHARE_MEDIA.WEIXIN_CIRCLE, bitmap, contentStr);
                                        }
                                    });
                        }else {
                            OneClickPushActivity.skip(new ShareConfig()
                                    .setIsGoods(isGoods)
                                    .setIsToWx(true)
                                    .setTitle(title)
                                    .setContent(content)
                                    .setPhotos((ArrayList)photos)
                                    .setGoodInfo(userId,goodId)
                                    .setCommunityId(communityId)
                                    .setUserIcon(userIcon));
                        }
                        break;
                    case "微信好友" :
                        // The WeChat, QQ zone, QQ and Sina cases make the same call and differ
                        // only in the SHARE_MEDIA target; the link is the goods URL built from
                        // userId and goodId, or the community URL.
                        UMShare.share(activity, SHARE_MEDIA.WEIXIN,
                                isGoods ? QRCodeHelp.CreateGoodsRQUrl(userId,goodId) : QRCodeHelp.CreateCommunityRQUrl(communityId), title, content,userIcon);
                        break;
                    // Present only in the goods list; showQrDialog itself does nothing before the
                    // QR card exists.
                    case "商品二维码" :
                        showQrDialog();
                        break;

                    // Present only in the community list that isGoods(false) installs.
                    case "社区二维码" :
                        if (qrDialog != null){
                            showQrDialog();
                        }
                        break;
                    case "复制链接" :
                        // Both branches show the same toast; only the URL source differs.
                        if (isGoods){
                            StringUtil.CopyText(QRCodeHelp.CreateGoodsRQUrl(userId,goodId));
                            ToastUtil.ToastShow_Short("已复制到粘贴板");
                        }else {
                            StringUtil.CopyText(QRCodeHelp.CreateCommunityRQUrl(communityId));
                            ToastUtil.ToastShow_Short("已复制到粘贴板");
                        }
                        break;
                    case "QQ空间" :
                        UMShare.share(activity, SHARE_MEDIA.QZONE,
                                isGoods ? QRCodeHelp.CreateGoodsRQUrl(userId,goodId) : QRCodeHelp.CreateCommunityRQUrl(communityId), title, content,userIcon);
                        break;
                    case "QQ好友" :
                        UMShare.share(activity, SHARE_MEDIA.QQ,
                                isGoods ? QRCodeHelp.CreateGoodsRQUrl(userId,goodId) : QRCodeHelp.CreateCommunityRQUrl(communityId), title, content,userIcon);
                        break;
                    case "新浪微博" :
                        UMShare.share(activity, SHARE_MEDIA.SINA,
                                isGoods ? QRCodeHelp.CreateGoodsRQUrl(userId,goodId) : QRCodeHelp.CreateCommunityRQUrl(communityId), title, content,userIcon);
                        break;
                    case "下载图文" :
                        // The body is copied even when there turn out to be no photos to download.
                        if (!TextUtils.isEmpty(content)){
                            StringUtil.CopyText(content);
                        }
                        // This return leaves onCallback, so the permission check below is skipped.
                        if (DataCheckUtil.isNullListBean(photos)){
                            ToastUtil.ToastShow_Short("没有可下载的图文!");
                            return;
                        }
                        // Request code 43966 marks this permission request; when permission is not
                        // granted, nothing is downloaded here and no toast is shown.
                        boolean isGranted = PermissionUtil.checkPermissionAllGranted(activity,PermissionUtil.permissionFile, 43966);
                        if (isGranted) {
                            // Entries with an empty path are skipped; each remaining image is
                            // fetched asynchronously and written to the album when ready, so the
                            // success toast below appears before the downloads finish and whether
                            // or not they succeed.
                            for (PhotosBean bean_ : photos){
                                if (TextUtils.isEmpty(bean_.getPath()))continue;
                                Glide.with (activity)
                                        .load(bean_.getPath ())
                                        .asBitmap()
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                BitmapManager.downAlbum(resource);
                                            }
                                        });
                            }
                            ToastUtil.ToastShow_Short("已下载图文到相册!");
                        }
                        break;
                    case "编辑转发" :
                        // The first argument is always true; the id is goodId in goods mode and
                        // communityId otherwise.
                        PersonalReleaseActivityNew.skip(true,isGoods,isGoods ? goodId : communityId);
                        break;
                }
            }
        });
    }

    /**
     * Replaces the entry list; a later isGoods(false) overwrites it with the community list, and
     * show may still remove the forwarding entry from it.
     */
    public ShareLayout setData(List<ShareBean> data){
        this.data = data;
        adapter.setData(data);
        return this;
    }

    /**
     * Only false swaps in the community list, which puts the community QR entry in third place;
     * true keeps whatever list is current. Both paths create or refresh the QR card.
     */
    public ShareLayout isGoods(boolean isGoods){
        this.isGoods = isGoods;
        if (!isGoods){
            data = new ArrayList<>();
            data.add(new ShareBean(R.mipmap.first_share_wechat_circle,"一键发圈"));
            data.add(new ShareBean(R.mipmap.first_share_wechat_friend,"微信好友"));
            data.add(new ShareBean(R.mipmap.community_qr,"社区二维码"));
            data.add(new ShareBean(R.mipmap.first_share_copy_link,"复制链接"));
            data.add(new ShareBean(R.mipmap.first_share_zone,"QQ空间"));
            data.add(new ShareBean(R.mipmap.first_share_qq,"QQ好友"));
            data.add(new ShareBean(R.mipmap.first_share_sina_blog,"新浪微博"));
            data.add(new ShareBean(R.mipmap.first_share_down,"下载图文"));
            data.add(new ShareBean(R.mipmap.first_share_forward,"编辑转发"));
            adapter.setData(data);
            CreatQRView();
        }else {
            CreatQRView();
        }
        return this;
    }

    /**
     * Stored only; it takes effect at the next tap on the first entry and at the next show.
     */
    public ShareLayout isToWx(boolean isToWx){
        this.isToWx = isToWx;
        return this;
    }

    /**
     * Index into photos of the picture shown on the QR card, advanced by taps on that picture.
     */
    private int imagesIndex = 0;

    /**
     * Shows the photo at imagesIndex on the card, otherwise the app icon.
     */
    public ShareLayout setPhotos(List<PhotosBean> photos){
        this.photos = photos;
        CreatQRView();


        if (qrBinding != null){
            if (!DataCheckUtil.isNullListBean(photos)){
                setImage2View();
            }else {
                Glide.with(activity).load(R.mipmap.app_icon).into(qrBinding.goodsPic);
            }

        }
       return this;
    }

    /**
     * Public, and it reads photos and qrBinding directly, so callers need a non-empty list and an
     * existing card. Both listener callbacks hide the spinner that the picture tap shows, and
     * returning false lets Glide go on to display the image or its failure state as usual.
     */
    public void setImage2View(){
        Glide.with(activity)
                .load(photos.get(imagesIndex).getPath())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        qrBinding.progress.setVisibility(View.INVISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        qrBinding.progress.setVisibility(View.INVISIBLE);
                        return false;
                    }
                })
                .into(qrBinding.goodsPic);
    }

    /**
     * In goods mode, the name label gets the name followed by two spaces and the formatted price
     * when a price is already set, plus the logged-in user's icon and nickname from UserConstant.
     */
    public ShareLayout setGoodName(String goodName){
        this.goodName = goodName;
        boolean isGoods = this.isGoods;
        CreatQRView();
        if (isGoods && qrBinding != null  ){
            qrBinding.tvGoodName.setText(goodName + (TextUtils.isEmpty(price) ? "" : "  " + StringUtil.formatRMB(price)));
            Glide.with(activity).load(UserConstant.icon).into(qrBinding.icon);
            qrBinding.tvUserName.setText("来自" + UserConstant.nickName + "的分享");
        }
        return this;
    }

    /**
     * In goods mode, CreatQRView shows "￥" plus the price in the price row, then the name label is
     * reset to the bare name, so calling this after setGoodName drops the price text that
     * setGoodName appended. Community mode only stores the price.
     */
    public ShareLayout setPrice(String price){
        this.price = price;
        if (isGoods){
            CreatQRView();
            if (qrBinding != null)qrBinding.tvGoodName.setText(goodName);
        }
        return this;
    }

    /**
     * Used as the share title and inside the bracketed Moments text.
     */
    public ShareLayout setTitle(String title){
        this.title = title;
        return this;
    }

    /**
     * Stored for showQrDialog, which rebuilds the tip from it each time the card opens in goods
     * mode.
     */
    public ShareLayout setCommision(String commision){
        this.commision = commision;
        return this;
    }

    /**
     * Asynchronous: the tip changes only when the response has status 200, and it writes qrBinding
     * directly, so the card must already exist when the response arrives. The goodId argument only
     * selects the request and leaves the goodId field unchanged. Failures show the generic failure
     * toast and leave the tip as it was.
     */
    public ShareLayout setCommision(HomePageContract.HomePageModel model,final String goodId){
        // The result rewrites the tip text and stores the commision field, so a later
        // showQrDialog for goods builds the same text from that field.
        new Launcher<>().start(model.details(UserConstant.user_token,goodId), new Launcher.Receiver<Bean<GoodsDetailsBean>>() {
            @Override
            public void onSuccess(Bean<GoodsDetailsBean> fromNet) {
                if (fromNet != null && fromNet.getStatusCode() == 200){
                    GoodsDetailsBean data = fromNet.getObject();
                    String commision = data.getCommission();
                    ShareLayout.this.commision = commision;
                    if (commision != null && Double.parseDouble(commision) > 0){
                        qrBinding.shareTips.setText(Html.fromHtml("发给好友或者分享朋友圈，每邀请一位朋友购买将最多可以获得" + "<font color='#FF0000' ><big><big>" + commision + "</big></big></font>" + "元的奖励"));
                    }else {
                        qrBinding.shareTips.setText("发现好东西，分享给好友或者朋友圈邀请好友一起购买哦～");
                    }
                }
            }

            @Override
            public void onFail() {
                ToastUtil.ToastShow_Short_fail();
            }
        });
        return this;
    }

    /**
     * The body goes into every share; in community mode it also fills the name label and the
     * sharer's icon and nickname, but only if the card already exists.
     */
    public ShareLayout setContent(String content){
        this.content = content;
        if (!isGoods){
            if (qrBinding != null){
                qrBinding.tvGoodName.setText(content);
                Glide.with(activity).load(UserConstant.icon).into(qrBinding.icon);
                qrBinding.tvUserName.setText("来自" + UserConstant.nickName + "的分享");
            }
        }
        return this;
    }

    /**
     * Ignores its argument and changes nothing.
     */
    public ShareLayout setGrade(String grade){
        return this;
    }

    /**
     * Sets both ids and refreshes the card; the goods QR image appears only once both are
     * non-empty.
     */
    public ShareLayout setGoodQrInfo(String goodId,String userId){
        this.goodId = goodId;
        this.userId = userId;
        CreatQRView();
        return this;
    }

    /**
     * Refreshes the card so a community-mode QR image is loaded for the new id.
     */
    public ShareLayout setCommunityId(String communityId){
        this.communityId = communityId;
        CreatQRView();
        return this;
    }

    /**
     * Passed along to every link share and to OneClickPushActivity.
     */
    public ShareLayout setUserIcon(String userIcon) {
        this.userIcon = userIcon;
        return this;
    }

    /**
     * Request code 43967 keeps this request apart from the download one. The card's qrLayout is
     * drawn into a bitmap and saved, and the toast reports success only when permission is granted
     * and the save returns true. Requires the card to exist.
     */
    public void saveQrCodeAlbum(){
        boolean isGranted = PermissionUtil.checkPermissionAllGranted(activity,PermissionUtil.permissionFile, 43967);
        ToastUtil.ToastShow_Short(isGranted ? (BitmapManager.saveAlbum(BitmapManager.getViewBitmap(qrBinding.qrLayout)) ? "已保存到相册!" : "保存失败!请允许获取权限后重试!") : "保存失败!请允许获取权限后重试!");
    }

    /**
     * Builds the card and its dialog once, wiring every button; every call then refreshes the QR
     * image and price from the current fields, and later calls skip the wiring.
     */
    private void CreatQRView(){
        if (qrBinding == null){
            qrBinding = PopGoodsQrBinding.inflate(LayoutInflater.from(activity));
            qrBinding.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideQrDialog();
                }
            });

            qrBinding.saveToAlbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveQrCodeAlbum();
                }
            });

            qrBinding.saveToWx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes at once, without the slide-down used by hideQrDialog,
                    // before the card snapshot is shared to WeChat.
                    if (qrDialog != null){
                        qrDialog.dismiss();
                    }
                    UMShare.share(activity, SHARE_MEDIA.WEIXIN, BitmapManager.getViewBitmap(qrBinding.qrLayout));
                }
            });

            // Tapping the area around the card content closes it with the animation.
            qrBinding.rlCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideQrDialog();
                }
            });

            // swallow clicks so they don't reach the cover and close the dialog
            qrBinding.btLyContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            qrBinding.btTipsContents.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // The wave animation starts once, when the card is first built.
            qrBinding.rippleImageView.startWaveAnimation();
            // tapping the picture cycles through the photos
            qrBinding.goodsPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (DataCheckUtil.isNullListBean(photos)) return;
                    qrBinding.progress.setVisibility(View.VISIBLE);
                    // Wraps to the start: with three photos the index goes 0, 1, 2, 0.
                    imagesIndex = imagesIndex + 1 < photos.size() ? imagesIndex + 1 : 0;
                    setImage2View();
                }
            });
            // Centred, with the background dimmed to 0.8.
            qrDialog = new CustomDialog(activity, qrBinding.getRoot(), Gravity.CENTER)
                    .setMax(true, false)
                    .setDimAmount(0.8f)
                    .build();
        }


        // Both QR loads skip the memory and disk caches, so each refresh fetches the image anew.
        if (isGoods){
            if (!TextUtils.isEmpty(goodId) && !TextUtils.isEmpty(userId)){
                String url = QRCodeHelp.CreateGoodsRQCode(userId,goodId);
                Glide.with(activity).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(qrBinding.ivQr);
            }
            // The price row is only ever made visible here; an empty price leaves it as it was.
            if (!TextUtils.isEmpty(price)){
                qrBinding.tvTitlePrice.setText("￥" + price);
                qrBinding.layoutPrice.setVisibility(View.VISIBLE);
            }
        }else {
            if (!TextUtils.isEmpty(communityId)){
                String url = QRCodeHelp.CreateCommunityRQCode(communityId);
                Glide.with(activity).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(qrBinding.ivQr);
            }
        }
    }

    public void show(){
        // forwarding for editing is not offered when sharing to WeChat
        if (isToWx){
            // Only the last matching entry is removed. The removal edits the data list itself, so
            // the entry stays gone on later shows of this instance until setData or isGoods(false)
            // installs a new list.
            ShareBean bean = null;
            for (ShareBean bean_ : data){
                if (bean_.getIconName().equals("编辑转发")){
                    bean = bean_;
                }
            }
            if (bean != null){
                data.remove(bean);
            }
            adapter.notifyDataSetChanged();
        }
        if (dialog != null){
            dialog.show();
        }
    }
}
