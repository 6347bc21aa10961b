/*
 * Binds each order row in a buyer's order list: a shop header, a nested list of the order's items,
 * a status line, and action bars. Each bar is shown or hidden from the order status, the first
 * item's evaluation status or the adapter's tag. The constructor builds two dialogs once, and
 * every row shares them: a payment-method sheet and a yes/no hint. Each button click rebinds the
 * dialog's action listeners to the clicked row's order before showing it, so a dialog acts on the
 * last order that opened it. Network actions run through Launcher with the model's calls, and
 * results are reported by toasts and EventUtil posts.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemPersonalOrderBinding;
import com.elriren.buyernote.databinding.PopDrawingWayBinding;
import com.elriren.buyernote.databinding.PopHintBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.OrderBean;
import com.elriren.buyernote.mvvm.model.entity.OrderDetailBean;
import com.elriren.buyernote.mvvm.model.entity.UserOrderDetailsBean;
import com.elriren.buyernote.mvvm.ui.activity.HomeFirmOrderActivity;
import com.elriren.buyernote.mvvm.ui.activity.LogisticsInformationActivity;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersinalOrderDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalGoodsEvaluateActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalUserGoodsRefundDetailsActivity;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.ui.util.alipay.PayManage;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

public class PersonalOrderAdapter extends BaseRecyclerViewAdapter<OrderBean, ItemPersonalOrderBinding> {
    /**
     * Rows show the after-sale bar only when orderTag equals this value.
     */
    public final static String afterSaleTag = "afterSale";
    /**
     * One instance is shared by every row bound through this adapter.
     */
    private final TagUtil tagUtil = new TagUtil();
    /**
     * Set once in the constructor and also passed to the refund-details screen. It must be
     * non-null, because show calls orderTag.equals on every bind.
     */
    private String orderTag;


    /**
     * Pay-method codes held in payway and switched on when the pay button is clicked. Any other
     * value makes that switch start no payment.
     */
    private final static int wx = 1;
    private final static int alipay = 2;
    /**
     * Current payment choice, shared by all rows and kept between sheet openings. It starts as
     * Alipay, so the first sheet opens with Alipay marked.
     */
    private int payway = alipay;
    /**
     * Views of the payment sheet. Its price text and all its listeners are overwritten on each pay
     * click.
     */
    private final PopDrawingWayBinding wayBinding;
    private final CustomDialog dialog;


    /**
     * Views of the shared yes/no dialog, used for both order cancel and receipt confirmation. Its
     * text and confirm listener are set just before each show.
     */
    private final PopHintBinding hintBinding;
    private final CustomDialog cancelDialog;

    /**
     * Source of the cancel, confirm-receipt and order-details requests; each is handed to a new
     * Launcher.
     */
    private final PersonalContract.PersonalModel model;

    public PersonalOrderAdapter(Activity activity) {
        // An empty tag never equals afterSaleTag, so this form hides the after-sale bar on every
        // row.
        this(activity, "");
    }


    public PersonalOrderAdapter(Activity activity, String tag) {
        super(activity);

        orderTag = tag;


        // wayBinding must be assigned before state() runs below, because state reads its views.
        wayBinding = PopDrawingWayBinding.inflate(activity.getLayoutInflater());
        dialog = new CustomDialog(activity, wayBinding.getRoot(), Gravity.BOTTOM)
                .setMax(true, false);
        // Sets up the sheet as a payment picker: the price block is shown, the hint is hidden and
        // the action button is relabelled.
        wayBinding.layoutPrice.setVisibility(View.VISIBLE);
        wayBinding.tvWayHint.setVisibility(View.GONE);
        wayBinding.goDrawing.setText("立即付款");
        // Paints the initial Alipay selection before the sheet is first shown.
        state();

        hintBinding = PopHintBinding.inflate(activity.getLayoutInflater());
        // The negative button only dismisses. The field is read through PersonalOrderAdapter.this
        // because Java rejects a simple-name read of a blank final field inside a lambda before
        // that field is assigned. The lambda runs only on click, after cancelDialog is set.
        hintBinding.buttonCancel.setOnClickListener(v -> {
            PersonalOrderAdapter.this.cancelDialog.dismiss();
        });
        cancelDialog = new CustomDialog(activity, hintBinding.getRoot(), Gravity.CENTER)
                .setMax(false, false)
                .build();


        model = new PersonalModel();
    }

    /**
     * Repaints both pay-method rows from payway. The selected row gets the stroked background, the
     * highlight text colour and a visible check icon; the other row gets the plain background,
     * grey text and a hidden icon. A value matching neither code clears both rows.
     */
    private void state() {
        wayBinding.payWx.setBackgroundResource((payway == wx) ? R.drawable.round_stroke_f1 : R.drawable.round_f1);
        wayBinding.tvWxHint.setTextColor((payway == wx) ? activity.getResources().getColor(R.color.color_ff5) : activity.getResources().getColor(R.color.text_3));
        wayBinding.ivWx.setVisibility((payway == wx) ? View.VISIBLE : View.GONE);

        wayBinding.payAlipay.setBackgroundResource((payway == alipay) ? R.drawable.round_stroke_f1 : R.drawable.round_f1);
        wayBinding.tvAlipayHint.setTextColor((payway == alipay) ? activity.getResources().getColor(R.color.color_ff5) : activity.getResources().getColor(R.color.text_3));
        wayBinding.ivAlipay.setVisibility((payway == alipay) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_personal_order;
    }

    @Override
    protected void show(ItemPersonalOrderBinding binding, OrderBean bean, int position) {
        tagUtil.setTag(binding.ivShopIcon, bean.getPhoto());
        tagUtil.setTag(binding.tvShopName, bean.getNickName());
        tagUtil.setTag(binding.tvTotalPrice, "合计:" + StringUtil.formatRMB(StringUtil.formatNum(bean.getTotalPrice())));


        List<OrderDetailBean> detail = bean.getDetail();

        // A new child adapter and layout manager are attached on every bind. Nested scrolling is
        // turned off for the inner list.
        PersonalOrderChildrenAdapter adapter = new PersonalOrderChildrenAdapter(activity);
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        binding.rv.setNestedScrollingEnabled(false);
        binding.rv.setAdapter(adapter);
        adapter.setData(detail);
        // Tapping any item opens the whole order's details, not a page for that item.
        adapter.setOnClickListener(new onClickListener<OrderDetailBean>() {
            @Override
            public void onCallback(View v, OrderDetailBean t, int p) {
                PersinalOrderDetailsActivity.skip(bean.getOrderId());
            }
        });

        binding.shopContent.setOnClickListener(view -> {
            OtherUserDetailsActivity.skip(bean.getUserId());
        });

        // Builds the status line from exact matches on the order status. Status 5 splits on
        // evaluation status: an empty value or 5 gives the awaiting-review text, and any other
        // value gives the reviewed text. For example, status 5 with evaluation 2 reads as
        // reviewed. Codes 1, 3, 4, 7 and 9 each have their own text, and any other code gives an
        // empty line. A null order status throws NullPointerException here.
        String v = bean.getOrderStatus().equals("5") ? (!TextUtils.isEmpty(bean.getEvaluationStatus()) && !bean.getEvaluationStatus().equals("5")) ? "状态：已评价" : "状态：待评价" :
                bean.getOrderStatus().equals("1") ? "状态：待支付" :
                        bean.getOrderStatus().equals("3") ? "状态：待发货" :
                                bean.getOrderStatus().equals("4") ? "状态：待收货" :
                                        bean.getOrderStatus().equals("7") ? "状态：交易关闭" :
                                                bean.getOrderStatus().equals("9") ? "状态：交易成功" : "";

        binding.tvStateHint.setText(v);


        // The payment bar is shown when the status string contains 1.
        binding.payment.setVisibility(bean.getOrderStatus().contains("1") ? View.VISIBLE : View.GONE);
        // Cancel flow: points the hint dialog's confirm action at this order, then shows the
        // dialog. Nothing is sent until the user confirms.
        binding.btPaymentCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintBinding.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog before the request; the request's outcome is reported
                        // only by toast.
                        cancelDialog.dismiss();
                        new Launcher<>().start(
                                model.cancelorder(UserConstant.user_token, bean.getOrderId())
                                , new Launcher.Receiver<Bean<String>>() {
                                    @Override
                                    public void onSuccess(Bean<String> t) {
                                        String v;
                                        // On 200, the row at its bound position is removed and
                                        // MeFragment is notified. Any other code shows the
                                        // server's message. A null body shows the generic failure
                                        // toast and returns before the message toast.
                                        if (t != null && t.getStatusCode() == 200) {
                                            del(position);
                                            EventUtil.post("MeFragment");
                                            v = "订单已取消";
                                        } else if (t == null) {
                                            ToastUtil.ToastShow_Short_fail();
                                            return;
                                        } else {
                                            v = t.getMessage();
                                        }
                                        ToastUtil.ToastShow_Short(v);
                                    }

                                    @Override
                                    public void onFail() {
                                        ToastUtil.ToastShow_Short_fail();
                                    }
                                }
                        );
                    }
                });
                hintBinding.hint.setText("是否取消订单");
                cancelDialog.show();
            }
        });
        // Fills the shared sheet with this order's total and points its buttons at this order
        // before showing it.
        binding.btPaymentPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wayBinding.tvPrice.setText(StringUtil.formatNum(bean.getTotalPrice()));

                wayBinding.cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                // Tapping a pay method only changes payway and repaints; nothing is charged until
                // the pay button is clicked.
                wayBinding.payWx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payway = wx;
                        state();
                    }
                });
                wayBinding.payAlipay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payway = alipay;
                        state();
                    }
                });
                wayBinding.goDrawing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the total, passed through formatNum twice, in the static
                        // HomeFirmOrderActivity.payTotalPrice before the payment starts.
                        HomeFirmOrderActivity.payTotalPrice = StringUtil.formatNum(StringUtil.formatNum(bean.getTotalPrice()));
                        // Starts payment by order id for the chosen method. The sheet closes once
                        // the switch finishes.
                        switch (payway) {
                            case alipay:
                                PayManage.getPayManage().Alipay(activity, UserConstant.user_token, null, bean.getOrderId());
                                break;
                            case wx:
                                PayManage.getPayManage().WeiXinPay(UserConstant.user_token, null, bean.getOrderId());
                                break;
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // The awaiting-shipment bar is shown when the status contains 3; its button opens the
        // order details.
        binding.shipped.setVisibility(bean.getOrderStatus().contains("3") ? View.VISIBLE : View.GONE);
        binding.btShippedOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersinalOrderDetailsActivity.skip(bean.getOrderId());
            }
        });

        // For a status containing 5, the two review bars are complementary. An empty or null
        // evaluation status, or one containing 5, shows the to-review bar; anything else shows the
        // already-reviewed bar.
        if (bean.getOrderStatus().contains("5")) {
            binding.evaluate.setVisibility((TextUtils.isEmpty(bean.getEvaluationStatus()) || bean.getEvaluationStatus().contains("5")) ? View.VISIBLE : View.GONE);
            binding.evaluateAlready.setVisibility((!TextUtils.isEmpty(bean.getEvaluationStatus()) && !bean.getEvaluationStatus().contains("5")) ? View.VISIBLE : View.GONE);
        } else {
            // A recycled row of a completed order must not keep its review bars.
            binding.evaluate.setVisibility(View.GONE);
            binding.evaluateAlready.setVisibility(View.GONE);
        }
        // Passes bean.getId(), not getOrderId(), and sends the same arguments as evaluateGo below.
        binding.evaluateAlreadyGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The evaluation screen is always opened for the first detail item, whatever the
                // number of items in the order. An order with no items opens nothing.
                if (DataCheckUtil.isNullListBean(bean.getDetail())) {
                    return;
                }
                PersonalGoodsEvaluateActivity.skip(1, bean.getDetail().get(0).getGoodsId(), bean.getId(), bean.getDetail().get(0).getPackageName(), bean.getDetail().get(0).getPhotos(), bean.getDetail().get(0).getGoodsName(), bean.getDetail().get(0).getPrice());
            }
        });
        // Opens the logistics page for this order. The same page is also reachable from the
        // receive and success bars.
        binding.evaluateLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogisticsInformationActivity.skip(bean.getOrderId());
            }
        });
        binding.evaluateGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DataCheckUtil.isNullListBean(bean.getDetail())) {
                    return;
                }
                PersonalGoodsEvaluateActivity.skip(1, bean.getDetail().get(0).getGoodsId(), bean.getId(), bean.getDetail().get(0).getPackageName(), bean.getDetail().get(0).getPhotos(), bean.getDetail().get(0).getGoodsName(), bean.getDetail().get(0).getPrice());
            }
        });

        // The receive bar is shown when the status contains 4. It offers logistics and a
        // confirm-receipt action.
        binding.receive.setVisibility(bean.getOrderStatus().contains("4") ? View.VISIBLE : View.GONE);
        binding.btReceiveLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogisticsInformationActivity.skip(bean.getOrderId());
            }
        });
        binding.btReceiveConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm-receipt reuses the shared hint dialog, replacing the confirm action with
                // its own.
                hintBinding.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelDialog.dismiss();
                        new Launcher<>().start(
                                model.confirmReceipt(UserConstant.user_token, bean.getOrderId())
                                , new Launcher.Receiver<Bean<String>>() {
                                    @Override
                                    public void onSuccess(Bean<String> t) {
                                        // Success does not remove or redraw the row; it posts
                                        // refresh events for PersonalOrderFragment and MeFragment.
                                        // A non-200 reply shows the server message through
                                        // ToastShow instead of the short form. A null body shows
                                        // the generic failure toast.
                                        if (t != null && t.getStatusCode() == 200) {
                                            ToastUtil.ToastShow_Short("已确认收货");
                                            EventUtil.post("PersonalOrderFragment");
                                            EventUtil.post("MeFragment");
                                        } else {
                                            if (t != null) {
                                                ToastUtil.ToastShow(t.getMessage());
                                            } else {
                                                ToastUtil.ToastShow_Short_fail();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFail() {
                                        ToastUtil.ToastShow_Short_fail();
                                    }
                                });
                    }
                });
                hintBinding.hint.setText("确认收货?");
                cancelDialog.show();
            }
        });

        // The success bar (status contains 9) offers logistics and order details. The closed bar
        // (status contains 7) below offers order details only.
        binding.transactionSuccess.setVisibility(bean.getOrderStatus().contains("9") ? View.VISIBLE : View.GONE);
        binding.btTransactionSuccessLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogisticsInformationActivity.skip(bean.getOrderId());
            }
        });
        binding.btTransactionSuccessOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersinalOrderDetailsActivity.skip(bean.getOrderId());
            }
        });

        binding.transactionClose.setVisibility(bean.getOrderStatus().contains("7") ? View.VISIBLE : View.GONE);
        binding.btTransactionCloseOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersinalOrderDetailsActivity.skip(bean.getOrderId());
            }
        });

        // Tapping anywhere else on the row opens the order details.
        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersinalOrderDetailsActivity.skip(bean.getOrderId());
            }
        });

        // This bar depends only on the adapter's tag, not on the order status.
        binding.afterSale.setVisibility(orderTag.equals(afterSaleTag) ? View.VISIBLE : View.GONE);
        binding.btAfterSaleOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersinalOrderDetailsActivity.skip(bean.getOrderId());
            }
        });
        // Everything below reads the first detail item. Rows with no items hide every after-sale
        // button and return here.
        if (DataCheckUtil.isNullListBean(bean.getDetail())) {
            binding.btAfterSaleDisposal.setVisibility(View.GONE);
            binding.btAfterSaleDeliver.setVisibility(View.GONE);
            binding.btAfterSaleReceiving.setVisibility(View.GONE);
            binding.btAfterSaleRejected.setVisibility(View.GONE);
            binding.btAfterSaleClose.setVisibility(View.GONE);
            binding.btAfterSaleRefund.setVisibility(View.GONE);
            binding.btAfterSaleEnd.setVisibility(View.GONE);
            binding.btAfterSaleSuccess.setVisibility(View.GONE);
            return;
        }
        // At most one of the eight after-sale buttons is visible. Each is picked by an exact match
        // of the first item's evaluation status against one of the codes 1 through 8, and any
        // other value hides them all. A null evaluation status on that item throws
        // NullPointerException.
        OrderDetailBean detailBean = bean.getDetail().get(0);
        binding.btAfterSaleDisposal.setVisibility(detailBean.getEvaluationStatus().equals("1") ? View.VISIBLE : View.GONE);
        // Fetches the order's user details. On a 200 reply, it opens the refund-details screen
        // with them and this adapter's tag. Failures and other codes give no feedback.
        binding.btAfterSaleDisposal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Launcher<>().start(
                        model.queryuserorderdetails(UserConstant.user_token, bean.getOrderId())
                        , new Launcher.Receiver<Bean<UserOrderDetailsBean>>() {
                            @Override
                            public void onSuccess(Bean<UserOrderDetailsBean> t) {
                                if (t != null && t.getStatusCode() == 200) {
                                    PersonalUserGoodsRefundDetailsActivity.skip(t.getObject(), orderTag);
                                }
                            }

                            @Override
                            public void onFail() {

                            }
                        }
                );
            }
        });

        // Codes 2 and 3 open the order details directly instead of fetching refund details.
        binding.btAfterSaleDeliver.setVisibility(detailBean.getEvaluationStatus().equals("2") ? View.VISIBLE : View.GONE);
        binding.btAfterSaleDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersinalOrderDetailsActivity.skip(bean.getOrderId());
            }
        });

        binding.btAfterSaleReceiving.setVisibility(detailBean.getEvaluationStatus().equals("3") ? View.VISIBLE : View.GONE);
        binding.btAfterSaleReceiving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersinalOrderDetailsActivity.skip(bean.getOrderId());
            }
        });

        // Code 4 uses the same refund-details fetch as code 1, with the same silent failure.
        binding.btAfterSaleRejected.setVisibility(detailBean.getEvaluationStatus().equals("4") ? View.VISIBLE : View.GONE);
        binding.btAfterSaleRejected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Launcher<>().start(
                        model.queryuserorderdetails(UserConstant.user_token, bean.getOrderId())
                        , new Launcher.Receiver<Bean<UserOrderDetailsBean>>() {
                            @Override
                            public void onSuccess(Bean<UserOrderDetailsBean> t) {
                                if (t != null && t.getStatusCode() == 200) {
                                    PersonalUserGoodsRefundDetailsActivity.skip(t.getObject(), orderTag);
                                }
                            }

                            @Override
                            public void onFail() {

                            }
                        }
                );
            }
        });

        // Code 5 also fetches the user order details and opens refund details only on 200.
        binding.btAfterSaleClose.setVisibility(detailBean.getEvaluationStatus().equals("5") ? View.VISIBLE : View.GONE);
        binding.btAfterSaleClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Launcher<>().start(
                        model.queryuserorderdetails(UserConstant.user_token, bean.getOrderId())
                        , new Launcher.Receiver<Bean<UserOrderDetailsBean>>() {
                            @Override
                            public void onSuccess(Bean<UserOrderDetailsBean> t) {
                                if (t != null && t.getStatusCode() == 200) {
                                    PersonalUserGoodsRefundDetailsActivity.skip(t.getObject(), orderTag);
                                }
                            }

                            @Override
                            public void onFail() {

                            }
                        }
                );
            }
        });

        // Code 6 follows the same fetch-then-open path.
        binding.btAfterSaleRefund.setVisibility(detailBean.getEvaluationStatus().equals("6") ? View.VISIBLE : View.GONE);
        binding.btAfterSaleRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Launcher<>().start(
                        model.queryuserorderdetails(UserConstant.user_token, bean.getOrderId())
                        , new Launcher.Receiver<Bean<UserOrderDetailsBean>>() {
                            @Override
                            public void onSuccess(Bean<UserOrderDetailsBean> t) {
                                if (t != null && t.getStatusCode() == 200) {
                                    PersonalUserGoodsRefundDetailsActivity.skip(t.getObject(), orderTag);
                                }
                            }

                            @Override
                            public void onFail() {

                            }
                        }
                );
            }
        });

        // Code 7 follows the same fetch-then-open path.
        binding.btAfterSaleEnd.setVisibility(detailBean.getEvaluationStatus().equals("7") ? View.VISIBLE : View.GONE);
        binding.btAfterSaleEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Launcher<>().start(
                        model.queryuserorderdetails(UserConstant.user_token, bean.getOrderId())
                        , new Launcher.Receiver<Bean<UserOrderDetailsBean>>() {
                            @Override
                            public void onSuccess(Bean<UserOrderDetailsBean> t) {
                                if (t != null && t.getStatusCode() == 200) {
                                    PersonalUserGoodsRefundDetailsActivity.skip(t.getObject(), orderTag);
                                }
                            }

                            @Override
                            public void onFail() {

                            }
                        }
                );
            }
        });

        // Code 8, the last after-sale state, follows the same fetch-then-open path.
        binding.btAfterSaleSuccess.setVisibility(detailBean.getEvaluationStatus().equals("8") ? View.VISIBLE : View.GONE);
        binding.btAfterSaleSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Launcher<>().start(
                        model.queryuserorderdetails(UserConstant.user_token, bean.getOrderId())
                        , new Launcher.Receiver<Bean<UserOrderDetailsBean>>() {
                            @Override
                            public void onSuccess(Bean<UserOrderDetailsBean> t) {
                                if (t != null && t.getStatusCode() == 200) {
                                    PersonalUserGoodsRefundDetailsActivity.skip(t.getObject(), orderTag);
                                }
                            }

                            @Override
                            public void onFail() {

                            }
                        }
                );
            }
        });
    }
}
