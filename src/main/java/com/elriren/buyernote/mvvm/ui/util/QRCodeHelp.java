/*
 * Builds and parses the app's share QR codes. CreateUrl joins an action tag and its values,
 * Base64-encodes them, and appends the result to a base URL plus share_tag. The Create* methods
 * turn that text into a 400x400 code image with CodeUtils, then save it through BitmapManager,
 * return it, or return only the URL. analysisQRCode reverses the process: it strips the prefix,
 * decodes the payload, finds the action by its tag, and passes the values to an
 * AnalysisResultListener or, when none is given, to a default screen or action. Both directions
 * must agree on the tag constants and the comma between values.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.mvvm.model.data.HomePageModel;
import com.elriren.buyernote.mvvm.model.entity.BindGoodsBean;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.CommunityFindDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.HomeShopDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class QRCodeHelp {

    /**
     * Generated codes always use base_out_url, while analysisQRCode accepts either base depending
     * on isOut.
     */
    public static final String base_in_url = "http://qr.app.example/examples/openNativeApp.html?text=";
    public static final String base_out_url = "http://qr.app.example/index.html?text=";

    /**
     * share_tag sits between every base URL and the encoded payload; the tags below go inside the
     * payload to name the action.
     */
    public static final String share_tag = "EYElrirenShare.cn";
    public static final String follow_friend_tag = "EYBuyElriren.com.personFocusOn";
    public static final String add_friend_tag = "EYBuyElriren.com.personAdd";
    public static final String goods_tag = "EYBuyElriren.com.shop";
    public static final String community_tag = "EYBuyElriren.com.tell";
    public static final String share_app_tag = "EYBuyElriren.com.shareApp";


    /**
     * Full prefixes that analysisQRCode looks for and strips before decoding.
     */
    public static final String analysis_share_tag_in = base_in_url + share_tag;
    public static final String analysis_share_tag_out = base_out_url + share_tag;

    /**
     * 创建添加好友二维码
     */
    public static void CreateAddFriendRQCode(Activity activity, String userId, String photoUrl) {
        // Avatar-logo variant: Glide loads the photo asynchronously, GlideCircleTransform crops it
        // round, and it is placed in the middle of the code before saving.
        final String urlPath = CreateUrl(base_out_url, add_friend_tag, userId);
        if (TextUtils.isEmpty(urlPath)) return;
        if (activity == null) return;
        // isDestroyed exists only from API 17, so older devices skip this check and go on loading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) return;
        }
        // skipMemoryCache(false) keeps the memory cache on, while DiskCacheStrategy.NONE stores
        // nothing on disk.
        Glide
                .with(activity)
                .load(photoUrl)
                .asBitmap()
                .transform(new GlideCircleTransform(activity))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        final Bitmap logoBitmap = resource;
                        Bitmap codeBitmap = CodeUtils.createImage(urlPath, 400, 400, logoBitmap);
                        String path = BitmapManager.saveAddFriendRQCode(codeBitmap);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // If the avatar cannot be loaded, the code is still created and saved,
                        // just without a logo.
                        BitmapManager.saveAddFriendRQCode(CodeUtils.createImage(urlPath, 400, 400, null));
                    }
                });
    }

    /**
     * 创建添加好友二维码
     */
    public static void CreateAddOtherFriendRQCode(Activity activity, String userId, String photoUrl, final BitmapManager.OnBitmapListener listener) {
        // Same flow as CreateAddFriendRQCode, but the saved result is handed to listener through
        // saveAddOtherFriendRQCode.
        final String urlPath = CreateUrl(base_out_url, add_friend_tag, userId);
        if (TextUtils.isEmpty(urlPath)) return;
        if (activity == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) return;
        }
        Glide
                .with(activity)
                .load(photoUrl)
                .asBitmap()
                .transform(new GlideCircleTransform(activity))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        final Bitmap logoBitmap = resource;
                        Bitmap codeBitmap = CodeUtils.createImage(urlPath, 400, 400, logoBitmap);
                        BitmapManager.saveAddOtherFriendRQCode(codeBitmap, listener);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        BitmapManager.saveAddOtherFriendRQCode(CodeUtils.createImage(urlPath, 400, 400, null), listener);
                    }
                });
    }

    /**
     * 创建关注好友二维码
     */
    public static void CreateFollowFriendRQCode(Activity activity, String userId, String photoUrl) {
        // Uses the follow tag but otherwise matches the add-friend flow, including the plain code
        // when the avatar load fails.
        final String urlPath = CreateUrl(base_out_url, follow_friend_tag, userId);
        if (TextUtils.isEmpty(urlPath)) return;
        if (activity == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) return;
        }
        Glide
                .with(activity)
                .load(photoUrl)
                .asBitmap()
                .transform(new GlideCircleTransform(activity))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        final Bitmap logoBitmap = resource;
                        Bitmap codeBitmap = CodeUtils.createImage(urlPath, 400, 400, logoBitmap);
                        String path = BitmapManager.saveFollowFriendRQCode(codeBitmap);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        BitmapManager.saveFollowFriendRQCode(CodeUtils.createImage(urlPath, 400, 400, null));
                    }
                });
    }

    /**
     * 创建关注好友二维码
     */
    public static Bitmap CreateFollowFriendRQCode(String userId) {
        // Synchronous and logo-free; the bitmap is returned and not saved.
        final String urlPath = CreateUrl(base_out_url, follow_friend_tag, userId);
        return CodeUtils.createImage(urlPath, 400, 400, null);
    }

    /**
     * 创建单品二维码
     */
    public static String CreateGoodsRQCode(String shareId, String goodsId) {
        // Values go in the order goodsId, then shareId. For example, goodsId "12" and shareId "34"
        // give goods_tag + "12,34" before encoding, and analysisQRCode reads them back in that
        // order.
        final String urlPath = CreateUrl(base_out_url, goods_tag, goodsId, shareId);
        if (TextUtils.isEmpty(urlPath)) return "";

        Bitmap codeBitmap = CodeUtils.createImage(urlPath, 400, 400, null);
        // Returns whatever path BitmapManager reports for the saved image.
        return BitmapManager.saveGoodsRQCode(codeBitmap);
    }

    /**
     * 创建说说二维码
     */
    public static String CreateCommunityRQCode(String userId) {
        final String urlPath = CreateUrl(base_out_url, community_tag, userId);
        if (TextUtils.isEmpty(urlPath)) return "";

        Bitmap codeBitmap = CodeUtils.createImage(urlPath, 400, 400, null);
        return BitmapManager.saveCommunityRQCode(codeBitmap);
    }

    /**
     * 创建单品二维码
     */
    public static Bitmap CreateGoodsRQBitmap(String shareId, String goodsId) {
        // Same payload as CreateGoodsRQCode, but the bitmap is returned instead of being saved.
        final String urlPath = CreateUrl(base_out_url, goods_tag, goodsId, shareId);
        return CodeUtils.createImage(urlPath, 400, 400, null);
    }

    /**
     * 创建说说二维码
     */
    public static Bitmap CreateCommunityRQBitmap(String userId) {
        final String urlPath = CreateUrl(base_out_url, community_tag, userId);
        return CodeUtils.createImage(urlPath, 400, 400, null);
    }

    /**
     * 创建单品网站
     */
    public static String CreateGoodsRQUrl(String shareId, String goodsId) {
        // Unlike CreateGoodsRQCode, this checks the inputs themselves and returns an empty string
        // when either id is empty.
        if (TextUtils.isEmpty(shareId) || TextUtils.isEmpty(goodsId)) return "";
        return CreateUrl(base_out_url, goods_tag, goodsId, shareId);
    }

    /**
     * 创建说说网站
     */
    public static String CreateCommunityRQUrl(String userId) {
        if (TextUtils.isEmpty(userId)) return "";
        return CreateUrl(base_out_url, community_tag, userId);
    }

    /**
     * 创建邀请码地址
     */
    public static String CreateShareAppUrl(String userId) {
        // No empty check here: an empty userId still yields a URL whose payload is just
        // share_app_tag.
        return CreateUrl(base_out_url, share_app_tag, userId);
    }

    /**
     * 创建分享二维码
     */
    public static void saveQR(Activity activity, UserBean userBean) {
        // The guards are repeated here so that neither call starts for a missing or destroyed
        // activity. Each of the two codes then loads the avatar on its own.
        if (userBean == null) return;
        if (activity == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) return;
        }
        CreateAddFriendRQCode(activity, userBean.getId(), userBean.getPhoto());
        CreateFollowFriendRQCode(activity, userBean.getId(), userBean.getPhoto());
    }

    /**
     * Each value is appended after the tag, with commas only between values: tag T with values a,
     * b, c gives "Ta,b,c", and with no values the payload is the tag alone. The result is urlLabel
     * + share_tag + Base64.encode(payload), so urlLabel + share_tag must equal one of the analysis
     * prefixes for the code to be read back.
     */
    private static String CreateUrl(String urlLabel, String actionLabel, String... values) {
        for (int i = 0; i < values.length; i++) {
            actionLabel = actionLabel + (i == values.length - 1 ? values[i] : values[i] + ",");
        }
        return new StringBuffer().append(urlLabel).append(share_tag).append(Base64.encode(actionLabel)).toString();
    }


    /**
     * 分析二维码
     */
    public static void analysisQRCode(boolean isOut, String from_result, AnalysisResultListener listener) {

        // A result without the expected prefix skips every branch and reaches the toast at the
        // end.
        if (from_result.contains(isOut ? analysis_share_tag_out : analysis_share_tag_in)) {
            // Spaces are removed along with the prefix before decoding.
            String fromResult = from_result.replace(isOut ? analysis_share_tag_out : analysis_share_tag_in, "").replace(" ", "").trim();
            MyLog.e("Test999", "result=" + fromResult);
            fromResult = Base64.decode(fromResult);
            MyLog.e("Test999", "decoderesult=" + fromResult);
            // Tags are checked one after another; the first tag found wins, and only that tag's
            // text is removed, leaving the values.
            if (fromResult.contains(add_friend_tag)) {
                fromResult = fromResult.replace(add_friend_tag, "");
                if (listener != null) {
                    listener.addFriendAction(fromResult);
                } else {
                    // Without a listener, add-friend and follow codes both open the other user's
                    // details screen with the id.
                    OtherUserDetailsActivity.skip(fromResult);
                }
                return;
            }

            if (fromResult.contains(follow_friend_tag)) {
                fromResult = fromResult.replace(follow_friend_tag, "");
                if (listener != null) {
                    listener.followFriendAction(fromResult);
                } else {
                    OtherUserDetailsActivity.skip(fromResult);
                }
                return;
            }

            if (fromResult.contains(goods_tag)) {
                fromResult = fromResult.replace(goods_tag, "");
                // After the tag is removed, the payload is expected to be "goodsId,shareId".
                final String[] split = fromResult.split(",");

                // Any other number of parts ends the method with no action and no toast.
                if (split.length == 2) {

                    final String goodsId = split[0];
                    final String shareId = split[1];

                    if (listener != null) {
                        listener.goodsAction(goodsId, shareId);
                    } else {
                        // Default handling first registers the share with the server, sending the
                        // pair as a one-item JSON list. The details screen opens only if that call
                        // returns status 200, and a failure is ignored.
                        List<BindGoodsBean> list = new ArrayList<>();
                        list.add(new BindGoodsBean().setGoodsId(goodsId).setShareId(shareId));
                        new Launcher<Bean<String>>()
                                .start(new HomePageModel().bindShareAction(UserConstant.user_token, BaseAppliction.gson.toJson(list)),
                                        new Launcher.Receiver<Bean<String>>() {
                                            @Override
                                            public void onSuccess(Bean<String> data) {
                                                if (data != null && data.getStatusCode() == 200) {
                                                    HomeShopDetailsActivity.skipFromQR(goodsId, shareId);
                                                }
                                            }

                                            @Override
                                            public void onFail() {
                                            }
                                        });
                    }
                }
                return;
            }

            if (fromResult.contains(community_tag)) {
                fromResult = fromResult.replace(community_tag, "");
                if (listener != null) {
                    listener.communityAction(fromResult);
                } else {
                    // Default handling opens the community details screen with the fixed second
                    // argument "v0".
                    CommunityFindDetailsActivity.skip(fromResult, "v0");
                }
                return;
            }

            if (fromResult.contains(share_app_tag)) {
                fromResult = fromResult.replace(share_app_tag, "");
                if (listener != null) {
                    listener.shareAppAction(fromResult);
                } else {
                    // Without a listener, a share-app code only stores its value as the invitation
                    // code.
                    LocalCache.saveInvitationCode(fromResult);
                }
                return;
            }
        }
        // Reached when the prefix is missing or the decoded text carries none of the known tags.
        ToastUtil.ToastShow_Short("暂不支持该二维码");
    }

    public static void analysisQRCode(String from_result) {
        // Shortcut for codes built on base_out_url, with the default handling.
        analysisQRCode(true, from_result, null);
    }


    public interface AnalysisResultListener {
        void addFriendAction(String result);

        void followFriendAction(String result);

        /**
         * goodsAction receives the goods id first and the share id second.
         */
        void goodsAction(String result, String shareId);

        void communityAction(String result);

        void shareAppAction(String result);

    }


}
