/*
 * Shows a post ready for sharing: an edit box prefilled with the passed text, a three-column grid
 * of the passed photos, and one of two share buttons. The static skip packs a ShareConfig into a
 * Bundle, and init reads the same keys back from the intent extras, so the key names in both
 * places must match. init also builds one ShareLayout from those values. The platform button puts
 * the edited text into that layout and shows it; the WeChat button merges the photos with a QR
 * code into one image and shares it with the text to WeChat Moments.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityOneClickPushBinding;
import com.elriren.buyernote.mvvm.model.entity.PhotosBean;
import com.elriren.buyernote.mvvm.model.entity.ShareConfig;
import com.elriren.buyernote.mvvm.ui.adapter.FirstPictureAdapter;
import com.elriren.buyernote.mvvm.ui.util.QRCodeHelp;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.ui.util.UMShare;
import com.elriren.buyernote.mvvm.ui.util.combine.CombineBitmapTools;
import com.elriren.buyernote.mvvm.ui.widget.layout.share.ShareLayout;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.SizeUtil;

import java.util.ArrayList;

public class OneClickPushActivity extends BaseActivity<ActivityOneClickPushBinding> {
    /**
     * Picks the QR code for the WeChat image: a goods code from userId and goodId when true, a
     * community code from communityId when false.
     */
    private boolean isGoods;
    /**
     * Decides which of the two share buttons is visible; exactly one of them is shown.
     */
    private boolean isToWx;
    private String title;
    private String content;
    private ArrayList<PhotosBean> photos;
    private FirstPictureAdapter adapter;
    private String userId;
    private String goodId;
    private String communityId;
    private String goodName;
    private String userIcon;
    private String price;
    private String grade;

    public OneClickPushActivity() {
    }

    /**
     * Each config value goes under the key that init reads back, and the Bundle becomes the extras
     * of the activity started through ActivityUtil.skipActivity.
     */
    public static void skip(ShareConfig config) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isGoods", config.isGoods());
        bundle.putBoolean("isToWx", config.isToWx());
        bundle.putString("title", config.getTitle());
        bundle.putString("content", config.getContent());
        bundle.putString("userIcon", config.getUserIcon());
        bundle.putSerializable("photos", config.getPhotos());
        bundle.putSerializable("userId", config.getUserId());
        bundle.putSerializable("goodId", config.getGoodId());
        bundle.putSerializable("communityId", config.getCommunityId());
        bundle.putSerializable("goodName", config.getGoodName());
        bundle.putString("price", config.getPrice());
        bundle.putString("grade", config.getGrade());
        ActivityUtil.skipActivity(OneClickPushActivity.class, bundle);
    }

    /**
     * Built once in init with every share field; later only its content is replaced, on each
     * platform-button click.
     */
    private ShareLayout shareLayout;

    /**
     * Reports resume and pause to Umeng analytics so that time spent on this page is counted.
     */
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    protected void init() {
        Bundle extras = this.getIntent().getExtras();
        // Without extras, init stops here and nothing is read or bound.
        if (extras == null) {
            return;
        }
        this.isGoods = extras.getBoolean("isGoods");
        this.isToWx = extras.getBoolean("isToWx");
        this.title = extras.getString("title");
        this.content = extras.getString("content");
        // The photo list arrives as a single Serializable and is cast back to a list; the adapter,
        // the share layout and the WeChat image all use this same list.
        this.photos = (ArrayList)extras.getSerializable("photos");
        this.userId = extras.getString("userId");
        this.goodId = extras.getString("goodId");
        this.communityId = extras.getString("communityId");
        this.goodName = extras.getString("goodName");
        this.userIcon = extras.getString("userIcon");
        this.price = extras.getString("price");
        this.grade = extras.getString("grade");
        this.adapter = new FirstPictureAdapter(this, new FirstPictureAdapter.PicAttProvider() {
            public int width() {
                return 100;
            }

            public int height() {
                return 100;
            }
        });
        this.Binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        // With nested scrolling off, the grid scrolls together with its parent instead of on its
        // own.
        this.Binding.rv.setNestedScrollingEnabled(false);
        this.Binding.rv.setAdapter(this.adapter);
        this.Binding.etContent.setText(this.getContent());
        // Puts the cursor after the prefilled text so that typing continues at the end.
        this.Binding.etContent.setSelection(this.Binding.etContent.getText().toString().length());
        this.adapter.setData(this.photos);
        this.Binding.shareToWx.setVisibility(this.isToWx ? View.VISIBLE : View.GONE);
        this.Binding.shareToPlatform.setVisibility(this.isToWx ? View.GONE : View.VISIBLE);
        this.shareLayout = (new ShareLayout(this)).isGoods(this.isGoods).isToWx(true).setTitle(this.title).setContent(this.content).setPhotos(this.photos).setGoodQrInfo(this.goodId, this.userId).setCommunityId(this.communityId).setGoodName(this.goodName).setUserIcon(this.userIcon).setPrice(this.price).setGrade(this.grade);
    }

    protected void setListeners() {
        this.Binding.shareToPlatform.setOnClickListener(this);
        this.Binding.shareToWx.setOnClickListener(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_to_platform:
                // The trimmed edit-box text replaces the content set in init, so the user's edits
                // reach the share layout before it is shown.
                String cont = this.Binding.etContent.getText().toString().trim();
                this.shareLayout.setContent(cont);
                this.shareLayout.show();
                break;
            case R.id.share_to_wx:
                // The WeChat path uses the trimmed text from the edit box, like the platform share.
                final String contentStr = this.Binding.etContent.getText().toString().trim();
                Bitmap combineBitmap;
                if (this.isGoods) {
                    combineBitmap = QRCodeHelp.CreateGoodsRQBitmap(this.userId, this.goodId);
                } else {
                    combineBitmap = QRCodeHelp.CreateCommunityRQBitmap(this.communityId);
                }

                // Merges the photos and the QR bitmap into one 150 by 150 dp image; dip2px
                // converts the dp value to pixels. The result arrives later through the listener.
                // There, the text is passed to StringUtil.CopyText and then shared with the image
                // to WeChat Moments. contentStr is final so the anonymous listener can capture it.
                CombineBitmapTools.combimePath(this, SizeUtil.dip2px(this, 150.0F), SizeUtil.dip2px(this, 150.0F), this.photos, combineBitmap, new CombineBitmapTools.loadBimapListener() {
                    public void result(Bitmap bitmap) {
                        StringUtil.CopyText(contentStr);
                        UMShare.shareBitmapWithText(OneClickPushActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, bitmap, contentStr);
                    }
                });
        }

    }

    /**
     * Returns content copied through a StringBuffer; its only use is to prefill the edit box.
     */
    private String getContent() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(this.content);
        return buffer.toString();
    }

    /**
     * Forwards the result to UMShareAPI, which the Umeng share SDK needs to finish its share
     * callbacks after the target app returns.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    protected int setContentLayout() {
        return R.layout.activity_one_click_push;
    }
}
