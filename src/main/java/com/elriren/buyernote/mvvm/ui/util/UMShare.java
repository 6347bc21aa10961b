/*
 * Static helpers that each build a ShareAction for one platform, attach the content as a UMWeb, a
 * UMImage, or text plus an image, and share it with a new CustomUMShareListener.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 经分享 SDK 分享到各平台，结果由 CustomUMShareListener 提示
 */
public class UMShare {

    /**
     * 分享链接
     */
    public static void share(Activity activity, SHARE_MEDIA media, String url, String title, String description, String thumbUrl) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        // The thumbnail is passed to UMImage as a URL string, while the two image shares below
        // pass a Bitmap.
        web.setThumb(new UMImage(activity, thumbUrl));
        new ShareAction(activity).setPlatform(media).withMedia(web).setCallback(new CustomUMShareListener()).share();
    }

    /**
     * 分享图片
     */
    public static void share(Activity activity, SHARE_MEDIA media, Bitmap bitmap) {
        new ShareAction(activity).setPlatform(media).withMedia(new UMImage(activity, bitmap))
                .setCallback(new CustomUMShareListener()).share();
    }

    /**
     * 分享图片并附文字
     */
    public static void shareBitmapWithText(Activity activity, SHARE_MEDIA media, Bitmap bitmap, String text) {
        // Same as share with a Bitmap, plus withText for the accompanying text.
        new ShareAction(activity).setPlatform(media).withText(text).withMedia(new UMImage(activity, bitmap))
                .setCallback(new CustomUMShareListener()).share();
    }
}
