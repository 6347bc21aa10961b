/*
 * Shows the refund details for the first item of a user order, using return-and-refund wording
 * when orderTag is "afterSale" and plain refund wording otherwise. init reads the order from the
 * bundle, fills the shop and goods header, asks the view model for refund details and builds a
 * confirmation dialog. The view model answers through userGoodsDetailsResult, which binds the bean
 * and uses the return status code to toggle sections, progress markers, the action button and the
 * hint text. Revoking goes from the dialog to revokeRefundApply; its result refreshes the screen
 * through onEvent and notifies the order details and after-sale screens.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalUserGoodsRefundDetailsBinding;
import com.elriren.buyernote.databinding.PopHintBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.GoodsRefundDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.OrderDetailBean;
import com.elriren.buyernote.mvvm.model.entity.UserOrderDetailsBean;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.viewmodel.PersonalUserGoodsRefundDetailsActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

public class PersonalUserGoodsRefundDetailsActivity extends BaseActivity<ActivityPersonalUserGoodsRefundDetailsBinding> implements PersonalContract.PersonalUserGoodsRefundDetailsActivityView {

    private PersonalUserGoodsRefundDetailsActivityViewModel viewModel;
    /**
     * The order passed in through the bundle; its seller id is sent with every query, and the
     * order itself is handed to the logistics and re-apply screens.
     */
    private UserOrderDetailsBean data;
    /**
     * The first detail line of the order; it stays null when the detail list is empty, and then
     * the view model and dialog are never created.
     */
    private OrderDetailBean orderDetailBean;
    private CustomDialog cancelDialog;
    /**
     * The content of cancelDialog; its confirm button gets a new listener each time the revoke
     * action is tapped.
     */
    private PopHintBinding hintBinding;
    /**
     * The latest refund details from the server; its id is what revokeRefundApply cancels.
     */
    private GoodsRefundDetailsBean object;
    /**
     * "afterSale" selects the return-and-refund texts; any other value, including the empty
     * default, selects plain refund texts.
     */
    private String orderTag;

    /**
     * Opens the screen with an empty tag, so plain refund wording is shown.
     */
    public static void skip(UserOrderDetailsBean object) {
        skip(object, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session reporting, paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * The keys "bean" and "orderTag" must match the ones init reads.
     */
    public static void skip(UserOrderDetailsBean object, String orderTag) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", object);
        bundle.putString("orderTag", orderTag);
        ActivityUtil.skipActivity(PersonalUserGoodsRefundDetailsActivity.class, bundle);
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        data = (UserOrderDetailsBean) bundle.getSerializable("bean");
        // The empty default keeps the equals calls below away from null when the tag was never put
        // in the bundle.
        orderTag = bundle.getString("orderTag", "");
        Binding.titleBar.setTitle(orderTag.equals("afterSale") ? "退货退款详情" : "退款详情");
        Glide.with(this).load(data.getPhoto()).into(Binding.ivShopIcon);
        Binding.tvShopName.setText(data.getNickName());
        Binding.tvTotalPrice.setText("合计:" + StringUtil.formatRMB(data.getTotalPrice()));
        List<OrderDetailBean> list = data.getDetail();
        // Only the first detail line is shown and queried; the view model, the dialog and
        // everything below depend on there being one.
        if (!DataCheckUtil.isNullListBean(list)) {
            orderDetailBean = list.get(0);
            Glide.with(this).load(orderDetailBean.getPhotos()).into(Binding.goodsPic);
            Binding.tvGoodsName.setText(orderDetailBean.getGoodsName());
            Binding.tvAtt.setText("属性:" + orderDetailBean.getPackageName());
            Binding.tvGoodsPrice.setText("价格:" + StringUtil.formatRMB(StringUtil.formatNum(orderDetailBean.getPrice())));
            Binding.tvGoodsCount.setText("数量:" + orderDetailBean.getCount());
            viewModel = Inject.initS(this, PersonalUserGoodsRefundDetailsActivityViewModel.class);
            // The result arrives in userGoodsDetailsResult.
            viewModel.queryRefundDetails(UserConstant.user_token, orderDetailBean.getId(), orderDetailBean.getGoodsId(), data.getSellerId());
            hintBinding = PopHintBinding.inflate(getLayoutInflater());
            hintBinding.hint.setText("您将撤销此次退款申请,如果对商品不满意,可再次发起申请?");
            // The cancel button only closes the dialog; the confirm button is wired in the revoke
            // click handler, so it reads object at the moment of the click.
            hintBinding.buttonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelDialog.dismiss();
                }
            });
            cancelDialog = new CustomDialog(this, hintBinding.getRoot(), Gravity.CENTER).setMax(false, false).build();
        }
    }

    @Override
    public void onEvent() {
        // The guard matters because viewModel is only created when the order had a detail line.
        if (orderDetailBean != null) {
            viewModel.queryRefundDetails(UserConstant.user_token, orderDetailBean.getId(), orderDetailBean.getGoodsId(), data.getSellerId());
        }
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_user_goods_refund_details;
    }

    @Override
    protected void setListeners() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    @Override
    public void userGoodsDetailsResult(Bean<GoodsRefundDetailsBean> bean) {

        // A null or non-200 response is ignored silently, leaving the previous state on screen.
        if (bean == null || bean.getStatusCode() != 200) {
            return;
        }

        object = bean.getObject();

        Binding.setBean(object);

        String status = object.getReturnStatus();

        // layout5 shows for statuses 1, 2, 3, 5, 6, 7 and 8, and layout4 only for 4; any other
        // code hides both.
        Binding.layout5.setVisibility(status.equals("1") || status.equals("6") || status.equals("7") || status.equals("8") || status.equals("5") || status.equals("2") || status.equals("3") ? View.VISIBLE : View.GONE);
        Binding.layout4.setVisibility(status.equals("4") ? View.VISIBLE : View.GONE);

        // layout3 is hidden only for 3, 5 and 8, so unknown codes still show it.
        Binding.layout3.setVisibility(status.equals("8") || status.equals("5") || status.equals("3") ? View.GONE : View.VISIBLE);

        // At most one marker is visible: applyNow for 1, 2, 5 and 6, applyComplete for 3 and 8,
        // and applySuccess for 7; status 4 shows none.
        Binding.applyNow.setVisibility(status.equals("1") || status.equals("6") || status.equals("5") || status.equals("2") ? View.VISIBLE : View.GONE);
        Binding.applyComplete.setVisibility(status.equals("8") || status.equals("3") ? View.VISIBLE : View.GONE);
        Binding.applySuccess.setVisibility(status.equals("7") ? View.VISIBLE : View.GONE);

        // The logistics entry appears only when the return is approved (status 2) and no express
        // id is stored yet.
        Binding.layoutExpress.setVisibility(status.equals("2") ? View.VISIBLE : View.GONE);
        Binding.logisticsNumber.setVisibility(status.equals("2") && TextUtils.isEmpty(bean.getObject().getOrderExpId()) ? View.VISIBLE : View.GONE);

        Binding.logisticsNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersonalRefundLogisticsActivity.skip(data);
            }
        });

        // The label is empty for every status other than "1", "2", "4", "6" and "7".
        Binding.btTransactionCloseOrderDetails.setText(status.equals("4") ? "修改申请" : (status.equals("7") || status.equals("1") || status.equals("6") || status.equals("2")) ? "撤销申请" : "");
        // The handler captures the status of this response; the next response installs a new
        // handler with its own status.
        Binding.btTransactionCloseOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 4 opens the re-apply screen with the order and the current details
                // instead of revoking.
                if (status.equals("4")) {
                    PersinalRefundApplyDetailsActivity.skip(data, object);
                    return;
                }
                if (status.equals("7") || status.equals("1") || status.equals("6") || status.equals("2")) {
                    // The confirm listener is replaced on every tap, so revoking always uses the
                    // latest object id.
                    hintBinding.button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            cancelDialog.dismiss();
                            viewModel.revokeRefundApply(UserConstant.user_token, object.getId());
                        }
                    });
                    cancelDialog.show();
                }
            }
        });


        // For 1, 4, 6, 7 and 8 the hint depends on orderTag; for 2, 3 and 5 a single text is used.
        if (status.equals("4")) {
            Binding.resultHint.setText(orderTag.equals("afterSale") ? "您的退货退款申请没有通过审批,如有需要,可再次发起申请" : "您的退款申请没有通过审批,如有需要,可再次发起申请");
        } else if (status.equals("7")) {
            Binding.resultHint.setText(orderTag.equals("afterSale") ? "您的退货退款申请已经通过审批，退款金额将会在3-5个工作日退还至您的支付账户" : "您的退款申请已经通过审批，退款金额将会在3-5个工作日退还至您的支付账户");
        } else if (status.equals("8")) {
            Binding.resultHint.setText(orderTag.equals("afterSale") ? "您的退货退款申请已经完成,商家已将退款金额返还至您的支付账户" : "您的退款申请已经完成,商家已将退款金额返还至您的支付账户");
        } else if (status.equals("1") || status.equals("6")) {
            Binding.resultHint.setText(orderTag.equals("afterSale") ? "您已成功发起退货退款申请，请耐心等待商家处理，商家同意后，将会给出退货地址" : "您已成功发起退款申请，请耐心等待商家处理,商家同意后，将会给您退款");
        } else if (status.equals("5")) {
            Binding.resultHint.setText("您已成功撤销申请,退款关闭,如果不满意商品,还可再次进行售后申请");
        } else if (status.equals("2")) {
            Binding.resultHint.setText("您的退货退款申请已经通过审批,请根据提供的地址尽快寄回商品,商家收到后会将金额返回您的账户");
        } else if (status.equals("3")) {
            Binding.resultHint.setText("您已成功寄出商品,商家收到商品后会将退款金额返还至您的支付账户");
        } else if (status.equals("5")) {
            Binding.resultHint.setText("您已成功撤销申请,退款关闭,如果不满意商品,还可再次进行售后申请");
        }
    }

    @Override
    public void revokeRefundApplyResult(Bean<String> bean) {
        // On success it refreshes this screen, then posts the simple class names of the two other
        // screens as event actions so they can reload.
        if (bean == null || bean.getStatusCode() != 200) return;
        ToastUtil.ToastShow_Short("已撤销");
        // object is set only after a details response has been bound.
        if (object != null) {
            onEvent();
        }
        EventUtil.post(PersinalOrderDetailsActivity.class.getSimpleName());
        EventUtil.post(PersonalAfterSaleActivity.class.getSimpleName());
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }
}
