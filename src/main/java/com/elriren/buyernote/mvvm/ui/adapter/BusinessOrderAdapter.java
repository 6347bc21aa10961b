/*
 * Binds one seller-side order per row. The order status string decides which group of action
 * buttons is visible, sets the status line and wires each visible button to the activity for that
 * step, while a nested goods list shows the order's items. Under after-sale status "111", the
 * operation button's text is chosen from goodStatus and returnStatus, and its click handler later
 * switches on that same text, so the labels and the handler cases have to match exactly. The
 * "确认收货" action uses one confirmation hint and one PersonalModel shared by all rows, and it posts
 * "BusinessOrderFragment" after a successful refund.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemBusinessOrderViewBinding;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.OrderBean;
import com.elriren.buyernote.mvvm.ui.activity.BusinessDeliverGoodsActivity;
import com.elriren.buyernote.mvvm.ui.activity.BusinessModifyPriceActivity;
import com.elriren.buyernote.mvvm.ui.activity.BusinessOrderDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.BusinessReturnGoodsOperationActivity;
import com.elriren.buyernote.mvvm.ui.activity.BusinessReturnPolicyActivity;
import com.elriren.buyernote.mvvm.ui.activity.BusinessShippingDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.DeliveryToBuyerActivity;
import com.elriren.buyernote.mvvm.ui.activity.RefundMoneyDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserChatActivity;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.ui.widget.hint.HintText;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.SizeUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

/**
 * 订单适配器
 */
public class BusinessOrderAdapter extends BaseRecyclerViewAdapter<OrderBean, ItemBusinessOrderViewBinding> {

    /**
     * One helper, shared by every row, sets the time, the total and most status lines; status "7"
     * bypasses it to set colored HTML directly.
     */
    private final TagUtil tagUtil = new TagUtil();
    /**
     * One confirmation dialog serves the whole adapter and is built once with the question
     * "确认收货?"; each tap on a row's "确认收货" button replaces its button listener with one bound to
     * that row's order.
     */
    private final HintText textHint;
    /**
     * Supplies the refundMoney request that is started from the confirmation hint.
     */
    private final PersonalModel model;

    /**
     * The hint and the model are created here once, so every row bound later reuses them instead
     * of building its own.
     */
    public BusinessOrderAdapter(Activity activity) {
        super(activity);
        textHint = new HintText(activity, "确认收货?");
        model = new PersonalModel();
    }

    @Override
    protected void show(ItemBusinessOrderViewBinding binding, OrderBean bean, int position) {

        tagUtil.setTag(binding.tvTime, bean.getCreateDate());
        // The total is formatted in two steps: formatNum on the raw price, then formatRMB on that
        // text, with the "合计 : " prefix added last.
        tagUtil.setTag(binding.tvTotalPrice, "合计 : " + StringUtil.formatRMB(StringUtil.formatNum(bean.getTotalPrice())));

        // orderStatus must be non-null because equals is called on it directly; goodStatus and
        // returnStatus are only dereferenced in the "111" and "222" cases.
        String orderStatus = bean.getOrderStatus();
        String returnStatus = bean.getReturnStatus();
        String goodStatus = bean.getGoodStatus();
        // Both branches set all four payment views because rows are recycled, and a row reused
        // from another status would otherwise keep its old visibility; status "1" shows contact
        // and modify price and hides the separate details button, and any other status does the
        // reverse.
        if (orderStatus.equals("1")) {//待付款
            binding.payment.setVisibility(View.VISIBLE);
            binding.btPaymentContact.setVisibility(View.VISIBLE);
            binding.btPaymentModifyPrice.setVisibility(View.VISIBLE);
            binding.btPaymentOrderDetail.setVisibility(View.GONE);
        } else {
            binding.payment.setVisibility(View.GONE);
            binding.btPaymentContact.setVisibility(View.GONE);
            binding.btPaymentModifyPrice.setVisibility(View.GONE);
            binding.btPaymentOrderDetail.setVisibility(View.VISIBLE);
        }

        // Each group below matches one status and is hidden for every other, so a recycled row
        // drops whatever group it showed before.
        binding.shipped.setVisibility(orderStatus.equals("3") ? View.VISIBLE : View.GONE);//待发货

        // Status "4" (待收货) and "5" (确认收货) share this group and its single details button, which
        // both cases below wire to the shipping details screen.
        binding.alreadyShipped.setVisibility(orderStatus.equals("5") || orderStatus.equals("4") ? View.VISIBLE : View.GONE);

        binding.transactionClose.setVisibility(orderStatus.equals("7") ? View.VISIBLE : View.GONE);//交易关闭

        binding.transactionSuccess.setVisibility(orderStatus.equals("9") ? View.VISIBLE : View.GONE);//交易成功

        binding.applyAfterSale.setVisibility(orderStatus.equals("111") ? View.VISIBLE : View.GONE);//申请售后

        binding.alreadyAfterSale.setVisibility(orderStatus.equals("222") ? View.VISIBLE : View.GONE);//已售后


        // Only the buttons of the visible group get listeners here; a status matching no case sets
        // no status text in this switch.
        switch (orderStatus) {
            case "1":
                tagUtil.setTag(binding.tvStateHint, "状态 : 待付款");
                binding.btPaymentOrderDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BusinessOrderDetailsActivity.skip(bean.getOrderId());
                    }
                });
                binding.btPaymentContact.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Before the chat opens, the buyer's nickname and photo are put into the
                        // static UserConstant maps under the buyer's user id; the chat is then
                        // opened with that id and the argument 1.
                        UserConstant.nickMap.put(bean.getUserId(), bean.getNickName());
                        UserConstant.avatarMap.put(bean.getUserId(), bean.getPhoto());
                        UserChatActivity.skip(bean.getUserId(), 1);
                    }
                });
                binding.btPaymentModifyPrice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both the order id and the bean's own id are passed to the price screen.
                        BusinessModifyPriceActivity.skip(bean.getOrderId(), bean.getId());
                    }
                });
                break;
            case "3":
                tagUtil.setTag(binding.tvStateHint, "状态 : 待发货");
                binding.btShippedOrderDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BusinessOrderDetailsActivity.skip(bean.getOrderId());
                    }
                });
                binding.btShippedDeliver.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delivery screen receives the whole bean, not just its id.
                        BusinessDeliverGoodsActivity.skip(bean);
                    }
                });
                break;
            case "4":
                tagUtil.setTag(binding.tvStateHint, "状态 : 待收货");
                binding.btAlreadyShippedDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BusinessShippingDetailsActivity.skip(bean.getOrderId());
                    }
                });
                break;
            case "5":
                tagUtil.setTag(binding.tvStateHint, "状态 : 确认收货");
                binding.btAlreadyShippedDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BusinessShippingDetailsActivity.skip(bean.getOrderId());
                    }
                });
                break;
            case "7":
                // Closed orders bypass tagUtil and set the text as HTML, so the status line
                // renders in the red font color given in the markup.
                binding.tvStateHint.setText(Html.fromHtml("<font color='#ff4e35'>状态 : 交易关闭</font>"));
                binding.btTransactionCloseOrderDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BusinessOrderDetailsActivity.skip(bean.getOrderId());
                    }
                });
                break;
            case "9":
                tagUtil.setTag(binding.tvStateHint, "状态 : 交易成功");
                binding.btTransactionSuccessOrderDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BusinessOrderDetailsActivity.skip(bean.getOrderId());
                    }
                });
                binding.btTransactionSuccessShippingDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BusinessShippingDetailsActivity.skip(bean.getOrderId());
                    }
                });
                break;
            case "111":
                tagUtil.setTag(binding.tvStateHint, "状态 : 申请售后");
                // goodStatus "1" is a return of goods and "2" is a money-only refund; the label
                // written on btApplyAfterSaleExplain decides which info screen its click opens.
                if (goodStatus.equals("1")//退货
                ) {
                    binding.btApplyAfterSaleExplain.setText("退货信息");
                    binding.btApplyAfterSaleOperation.setVisibility(View.VISIBLE);
                    // The width changes with the label, so the params are read from the view,
                    // edited and set back. It starts at 79 dp and only "待买家发货" widens it; for
                    // example, returnStatus "2" gives 99 dp, converted to pixels by
                    // SizeUtil.dip2px.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.btApplyAfterSaleOperation.getLayoutParams();
                    int width = 79;
                    // For returns, returnStatus "2" gives 待买家发货, "3" gives 确认收货, "4" gives 已拒绝,
                    // and any other value gives 退货操作.
                    if (returnStatus.equals("2")) {//买家同意售后申请（待买家发货）
                        binding.btApplyAfterSaleOperation.setText("待买家发货");
                        width = 99;
                    } else if (returnStatus.equals("3")) {//用户已将货物发出（待商家收货）
                        binding.btApplyAfterSaleOperation.setText("确认收货");
                    } else if (returnStatus.equals("4"))//商家拒绝 （交易成功）
                        binding.btApplyAfterSaleOperation.setText("已拒绝");
                    else binding.btApplyAfterSaleOperation.setText("退货操作");//等待商家处理
                    layoutParams.width = SizeUtil.dip2px(activity, width);
                    binding.btApplyAfterSaleOperation.setLayoutParams(layoutParams);
                } else if (goodStatus.equals("2"))//退款
                {
                    binding.btApplyAfterSaleExplain.setText("退款信息");
                    // For refunds, the operation button appears only for returnStatus "1" (label
                    // 退款操作) or "4" (label 已拒绝); any other value hides it and clears its text.
                    binding.btApplyAfterSaleOperation.setVisibility(
                            (returnStatus.equals("1") || returnStatus.equals("4"))
                                    ? View.VISIBLE
                                    : View.GONE);
                    binding.btApplyAfterSaleOperation.setText(
                            (returnStatus.equals("1")
                                    ? "退款操作"
                                    : returnStatus.equals("4") ? "已拒绝"
                                    : ""));

                }
                // The handler reads the button's current text at click time instead of goodStatus,
                // so it opens the screen that matches the label last set in show.
                binding.btApplyAfterSaleExplain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (binding.btApplyAfterSaleExplain.getText().toString()) {
                            case "退货信息":
                                //退货说明
                                BusinessReturnPolicyActivity.skip(bean.getId());
                                break;
                            case "退款信息":
                                RefundMoneyDetailsActivity.skip(bean);
                                break;
                        }
                    }
                });
                // Here too the case taken depends on the label text; the "确认收货" case arises only
                // for goods returns with returnStatus "3".
                binding.btApplyAfterSaleOperation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (binding.btApplyAfterSaleOperation.getText().toString()) {
                            case "退货操作":
                                BusinessReturnGoodsOperationActivity.skip(bean, false);
                                break;
                            case "待买家发货":
                                //todo 待买家发货,跳转填写发货信息页
                                DeliveryToBuyerActivity.skip(bean);
                                break;
                            // "已拒绝" is used by both after-sale kinds, so goodStatus picks the
                            // target: a return opens DeliveryToBuyerActivity and a refund opens
                            // RefundMoneyDetailsActivity.
                            case "已拒绝":
                                if (goodStatus.equals("1")) {
                                    //todo 跳转填写发货信息页
                                    DeliveryToBuyerActivity.skip(bean);
                                } else if (goodStatus.equals("2")) {
                                    RefundMoneyDetailsActivity.skip(bean);
                                } else {
                                    BusinessReturnGoodsOperationActivity.skip(bean, false);
                                }
                                break;
                            case "退款操作":
                                // The boolean is true for refund operations and false for the
                                // return-goods cases above.
                                BusinessReturnGoodsOperationActivity.skip(bean, true);
                                break;
                            case "确认收货":
                                //退款给买家
                                textHint.showHint();
                                textHint.setButtonClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The hint is dismissed before the request starts. The
                                        // refund call sends the user token, the after-sale order
                                        // id and the goods id of the first detail entry, so
                                        // getDetail() must hold at least one item.
                                        textHint.dismiss();
                                        new Launcher<Bean<String>>().start(model.refundMoney(UserConstant.user_token
                                                        , bean.getOrderIdAfterSale(), bean.getDetail().get(0).getGoodsId())
                                                , new Launcher.Receiver<Bean<String>>() {
                                                    @Override
                                                    public void onSuccess(Bean<String> data) {
                                                        // Only status code 200 counts as success and posts
                                                        // the "BusinessOrderFragment" event; any other code
                                                        // shows the server message, and a null response
                                                        // shows an empty toast.
                                                        if (data != null && data.getStatusCode() == 200) {
                                                            ToastUtil.ToastShow_Short("已给买家退款");
                                                            EventUtil.post("BusinessOrderFragment");
                                                        } else {
                                                            ToastUtil.ToastShow_Short(data != null ? data.getMessage() : "");
                                                        }
                                                    }

                                                    @Override
                                                    public void onFail() {
                                                        // Request failures show the generic failure toast
                                                        // and post no event.
                                                        ToastUtil.ToastShow_Short_fail();
                                                    }
                                                });
                                    }
                                });
                                break;
                        }
                    }
                });
                break;
            case "222"://已售后
                tagUtil.setTag(binding.tvStateHint, "状态 : 已售后");
                // goodStatus "1" labels the button 退货详情 and anything else labels it 退款详情; the
                // click below switches on this text, sending returns to DeliveryToBuyerActivity
                // and refunds to RefundMoneyDetailsActivity.
                binding.btAlreadyAfterSaleRefundDetails.setText(bean.getGoodStatus().equals("1") ? "退货详情" : "退款详情");
                binding.btAlreadyAfterSaleRefundDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (binding.btAlreadyAfterSaleRefundDetails.getText().toString()) {
                            case "退货详情":
                                DeliveryToBuyerActivity.skip(bean);
                                break;
                            case "退款详情":
                                RefundMoneyDetailsActivity.skip(bean);
                                break;
                        }
                    }
                });
                break;
        }

        // A new goods adapter is built on every bind and given the order id, so tapping an item
        // opens the order details. Nested scrolling is disabled so the inner list does not scroll
        // on its own inside the outer list.
        BusinessOrderGoodsAdapter adapter = new BusinessOrderGoodsAdapter(activity, bean.getOrderId());
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        binding.rv.setNestedScrollingEnabled(false);
        binding.rv.setAdapter(adapter);
        adapter.setData(bean.getDetail());
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_business_order_view;
    }
}
