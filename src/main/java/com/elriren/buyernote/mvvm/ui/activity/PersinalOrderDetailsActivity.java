/*
 * Shows one order's details to the buyer, loaded through the view model using the order id from
 * the launch bundle, and lets the buyer pay, cancel or contact the seller. init reads the id,
 * requests the details, and builds the list adapter, the cancel confirmation and the bottom
 * payment sheet. userOrderDetailsResult fills the binding and stores the seller's id, nickname and
 * photo for the chat and shop actions. It derives labels and visibility from digits found in the
 * order status string. The payway field is shared by the sheet's tap handlers and state(), which
 * repaints the selected option.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityOrderDetailsBinding;
import com.elriren.buyernote.databinding.PopDrawingWayBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.OrderDetailBean;
import com.elriren.buyernote.mvvm.model.entity.UserOrderDetailsBean;
import com.elriren.buyernote.mvvm.ui.adapter.PersinalOrderDetailsAdapter;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.ui.util.alipay.PayManage;
import com.elriren.buyernote.mvvm.ui.widget.hint.HintUtils;
import com.elriren.buyernote.mvvm.viewmodel.PersinalOrderDetailsActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

import java.util.List;

public class PersinalOrderDetailsActivity extends BaseActivity<ActivityOrderDetailsBinding> implements PersonalContract.PersinalOrderDetailsActivityView {
    private PersinalOrderDetailsActivityViewModel viewModel;
    private String orderId;
    private PersinalOrderDetailsAdapter adapter;

    private PopDrawingWayBinding wayBinding;
    private CustomDialog dialog;
    /**
     * Payment method codes used in payway and in the pay switch; payway starts as alipay, so the
     * sheet first opens with that option highlighted.
     */
    private final static int wx = 1;
    private final static int alipay = 2;
    private int payway = alipay;
    private String nickName;
    private String photo;

    /**
     * The key "orderId" must match the one init reads back.
     */
    public static void skip(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        ActivityUtil.skipActivity(PersinalOrderDetailsActivity.class, bundle);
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
        Bundle extras = getIntent().getExtras();
        // Without extras, init returns before the view model, adapter and payment sheet are
        // created.
        if (extras == null) return;
        orderId = extras.getString("orderId");
        //初始化ViewModel
        viewModel = Inject.initS(this, PersinalOrderDetailsActivityViewModel.class);
        //初始化数据
        viewModel.queryUserOrderDetails(UserConstant.user_token, orderId);
        adapter = new PersinalOrderDetailsAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // The list does not take part in nested scrolling, so it moves with the enclosing page.
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setAdapter(adapter);
        // The confirmation is built once here and shown from btPaymentCancel; confirming dismisses
        // it and calls cancelOrder, whose answer arrives in cancelOrderResult.
        HintUtils.initHintDialog(this, "确认取消订单?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HintUtils.dismiss();
                viewModel.cancelOrder(UserConstant.user_token, orderId);
            }
        });
        // The sheet is inflated once and reused for every payment attempt.
        wayBinding = PopDrawingWayBinding.inflate(getLayoutInflater());
        dialog = new CustomDialog(this, wayBinding.getRoot(), Gravity.BOTTOM).setMax(true, false);

        //初始化布局
        wayBinding.layoutPrice.setVisibility(View.VISIBLE);
        wayBinding.tvWayHint.setVisibility(View.GONE);
        // The layout is shared with another flow, so the price row is shown, the method hint is
        // hidden and the button is relabelled "Pay now".
        wayBinding.goDrawing.setText("立即付款");
        // Paints the initial selection, Alipay.
        state();

        Binding.titleBar.addCorner(new TextCorner("联系商家", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userId stays null until the first detail result arrives, so a tap before that
                // does nothing; the seller's nickname and photo are stored under the seller id
                // before the chat opens.
                if (!TextUtils.isEmpty(userId)){
                    UserConstant.nickMap.put(userId, nickName);
                    UserConstant.avatarMap.put(userId,photo);
                    UserChatActivity.skip(userId, 1);
                }
            }
        }));
    }

    @Override
    protected void setListeners() {
        // The btPaymentPay flow later replaces the cancel, payWx and payAlipay listeners with
        // anonymous ones that do the same things.
        wayBinding.cancel.setOnClickListener(this);
        wayBinding.payWx.setOnClickListener(this);
        wayBinding.payAlipay.setOnClickListener(this);
        Binding.copyOrderId.setOnClickListener(this);
        Binding.shopContent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop_content:
                if (!TextUtils.isEmpty(userId)) {
                    OtherUserDetailsActivity.skip(userId);
                }
                break;
            case R.id.pay_wx:
                payway = wx;
                state();
                break;
            case R.id.pay_alipay:
                payway = alipay;
                state();
                break;
            case R.id.cancel:
                dialog.dismiss();
                break;
            case R.id.copy_order_id:
                // Spaces are removed before copying, so a displayed "12 34" is copied as "1234".
                StringUtil.CopyText(Binding.tvOrder.getText().toString().replace(" ", "").trim());
                ToastUtil.ToastShow_Short("已复制订单号");
                break;
        }
    }

    /**
     * Selected option gets the stroked background, color_ff5 text and a visible check icon; the
     * other gets round_f1, text_3 and a hidden icon.
     */
    private void state() {
        wayBinding.payWx.setBackgroundResource(payway == wx ? R.drawable.round_stroke_f1 : R.drawable.round_f1);
        wayBinding.tvWxHint.setTextColor(payway == wx ? getResources().getColor(R.color.color_ff5) : getResources().getColor(R.color.text_3));
        wayBinding.ivWx.setVisibility(payway == wx ? View.VISIBLE : View.GONE);

        wayBinding.payAlipay.setBackgroundResource(payway == alipay ? R.drawable.round_stroke_f1 : R.drawable.round_f1);
        wayBinding.tvAlipayHint.setTextColor(payway == alipay ? getResources().getColor(R.color.color_ff5) : getResources().getColor(R.color.text_3));
        wayBinding.ivAlipay.setVisibility(payway == alipay ? View.VISIBLE : View.GONE);
    }
    /**
     * Seller id of the loaded order; set in userOrderDetailsResult and read by the chat and shop
     * handlers.
     */
    private String userId;
    @Override
    public void userOrderDetailsResult(final Bean<UserOrderDetailsBean> bean) {
        // A null body or any status code other than 200 is ignored without a message; request
        // failures come through fail() instead.
        if (bean == null || bean.getStatusCode() != 200) return;
        final UserOrderDetailsBean object = bean.getObject();
        if (object == null) return;
        Binding.setBean(object);
        this.userId = object.getSellerId();
        this.nickName = object.getNickName();
        this.photo = object.getPhoto();
        //设置确认购买的合计
        Binding.tvTotalPrice.setText("合计:" + StringUtil.formatRMB(StringUtil.formatNum(object.getTotalPrice())));

        List<OrderDetailBean> detail = object.getDetail();
        adapter.setData(detail, object);

        // Status is matched by contains, so the first digit tested wins. For "5", an empty
        // evaluation status or one containing "5" shows "to be reviewed", anything else
        // "reviewed". In this branch payTipsTv is left unchanged.
        if (object.getOrderStatus().contains("5")) {
            Binding.tvOrderState.setText(!TextUtils.isEmpty(object.getEvaluationStatus()) && !object.getEvaluationStatus().contains("5") ? "已评价" : "待评价");
        } else {
            // "1" gives "to pay", "7" gives "order amount", anything else "paid in total".
            Binding.payTipsTv.setText(object.getOrderStatus().contains("1") ? "需付款" : object.getOrderStatus().contains("7") ? "订单金额" : "共支付");
            // Checked in the order 1, 3, 4, 7, 9; a status with none of these gives an empty
            // label.
            Binding.tvOrderState.setText(object.getOrderStatus().contains("1") ? "待支付" : object.getOrderStatus().contains("3") ? "支付成功" : object.getOrderStatus().contains("4") ? "待收货" : object.getOrderStatus().contains("7") ? "交易关闭" : object.getOrderStatus().contains("9") ? "交易成功" : "");
        }

        // The pay id is hidden for pending or closed orders and shown otherwise.
        Binding.payId.setVisibility(object.getOrderStatus().contains("1")||object.getOrderStatus().contains("7") ? View.GONE : View.VISIBLE);
        // This row shows payAmount, while tvTotalPrice above shows totalPrice.
        Binding.tvOrderTotalPrice.setText("￥" + StringUtil.formatNum(object.getPayAmount()));
        Binding.payTime.setVisibility(!TextUtils.isEmpty(object.getPayTime()) ? View.VISIBLE : View.GONE);
        //待付款才显示的布局
        Binding.layout.setVisibility(bean.getObject().getOrderStatus().contains("1") ? View.VISIBLE : View.GONE);
        // Like the layout above, the pay and cancel area only appears for a pending order.
        Binding.payment.setVisibility(bean.getObject().getOrderStatus().contains("1") ? View.VISIBLE : View.GONE);

        //有的显示物流信息
        Binding.mode.setVisibility(!TextUtils.isEmpty(object.getShipCompanyName()) ? View.VISIBLE:View.GONE);

        // Rebuilt on every result, so the handlers capture this result's object and bean. Opening
        // the sheet shows payAmount. The first goDrawing tap switches the price to totalPrice,
        // installs the handlers below and starts the payment at once.
        Binding.btPaymentPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wayBinding.tvPrice.setText(StringUtil.formatNum(object.getPayAmount()));
                wayBinding.goDrawing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wayBinding.tvPrice.setText(StringUtil.formatNum(bean.getObject().getTotalPrice()));
                        wayBinding.cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        wayBinding.payWx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                payway = wx;
                                state();
                            }
                        });
                        wayBinding.payAlipay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                payway = alipay;
                                state();
                            }
                        });
                        wayBinding.goDrawing.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The formatted totalPrice is left in a static field on
                                // HomeFirmOrderActivity before payment starts.
                                HomeFirmOrderActivity.payTotalPrice = StringUtil.formatNum(bean.getObject().getTotalPrice());//付款总价格
                                // payway is read at tap time. wx calls WeiXinPay, and alipay calls
                                // Alipay with this activity as context; both pass the user token,
                                // null and the order id.
                                switch (payway) {
                                    case wx:
                                        PayManage.getPayManage().WeiXinPay(UserConstant.user_token, null, orderId);
                                        break;
                                    case alipay:
                                        PayManage.getPayManage().Alipay(PersinalOrderDetailsActivity.this, UserConstant.user_token, null, orderId);
                                        break;
                                }
                                // The sheet closes right after payment is started, whichever
                                // method was used.
                                dialog.dismiss();
                            }
                        });
                        wayBinding.goDrawing.callOnClick();
                    }
                });
                // The sheet is shown only after goDrawing's listener has been replaced for this
                // opening.
                dialog.show();
            }
        });
        Binding.btPaymentCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the confirmation built in init; the order is cancelled only when it is
                // confirmed.
                HintUtils.showHint();
            }
        });

    }


    @Override
    public void cancelOrderResult(Bean<String> bean) {
        if (bean == null || bean.getStatusCode() != 200) return;
        ToastUtil.ToastShow_Short("已成功取消订单");
        // Only the state label changes here; the other views keep their values until the details
        // are queried again.
        EventUtil.post("MeFragment");//取消成功通知 MeFragment
        Binding.tvOrderState.setText("交易关闭");
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void onEvent() {
        // Re-querying with the same order id repaints every view and rebuilds the pay handlers
        // through userOrderDetailsResult.
        viewModel.queryUserOrderDetails(UserConstant.user_token, orderId);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_order_details;
    }

}
