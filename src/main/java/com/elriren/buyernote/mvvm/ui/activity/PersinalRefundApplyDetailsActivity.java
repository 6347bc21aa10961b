/*
 * Lets the buyer request a refund for an order passed in serialized form, or edit an existing
 * refund when a refund bean is passed too. init fills the shop and goods views from the order's
 * first item and builds a centred confirmation dialog. It also builds a bottom sheet of five fixed
 * reasons, and prefills the reason and instruction when editing. The title-bar submit checks the
 * reason, then arms the confirm button to call submitRefund for a new request or refundmodify for
 * an edit. Both results post refresh events and finish on success.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityGoodsRefundBinding;
import com.elriren.buyernote.databinding.PopHintBinding;
import com.elriren.buyernote.databinding.PopRefundReasonBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.GoodsRefundDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.OrderDetailBean;
import com.elriren.buyernote.mvvm.model.entity.UserOrderDetailsBean;
import com.elriren.buyernote.mvvm.ui.adapter.RefundReasonPopAdapter;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.viewmodel.PersinalRefundDetailsActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

import java.util.ArrayList;
import java.util.List;

public class PersinalRefundApplyDetailsActivity extends BaseActivity<ActivityGoodsRefundBinding> implements PersonalContract.PersinalRefundDetailsActivityView {
    private PersinalRefundDetailsActivityViewModel viewModel;
    private PopHintBinding hintBinding;
    private CustomDialog cancelDialog;

    private PopRefundReasonBinding reasonBinding;
    private CustomDialog dialog;

    private RefundReasonPopAdapter popAdapter;
    private List<String> popData;

    /**
     * With no "refundBean" extra, refundBean stays null and confirming sends a new request.
     */
    public static void skip(UserOrderDetailsBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        ActivityUtil.skipActivity(PersinalRefundApplyDetailsActivity.class, bundle);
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

    /**
     * Adds the existing refund, which switches confirmation to refundmodify and prefills the form.
     */
    public static void skip(UserOrderDetailsBean bean, GoodsRefundDetailsBean refundBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putSerializable("refundBean", refundBean);
        ActivityUtil.skipActivity(PersinalRefundApplyDetailsActivity.class, bundle);
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, PersinalRefundDetailsActivityViewModel.class);
        // The handler reads hintBinding and cancelDialog only when tapped, so it can be registered
        // before they are created below.
        Binding.titleBar.addCorner(new TextCorner("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All spaces are stripped from the reason, so "质量 问题" is sent as "质量问题".
                final String reason = Binding.tvRefundReason.getText().toString().replace(" ", "").trim();
                // The instruction is only trimmed at the ends, unlike the reason, which loses all
                // spaces.
                final String instruction = Binding.etRefundInstruction.getText().toString().trim();
                final List<OrderDetailBean> detail = data.getDetail();
                // With no reason chosen, a toast is shown and nothing is sent; the checks below
                // stop silently.
                if (TextUtils.isEmpty(reason)) {
                    ToastUtil.ToastShow_Short("您还未选择退款原因!");
                    return;
                }
                if (data == null) return;
                if (DataCheckUtil.isNullListBean(detail)) return;

                // The confirm listener is replaced on every submit tap, so it sends the reason and
                // instruction read at that tap even if the form is edited before confirming.
                hintBinding.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelDialog.dismiss();
                        // Only the first order item is refunded; its id and goods id are sent with
                        // the order's seller id.
                        OrderDetailBean bean = detail.get(0);
                        if (refundBean == null) {
                            viewModel.submitRefund(UserConstant.user_token, bean.getId(), "2", reason, bean.getGoodsId(), data.getSellerId(), instruction, null);
                        } else {
                            viewModel.refundmodify(UserConstant.user_token, bean.getId(), "2", "1", reason, bean.getGoodsId(), data.getSellerId(), instruction, null);
                        }
                    }
                });
                cancelDialog.show();
            }
        }));
        hintBinding = PopHintBinding.inflate(getLayoutInflater());
        hintBinding.hint.setText("确认退款?");
        hintBinding.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
            }
        });
        // The dialog is built once and reused for every submit.
        cancelDialog = new CustomDialog(this, hintBinding.getRoot(), Gravity.CENTER).setMax(false,false).build();
        Bundle extras = getIntent().getExtras();
        // Without extras, init stops before the reason sheet and its adapter are created.
        if (extras == null) return;
        //订单数据
        data = (UserOrderDetailsBean) extras.getSerializable("bean");

        //店铺信息
        Glide.with(this).load(data.getPhoto()).into(Binding.ivShopIcon);
        Binding.tvShopName.setText(data.getNickName());
        //金额信息
        Binding.tvTotalPrice.setText("合计:" + StringUtil.formatRMB(data.getTotalPrice()));
        //商品信息
        List<OrderDetailBean> list = data.getDetail();
        // Only the first item is displayed, matching the one item that is submitted.
        if (!DataCheckUtil.isNullListBean(list)) {
            OrderDetailBean bean = list.get(0);
            Glide.with(this).load(bean.getPhotos()).into(Binding.goodsPic);
            Binding.tvGoodsName.setText(bean.getGoodsName());
            Binding.tvAtt.setText("属性:" + bean.getPackageName());
            Binding.tvGoodsPrice.setText("价格:" + StringUtil.formatRMB(StringUtil.formatNum(bean.getPrice())));
            Binding.tvGoodsCount.setText("数量:" + bean.getCount());
        }


        //初始化弹框
        popAdapter = new RefundReasonPopAdapter(this);
        reasonBinding = PopRefundReasonBinding.inflate(getLayoutInflater());
        reasonBinding.rv.setNestedScrollingEnabled(false);
        reasonBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        reasonBinding.rv.setAdapter(popAdapter);
        dialog = new CustomDialog(this, reasonBinding.getRoot(), Gravity.BOTTOM).setMax(true, false).build();
        // The five fixed reasons the sheet offers; the chosen text is copied into tvRefundReason.
        popData = new ArrayList<>();
        popData.add("不喜欢");
        popData.add("质量问题");
        popData.add("拍错/多拍/不想要");
        popData.add("发错商品");
        popData.add("其他");
        popAdapter.setData(popData);

        //判断该界面是否是修改退款 退款理由和退款说明需要显示
        refundBean = (GoodsRefundDetailsBean) extras.getSerializable("refundBean");
        // In edit mode the previous reason fills the label and its placeholder is hidden, as after
        // a pick. The old instruction is restored with the cursor at its end.
        if (refundBean != null) {
            Binding.tvRefundReason.setText(refundBean.getReturnReason());
            Binding.layoutRefundReason.setVisibility(View.GONE);
            Binding.etRefundInstruction.setText(refundBean.getReturnInfo());
            Binding.etRefundInstruction.setSelection(refundBean.getReturnInfo().length());
        }
    }

    private UserOrderDetailsBean data;
    private GoodsRefundDetailsBean refundBean;

    @Override
    protected void setListeners() {
        reasonBinding.close.setOnClickListener(this);
        // layout3 opens the reason sheet; the sheet's close button both confirms the pick and
        // closes it.
        Binding.layout3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_3:
                dialog.show();
                break;
            case R.id.close:
                // Only a non-empty pick replaces the reason and resets the adapter; the sheet
                // closes either way, so closing without a pick keeps the earlier reason.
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

    @Override
    public void submitRefundResult(Bean<String> bean) {
        // On success an event named after the order details screen is posted and this screen
        // closes. A non-200 reply shows the server's message, and a null reply shows nothing.
        if (bean != null && bean.getStatusCode() == 200) {
            ToastUtil.ToastShow_Short("退款申请已提交!");
            EventUtil.post("PersinalOrderDetailsActivity");
            finish();
        } else if (bean != null) {
            ToastUtil.ToastShow_Short(bean.getMessage());
        }
    }

    @Override
    public void refundModifyResult(Bean<String> bean) {
        // Also posts an event for the refund details screen, which is the only difference from
        // submitRefundResult.
        if (bean != null && bean.getStatusCode() == 200) {
            ToastUtil.ToastShow_Short("退款申请已提交!");
            EventUtil.post("PersinalOrderDetailsActivity");
            EventUtil.post("PersonalUserGoodsRefundDetailsActivity");
            finish();
        } else if (bean != null) {
            ToastUtil.ToastShow_Short(bean.getMessage());
        }
    }

    @Override
    public void fail() {
        // Request failures show the generic failure toast.
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_goods_refund;
    }
}
