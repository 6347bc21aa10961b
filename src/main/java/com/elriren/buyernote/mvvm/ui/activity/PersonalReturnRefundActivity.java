/*
 * This screen files a return-and-refund request for an order that another screen passes in as a
 * serialized bean. It shows the shop and the first goods line, takes a reason from a bottom dialog
 * and photos from an image picker. Photos are uploaded through UpLoadFileCompresion as soon as
 * they are picked. Submitting goes through a centered confirmation dialog to the view model, and
 * both objects report back through uploadResult, submitRefundResult and fail. The server entries
 * for the uploaded photos are kept in the PhotoListBean singleton, with isRepeatUpLoad recording
 * whether any upload has succeeded. setListeners uses reasonBinding, which init creates, so init
 * has to run first.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalReturnRefundBinding;
import com.elriren.buyernote.databinding.PopHintBinding;
import com.elriren.buyernote.databinding.PopRefundReasonBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.OrderDetailBean;
import com.elriren.buyernote.mvvm.model.entity.PhotoListBean;
import com.elriren.buyernote.mvvm.model.entity.UpLoadBean;
import com.elriren.buyernote.mvvm.model.entity.UserOrderDetailsBean;
import com.elriren.buyernote.mvvm.ui.adapter.RefundReasonPopAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.UploadPhotoAdapter;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.viewmodel.PersonalReturnRefundActivityViewModel;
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

import java.util.ArrayList;
import java.util.List;

public class PersonalReturnRefundActivity extends BaseActivity<ActivityPersonalReturnRefundBinding> implements PersonalContract.UpLoadFileView, PersonalContract.PersonalReturnRefundActivityView {
    private UserOrderDetailsBean data;
    private PopRefundReasonBinding reasonBinding;
    private CustomDialog dialog;
    private RefundReasonPopAdapter popAdapter;
    private UploadPhotoAdapter adapter;
    private UpLoadFileCompresion compresion;
    private boolean isSubmit, isRepeatUpLoad;
    private PersonalReturnRefundActivityViewModel viewModel;
    private PopHintBinding hintBinding;
    private CustomDialog cancelDialog;

    /**
     * Stores the order under the key "bean", which init reads back with getSerializable.
     */
    public static void skip(UserOrderDetailsBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        ActivityUtil.skipActivity(PersonalReturnRefundActivity.class, bundle);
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
    protected int setContentLayout() {
        return R.layout.activity_personal_return_refund;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, init stops here and leaves every dialog, adapter and view model field
        // unset.
        if (bundle == null) return;
        data = (UserOrderDetailsBean) bundle.getSerializable("bean");
        Glide.with(this).load(data.getPhoto()).into(Binding.ivShopIcon);
        Binding.tvShopName.setText(data.getNickName());
        Binding.tvTotalPrice.setText("合计:" + StringUtil.formatRMB(data.getTotalPrice()));
        // Only the first detail line is displayed, and the submit handler also uses only that
        // line.
        List<OrderDetailBean> list = data.getDetail();
        if (!DataCheckUtil.isNullListBean(list)) {
            OrderDetailBean goods = list.get(0);

            Glide.with(this).load(goods.getPhotos()).into(Binding.goodsPic);
            Binding.tvGoodsName.setText(goods.getGoodsName());
            Binding.tvAtt.setText("属性:" + goods.getPackageName());
            // The raw price first goes through formatNum, and that result is then passed to
            // formatRMB for display.
            Binding.tvGoodsPrice.setText("价格:" + StringUtil.formatRMB(StringUtil.formatNum(goods.getPrice())));
            Binding.tvGoodsCount.setText("数量:" + goods.getCount());
        }
        // The submit corner checks the input and binds the confirm button to a request built from
        // the current values. It then shows the confirmation dialog and does not send anything
        // itself.
        Binding.titleBar.addCorner(new TextCorner("提交", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spaces are stripped from the reason and the remarks are trimmed, so whitespace-only
                // input counts as empty.
                final String refundReason = Binding.tvRefundReason.getText().toString().replace(" ", "").trim();
                final String remarks = Binding.etRefundInstruction.getText().toString().trim();
                // This reads the server-side entries stored by uploadResult(), not the local paths
                // the adapter shows, and only once an upload on this screen has succeeded.
                final String pics = isRepeatUpLoad ? BaseAppliction.gson.toJson(PhotoListBean.getInstance().getPhotos()) : null;
                final List<OrderDetailBean> detail = data.getDetail();
                if (TextUtils.isEmpty(refundReason)) {
                    ToastUtil.ToastShow_Short("您还未选择退款原因!");
                    return;
                }
                if (adapter.getImages().size() == 0) {
                    ToastUtil.ToastShow_Short("请选择需要退货的商品图片");
                    return;
                }
                if (data == null) return;
                if (DataCheckUtil.isNullListBean(detail)) {
                    return;
                }
                final OrderDetailBean goods = detail.get(0);
                // The listener is replaced on every tap, so confirming always sends the values
                // from the most recent tap.
                hintBinding.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the goods line id, the fixed argument "1", the reason, the goods
                        // id, the seller id and the remarks. pics is null while no upload has
                        // succeeded.
                        viewModel.submitRefund(UserConstant.user_token, goods.getId(), "1", refundReason, goods.getGoodsId(), data.getSellerId(), remarks, pics);
                    }
                });
                cancelDialog.show();
            }
        }));
        // 提交确认框
        hintBinding = PopHintBinding.inflate(getLayoutInflater());
        hintBinding.hint.setText("确认退款退货?");
        hintBinding.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
            }
        });
        // setMax(false, false) is passed for this centered dialog, while the reason dialog at the
        // bottom gets setMax(true, false).
        cancelDialog = new CustomDialog(this, hintBinding.getRoot(), Gravity.CENTER).setMax(false, false).build();
        popAdapter = new RefundReasonPopAdapter(this);
        reasonBinding = PopRefundReasonBinding.inflate(this.getLayoutInflater());
        reasonBinding.rv.setNestedScrollingEnabled(false);
        reasonBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        reasonBinding.rv.setAdapter(popAdapter);
        dialog = new CustomDialog(this, reasonBinding.getRoot(), Gravity.BOTTOM).setMax(true, false).build();
        // The reason list is fixed here, and the chosen entry is read back through
        // popAdapter.getContent() when the dialog closes.
        List<String> dataList = new ArrayList<String>();
        dataList.add("不喜欢");
        dataList.add("质量问题");
        dataList.add("拍错/多拍/不想要");
        dataList.add("发错商品");
        dataList.add("其他");
        popAdapter.setData(dataList);

        // The anonymous subclass gives setMaxHieght an empty body, so the grid ignores height
        // requests from the adapter.
        adapter = new UploadPhotoAdapter(this) {
            @Override
            public void setMaxHieght(int heigth) {
            }
        };
        // Picked photos are shown in a three-column grid.
        Binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setAdapter(adapter);

        // Both objects are bound to this activity, which gets their results through the contract
        // callbacks below.
        compresion = Inject.initS(this, UpLoadFileCompresion.class);
        viewModel = Inject.initS(this, PersonalReturnRefundActivityViewModel.class);
    }

    @Override
    protected void setListeners() {
        reasonBinding.close.setOnClickListener(this);
        Binding.layout5.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the reason row opens the bottom reason dialog.
            case R.id.layout_5:
                dialog.show();
                break;
            case R.id.close:
                // The close button applies the reason only when one is selected. It then hides
                // layoutRefundReason and calls popAdapter.close(), and the dialog is dismissed in
                // both cases.
                String content = popAdapter.getContent();
                if (!TextUtils.isEmpty(content)) {
                    Binding.tvRefundReason.setText(content);
                    Binding.layoutRefundReason.setVisibility(View.GONE);
                    popAdapter.close();
                }
                dialog.dismiss();
                break;
        }
    }

    /**
     * Each non-empty upload result joins the shared photo list. A null or empty result keeps
     * the previous one.
     */
    @Override
    public void uploadResult(Bean<List<UpLoadBean>> result) {
        // The loading dialog shown in onActivityResult is closed before the result is checked, so
        // a null result also clears it.
        CustomDialog.loadingDismiss();
        if (result != null) {
            if (DataCheckUtil.isNullListBean(result.getObject())) return;
            // The picker hands back only the newly picked photos (the grid adds them), so from the
            // second upload on they join the photos stored by the earlier uploads.
            List<UpLoadBean> beans = result.getObject();
            // For example, a first upload returning [a, b] stores [a, b] and sets the flag. A
            // second upload returning [c] then stores [a, b, c].
            if (isRepeatUpLoad) beans.addAll(0, PhotoListBean.getInstance().getPhotos());
            isRepeatUpLoad = true;
            PhotoListBean.getInstance().setPhotos(beans);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only image selector results that come back with RESULT_OK and an Intent are handled.
        if (requestCode != ImageSelector.IMAGE_REQUEST_CODE || resultCode != RESULT_OK || data == null) return;
        List<String> strings = data.getStringArrayListExtra("select_result");
        adapter.addData(strings);
        // An empty selection adds nothing and uploads nothing. isSubmit makes finish() show the
        // cancel toast until a submit result arrives.
        if (strings.size() > 0) {
            // The picked local paths are uploaded under the tag "goodReturn", and the result
            // arrives in uploadResult.
            compresion.upload(UserConstant.user_token, strings, "goodReturn");
            isSubmit = true;
            CustomDialog.loadingShow(PersonalReturnRefundActivity.this);
        }
    }

    @Override
    public void submitRefundResult(Bean<String> result) {
        // Clearing isSubmit keeps finish() from showing the cancel toast after a reply.
        cancelDialog.dismiss();
        isSubmit = false;
        if (result != null && result.getStatusCode() == 200) {
            ToastUtil.ToastShow_Short("退款退货申请已提交!");
            // The posted strings refresh the order detail and replacement screens before this one
            // closes.
            EventUtil.post("PersinalOrderDetailsActivity");
            EventUtil.post("PersonalReplacementActivity");
            finish();
        } else {
            // A null result closes the dialog and shows nothing.
            if (result != null)
                ToastUtil.ToastShow_Short(result.getMessage());
        }
    }

    @Override
    public void fail() {
        // This handler serves both view models. It closes the loading and confirmation dialogs but
        // leaves isSubmit as it is, so leaving the screen afterwards still shows the cancel toast.
        CustomDialog.loadingDismiss();
        cancelDialog.dismiss();
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    protected void onRequestPermissionsResult(boolean permission) {
        // When permission is granted, the adapter opens the image picker, whose result comes back
        // in onActivityResult.
        if (permission) {
            adapter.OpenImage();
        } else {
            ToastUtil.ToastShow_Short("请开启相机权限");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The toast is shown after super.finish(), and only while a picked upload has not yet been
        // followed by a submit reply.
        if (isSubmit) ToastUtil.ToastShow_Short("您已取消退款申请");
    }
}
