/*
 * Lets the user write a text evaluation of either an order or a single goods item, with optional
 * photos and a public or private setting, and submits it through a view model. The skip method
 * packs the arguments into a bundle, and init reads them back, fills the goods header, adds the
 * "发表" title-bar action and sets up a three-column photo grid. Picked photos are uploaded at once.
 * uploadResult then stores the returned entries in the shared PhotoListBean, which the submit
 * action turns into JSON. The view model answers through evaluateResult or goodsEvaluateResult,
 * which post refresh events and close the screen.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.suke.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalGoodsEvaluateBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.EvaluateBean;
import com.elriren.buyernote.mvvm.model.entity.OrderEvalualeBean;
import com.elriren.buyernote.mvvm.model.entity.PhotoListBean;
import com.elriren.buyernote.mvvm.model.entity.UpLoadBean;
import com.elriren.buyernote.mvvm.ui.adapter.UploadPhotoAdapter;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.viewmodel.PersonalGoodsEvaluateActivityViewModel;
import com.elriren.buyernote.mvvm.viewmodel.UpLoadFileCompresion;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

import com.yancy.imageselector.ImageSelector;
import java.util.List;

public class PersonalGoodsEvaluateActivity extends BaseActivity<ActivityPersonalGoodsEvaluateBinding> implements PersonalContract.UpLoadFileView, PersonalContract.PersonalGoodsEvaluateActivityView {
    private String packageName;
    private UploadPhotoAdapter adapter;
    private PersonalGoodsEvaluateActivityViewModel viewModel;
    private String orderId;
    private UpLoadFileCompresion compresion;
    /**
     * Stays false until the first non-empty upload result arrives. After that, it marks that
     * PhotoListBean holds this screen's photos and makes later uploads append to them.
     */
    private boolean isRepeatUpLoad;
    /**
     * type is compared only against order, so any other value is handled as a goods evaluation.
     */
    private final int order = 1;//是订单
    private final int goods = 2;//是商品
    private int type;
    private String isSee;//是否公开 1全看2自己看
    /**
     * Set to true when a photo upload starts and cleared by either submit result; finish reads it
     * to decide on the cancel toast.
     */
    private boolean isSubmit;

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

    /**
     * init reads orderId and packageName back only when type equals order. goodsPrice must be
     * non-null, because init calls contains on it.
     */
    public static void skip(int type, String goodsId, String orderId, String packageName, String goodsPic, String goodsName, String goodsPrice) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("goodsId", goodsId);
        bundle.putString("orderId", orderId);
        bundle.putString("packageName", packageName);
        bundle.putString("goodsPic", goodsPic);
        bundle.putString("goodsName", goodsName);
        bundle.putString("goodsPrice", goodsPrice);
        ActivityUtil.skipActivity(PersonalGoodsEvaluateActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_goods_evaluate;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, init stops here, so the view model, submit action, photo grid and
        // uploader are never created.
        if (bundle == null) return;
        type = bundle.getInt("type");
        String goodsId = bundle.getString("goodsId");
        if (type == order) {
            orderId = bundle.getString("orderId");
            packageName = bundle.getString("packageName");
        }
        String goodsPic = bundle.getString("goodsPic", "");
        String goodsName = bundle.getString("goodsName");
        String goodsPrice = bundle.getString("goodsPrice");
        Glide.with(this).load(goodsPic).into(Binding.tvGoodsPic);
        Binding.tvGoodsName.setText(goodsName);
        // A "¥" in the price is removed and the rest trimmed before formatting; for example, "¥
        // 12.5" becomes "12.5" and is then passed to formatNum and formatRMB.
        Binding.tvGoodsPrice.setText(StringUtil.formatRMB(StringUtil.formatNum(goodsPrice.contains("¥") ? goodsPrice.replace("¥", "").trim() : goodsPrice)));
        // The setting is public until the switch in setListeners changes it.
        isSee = "1";//默认公开
        Binding.etEvaluate.setHint(type == order ? "写下您对此订单的评价吧" : "写下您对此商品的评价吧");
        viewModel = Inject.initS(this, PersonalGoodsEvaluateActivityViewModel.class);
        Binding.titleBar.addCorner(new TextCorner("发表", v -> {
            // The outer spaces are trimmed, so an evaluation of only spaces counts as empty.
            String content = Binding.etEvaluate.getText().toString().trim();
            if (content.length() < 1) {
                ToastUtil.ToastShow_Short("评价不能为空");
                return;
            }
            // Photo JSON comes from the shared PhotoListBean, which uploadResult fills. When the
            // adapter holds no images, or no upload on this screen has succeeded, null is sent
            // instead.
            String photos = BaseAppliction.gson.toJson(PhotoListBean.getInstance().getPhotos());
            // Order evaluations also send packageName and orderId, while goods evaluations send
            // only goodsId, the content, the photos and isSee.
            if (type == order)
                viewModel.evaluate(UserConstant.user_token, content, goodsId, adapter.getImages().size() == 0 || !isRepeatUpLoad ? null : photos, packageName, orderId, isSee);
            else viewModel.goodsEvaluate(UserConstant.user_token, content, goodsId, adapter.getImages().size() == 0 || !isRepeatUpLoad ? null : photos, isSee);
        }));

        // The adapter reports the height it needs, and the RecyclerView's layout height is set to
        // that value, so the grid is sized as a whole instead of scrolling inside itself.
        adapter = new UploadPhotoAdapter(this) {
            @Override
            public void setMaxHieght(int hieght) {
                ViewGroup.LayoutParams params = Binding.rv.getLayoutParams();
                params.height = hieght;
                Binding.rv.setLayoutParams(params);
            }
        };
        Binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        // With nested scrolling off, the grid does not scroll separately inside the page.
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setAdapter(adapter);
        // This screen implements UpLoadFileView, so upload outcomes come back through uploadResult
        // or fail.
        compresion = Inject.initS(this, UpLoadFileCompresion.class);
    }

    @Override
    protected void setListeners() {
        Binding.swiSee.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Only swi_see is handled. It stores "1" for public and "2" for self-only, and
                // updates the tip text to match.
                switch (view.getId()) {
                    case R.id.swi_see:
                        if (isChecked) {
                            isSee = "1";
                            Binding.publicTips.setText("所有粉丝可查看");
                        } else {
                            isSee = "2";
                            Binding.publicTips.setText("仅自己可查看");
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }

    @Override
    public void evaluateResult(Bean<OrderEvalualeBean> bean) {
        // isSubmit is cleared before the status check, so the finish below shows no cancel toast
        // after a result. A null bean leaves the screen open and shows nothing.
        isSubmit = false;
        if (bean != null && bean.getStatusCode() == 200) {
            ToastUtil.ToastShow_Short("已评论");
            EventUtil.post("PersonalOrderFragment");
            EventUtil.post("MeFragment");
            finish();
        } else if (bean != null)
            ToastUtil.ToastShow_Short(bean.getMessage());
    }

    @Override
    public void goodsEvaluateResult(Bean<EvaluateBean> bean) {
        isSubmit = false;
        if (bean != null && bean.getStatusCode() == 200) {
            // A goods success posts a refresh event and closes the screen without the "已评论" toast
            // used for orders.
            EventUtil.post("HomeShopDetailsActivity");
            finish();
        } else if (bean != null)
            ToastUtil.ToastShow_Short(bean.getMessage());
    }

    @Override
    public void uploadResult(Bean<List<UpLoadBean>> bean) {
        // The dialog is dismissed first, so it also closes when the result is null or empty.
        CustomDialog.loadingDismiss();
        if (bean == null || DataCheckUtil.isNullListBean(bean.getObject())) return;
        // The picker hands back only the newly picked photos (the grid adds them), so from the
        // second upload on they join the photos stored by the earlier uploads.
        List<UpLoadBean> data = bean.getObject();
        if (isRepeatUpLoad) data.addAll(0, PhotoListBean.getInstance().getPhotos());
        // This is set only after a non-empty result, so an empty first response leaves the photos
        // excluded from the submit.
        isRepeatUpLoad = true;
        PhotoListBean.getInstance().setPhotos(data);
    }

    @Override
    public void fail() {
        CustomDialog.loadingDismiss();
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful image-selector result with data is handled; the picked paths are read
        // from "select_result".
        if (requestCode == ImageSelector.IMAGE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> result = data.getStringArrayListExtra("select_result");
            adapter.addData(result);
            // The paths are added to the grid before this check, and an upload starts only when at
            // least one photo was picked. The loading dialog stays until uploadResult or fail
            // dismisses it.
            if (result.size() > 0) {
                compresion.upload(UserConstant.user_token, result, "goodReturn");
                isSubmit = true;
                CustomDialog.loadingShow(this);
            }
        }
    }

    @Override
    protected void onRequestPermissionsResult(boolean result) {
        // When the permission is granted, the adapter opens the image picker; when it is denied, a
        // toast asks for camera permission.
        if (result) adapter.OpenImage();
        else ToastUtil.ToastShow_Short("请开启相机权限");
    }

    @Override
    public void finish() {
        super.finish();
        // The toast runs after super.finish. Closing while isSubmit is still true, such as after a
        // photo upload started but before any submit result, shows "您已取消评论".
        if (isSubmit) ToastUtil.ToastShow_Short("您已取消评论");
    }
}
