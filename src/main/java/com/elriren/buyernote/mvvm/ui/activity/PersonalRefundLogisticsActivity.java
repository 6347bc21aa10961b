/*
 * Screen where a buyer enters the return shipment for a refund order and submits it. init reads
 * the order passed by skip, fills the shop and first-item views, wires the grid of photos and adds
 * a submit button to the title bar. Picked photos come back through onActivityResult and are
 * uploaded by compresion. uploadResult collects the uploaded entries in the PhotoListBean
 * singleton, which the submit handler serializes to JSON. The company picker answers on request
 * code 999. isSubmit is raised when an upload starts and cleared when the submission result
 * arrives, and finish reads it.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalRefundLogisticsBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.CompanyNameBean;
import com.elriren.buyernote.mvvm.model.entity.OrderDetailBean;
import com.elriren.buyernote.mvvm.model.entity.PhotoListBean;
import com.elriren.buyernote.mvvm.model.entity.UpLoadBean;
import com.elriren.buyernote.mvvm.model.entity.UserOrderDetailsBean;
import com.elriren.buyernote.mvvm.ui.adapter.UploadPhotoAdapter;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.viewmodel.PersonalRefundLogisticsActivityViewModel;
import com.elriren.buyernote.mvvm.viewmodel.UpLoadFileCompresion;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

import com.yancy.imageselector.ImageSelector;
import java.util.List;

/**
 * Implements two view callbacks: uploadResult answers the photo upload and
 * goodsorderlogisticsResult answers the submission. fail dismisses the loading dialog and shows a
 * generic failure toast.
 */
public class PersonalRefundLogisticsActivity extends BaseActivity<ActivityPersonalRefundLogisticsBinding>
        implements PersonalContract.UpLoadFileView,
        PersonalContract.PersonalRefundLogisticsActivityView{

    private UploadPhotoAdapter adapter;

    private UpLoadFileCompresion compresion;

    /**
     * The order read from the "bean" extra; it stays unset when the activity starts without
     * extras.
     */
    private UserOrderDetailsBean data;

    /**
     * First item of the order; it stays null when the order's detail list is empty.
     */
    private OrderDetailBean orderDetailBean;

    /**
     * isSubmit holds from the start of an upload until a submission result arrives. isRepeatUpLoad
     * turns true after the first non-empty upload result; it decides both merging and whether
     * photos are submitted.
     */
    private boolean isSubmit, isRepeatUpLoad;

    private PersonalRefundLogisticsActivityViewModel viewModel;

    /**
     * Puts the order into a bundle under "bean", the same key init reads back.
     */
    public static void skip(UserOrderDetailsBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", data);
        ActivityUtil.skipActivity(PersonalRefundLogisticsActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_refund_logistics;
    }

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
    @Override
    protected void init() {
        // Without extras init returns before any view is filled and before the adapter and view
        // models are created.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        data = (UserOrderDetailsBean) bundle.getSerializable("bean");

        Glide.with(this).load(data.getPhoto()).into(Binding.ivShopIcon);
        Binding.tvShopName.setText(data.getNickName());
        Binding.tvTotalPrice.setText("合计:" + StringUtil.formatRMB(data.getTotalPrice()));

        List<OrderDetailBean> list = data.getDetail();
        if (!DataCheckUtil.isNullListBean(list)){
            orderDetailBean = list.get(0);
            Glide.with(this).load(orderDetailBean.getPhotos()).into(Binding.goodsPic);
            Binding.tvGoodsName.setText(orderDetailBean.getGoodsName());
            Binding.tvAtt.setText("属性:" + orderDetailBean.getPackageName());
            // The price goes through formatNum before formatRMB adds the currency form.
            Binding.tvGoodsPrice.setText("价格:" + StringUtil.formatRMB(StringUtil.formatNum(orderDetailBean.getPrice())));
            Binding.tvGoodsCount.setText("数量:" + orderDetailBean.getCount());
        }


        Binding.titleBar.addCorner(new TextCorner("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All spaces are stripped from the company, number and phone; the refund reason is
                // trimmed.
                String logisticsCompany = Binding.tvLogisticsCompany.getText().toString().replace(" ", "").trim();
                String logisticsNum = Binding.etLogisticsNum.getText().toString().replace(" ", "").trim();
                String phone = Binding.etPhone.getText().toString().replace(" ", "").trim();
                String refusRason = Binding.etRefundInstruction.getText().toString().trim();
                // Serialized at click time, so it holds every photo stored by uploads that
                // finished before the tap.
                String photoList = BaseAppliction.gson.toJson(PhotoListBean.getInstance().getPhotos());
                ViewUtil.turnOffKeyboard(PersonalRefundLogisticsActivity.this);
                if (logisticsCompany.length() < 1) {
                    ToastUtil.ToastShow_Short("请输入物流公司名称");
                }else if (logisticsNum.length() < 1) {
                    ToastUtil.ToastShow_Short("请输入物流单号");
                } else if (phone.length() != 11) {
                    ToastUtil.ToastShow_Short("请输入正确的联系号码");
                } else {

                    // Photos are sent only when the adapter holds images and an upload on this
                    // screen has succeeded; otherwise the field goes as null. The id is that of
                    // the first order item only.
                    viewModel.submitGoodsOrderLogistics(
                            UserConstant.user_token,
                            orderDetailBean.getId(),
                            logisticsCompany,
                            logisticsNum,
                            phone,
                            refusRason,
                            adapter.getImages().size() == 0 || !isRepeatUpLoad ? null : photoList);
                }
            }
        }));

        // setMaxHieght is overridden with an empty body, so the adapter's height callback has no
        // effect on this screen.
        adapter = new UploadPhotoAdapter(this) {
            @Override
            public void setMaxHieght(int height) {
            }
        };
        // Three photos per row; nested scrolling is off so the grid scrolls with the enclosing
        // page.
        Binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setAdapter(adapter);

        // Both are built with this activity as their view, which is how their results reach the
        // callbacks below.
        compresion = Inject.initS(this, UpLoadFileCompresion.class);
        viewModel = Inject.initS(this, PersonalRefundLogisticsActivityViewModel.class);
    }

    @Override
    protected void setListeners() {
        // Only layout_3 is wired to this activity's onClick.
        Binding.layout3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_3:
                // pick a logistics company, the result arrives in onActivityResult
                ActivityUtil.skipActivityForResult(this, PersonlLogisticsCompanyActivity.class, null, 999);
                break;
        }
    }

    /**
     * A null or empty result only dismisses the dialog and leaves the stored photos as they were.
     */
    @Override
    public void uploadResult(Bean<List<UpLoadBean>> bean) {
        CustomDialog.loadingDismiss();
        if (bean == null || DataCheckUtil.isNullListBean(bean.getObject())) {
            return;
        }
        // The picker hands back only the newly picked photos (the grid adds them), so from the
        // second upload on they join the photos stored by the earlier uploads.
        List<UpLoadBean> list = bean.getObject();
        // Example: a first upload returns 2 entries and 2 are stored. A second returns 1, and the
        // earlier 2 are put in front, so 3 are stored.
        if (isRepeatUpLoad) list.addAll(0, PhotoListBean.getInstance().getPhotos());
        isRepeatUpLoad = true;
        PhotoListBean.getInstance().setPhotos(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker returns its paths under "select_result". The grid receives them even when the
        // list is empty, but an upload and the loading dialog start only for at least one path.
        if (requestCode == ImageSelector.IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            List<String> selectedImages = data.getStringArrayListExtra("select_result");
            adapter.addData(selectedImages);
            if (selectedImages.size() > 0) {
                compresion.upload(UserConstant.user_token, selectedImages, "goodReturn");
                isSubmit = true;
                CustomDialog.loadingShow(this);
            }
        }else if (requestCode == 999 && resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if(bundle != null){
                CompanyNameBean companyNameBean = (CompanyNameBean) bundle.getSerializable("companyName");
                // Only the company's display name is kept, in the same view the submit handler
                // reads back.
                Binding.tvLogisticsCompany.setText(companyNameBean.getCompanyName());
            }

        }
    }

    @Override
    public void goodsorderlogisticsResult(Bean<String> bean) {
        // Cleared first, whatever the outcome, so a later finish shows no cancel toast.
        isSubmit = false;
        if (bean != null && bean.getStatusCode() == 200){
            // On status 200 an event keyed by the refund-details screen name is posted before this
            // screen closes. Other statuses show the server's message, and a null result changes
            // nothing else.
            EventUtil.post("PersonalUserGoodsRefundDetailsActivity");
            finish();
        }else if (bean != null) {
            ToastUtil.ToastShow_Short(bean.getMessage());
        }

    }

    @Override
    public void fail() {
        CustomDialog.loadingDismiss();
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    protected void onRequestPermissionsResult(boolean isGranted) {
        // A granted permission reopens the image picker through the adapter.
        if (isGranted) {
            adapter.OpenImage();
        } else {
            ToastUtil.ToastShow_Short("请开启相机权限");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // isSubmit is still true when an upload was started but no submission result came back.
        // Leaving then, even by the system back action, shows the cancelled-upload toast.
        if (isSubmit){
            ToastUtil.ToastShow_Short("您已取消上传相片");
        }
    }

}
