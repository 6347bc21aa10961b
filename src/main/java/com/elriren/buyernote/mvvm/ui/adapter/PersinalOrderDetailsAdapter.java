/*
 * Binds each line item of one user order into a row with picture, name, package, price and count,
 * plus an after-sale button whose label comes from the whole order's status and the line's
 * evaluation status. setData must pass the order bean along with the lines, because show reads its
 * status for every row. The button's current text decides what a tap does: open a shared confirm
 * dialog for a refund, or go to the refund detail or replacement screens. The confirm dialog and
 * its hint view are built once in the constructor and reused by every row. line() hands those
 * screens a copy of the order cut down to the tapped line.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.databinding.ItemPersonalOrderDetailsViewBinding;
import com.elriren.buyernote.databinding.PopHintBinding;
import com.elriren.buyernote.mvvm.model.entity.OrderDetailBean;
import com.elriren.buyernote.mvvm.model.entity.UserOrderDetailsBean;
import com.elriren.buyernote.mvvm.ui.activity.HomeShopDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersinalRefundApplyDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalReplacementActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalUserGoodsRefundDetailsActivity;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.TagUtil;

import java.util.Collections;
import java.util.List;

public class PersinalOrderDetailsAdapter extends BaseRecyclerViewAdapter<OrderDetailBean, ItemPersonalOrderDetailsViewBinding> {
    private final TagUtil tagUtil = new TagUtil();
    /**
     * Order that owns the listed lines. show reads its status, and line() copies it.
     */
    private UserOrderDetailsBean userbean;
    /**
     * One dialog for all rows. Its confirm listener is swapped on each refund tap, so it always
     * acts on the row tapped last.
     */
    private final CustomDialog cancelDialog;
    private final PopHintBinding hintBinding;

    public PersinalOrderDetailsAdapter(Activity context) {
        super(context);
        // Inflated before the dialog is built, because the dialog wraps this view's root.
        hintBinding = PopHintBinding.inflate(context.getLayoutInflater());
        hintBinding.hint.setText("确认退款?");
        hintBinding.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field when the click happens, and by then the constructor has assigned
                // it.
                cancelDialog.dismiss();
            }
        });
        cancelDialog = new CustomDialog(context, hintBinding.getRoot(), Gravity.CENTER).setMax(false, false).build();
    }

    /**
     * 设置数据
     */
    public void setData(List<OrderDetailBean> datas, UserOrderDetailsBean userbean) {
        // The order is stored next to the lines because show needs its status to label each row's
        // button.
        super.setData(datas);
        this.userbean = userbean;
    }

    @Override
    protected void show(ItemPersonalOrderDetailsViewBinding binding, OrderDetailBean orderDetail, int position) {
        tagUtil.setTag(binding.goodsPic, orderDetail.getPhotos());
        tagUtil.setTag(binding.tvGoodsName, orderDetail.getGoodsName());
        tagUtil.setTag(binding.tvAtt, "属性:" + orderDetail.getPackageName());
        tagUtil.setTag(binding.tvGoodsPrice, "价格:￥" + StringUtil.formatNum(orderDetail.getPrice()));
        tagUtil.setTag(binding.tvGoodsCount, "数量:" + orderDetail.getCount());
        if (orderDetail != null) {
        binding.goodsPic.setOnClickListener(view -> {
            // Picture and name both open the goods page with this line's goods id and an empty
            // second argument.
            HomeShopDetailsActivity.skip(orderDetail.getGoodsId(), "");
        });
        binding.tvGoodsName.setOnClickListener(view -> {
            HomeShopDetailsActivity.skip(orderDetail.getGoodsId(), "");
        });
            // Order status "3": evaluation "1" gives 退款中, "3" gives 退款完成, and anything else gives
            // 退款. The "13" branch yields the same text as the default.
            if (userbean.getOrderStatus().equals("3")) {
            // 退款
            binding.layout.setVisibility(View.VISIBLE);
            if (!orderDetail.getEvaluationStatus().equals("1")) {
                if (orderDetail.getEvaluationStatus().equals("3")) {// 退款完成
                    binding.btRefund.setText("退款完成");
                } else if (orderDetail.getEvaluationStatus().equals("13")) {// 退款
                    binding.btRefund.setText("退款");
                } else {
                    binding.btRefund.setText("退款");
                }
            } else {
                binding.btRefund.setText("退款中");
            }
        } else if (userbean.getOrderStatus().equals("4")) {
            // 退款、退换
            binding.layout.setVisibility(View.VISIBLE);
            if (!orderDetail.getEvaluationStatus().equals("1")) {
                if (orderDetail.getEvaluationStatus().equals("3")) {
                    binding.btRefund.setText("退款完成");
                } else if (orderDetail.getEvaluationStatus().equals("13")) {
                    binding.btRefund.setText("退款");
                } else {
                    binding.btRefund.setText("退换");
                }
            } else {
                binding.btRefund.setText("退款中");
            }
        } else if (userbean.getOrderStatus().equals("5")) {// 售后
            binding.layout.setVisibility(View.VISIBLE);
            if (!orderDetail.getEvaluationStatus().equals("1")) {
                if (orderDetail.getEvaluationStatus().equals("3")) {
                    binding.btRefund.setText("退款完成");
                } else if (orderDetail.getEvaluationStatus().equals("13")) {
                    binding.btRefund.setText("退款");
                } else {
                    binding.btRefund.setText("申请售后");
                }
            } else {
                binding.btRefund.setText("退款中");
            }
        } else {
            // Any other order status hides the button area.
            binding.layout.setVisibility(View.GONE);
        }
        // The tap compares the button's text with the labels set above, so a label must be changed
        // in both places or its tap does nothing.
        binding.btRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.btRefund.getText().toString().equals("退款")) {
                    // Replaced on every tap so the shared dialog opens the refund page with the
                    // tapped line.
                    hintBinding.button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelDialog.dismiss();
                            PersinalRefundApplyDetailsActivity.skip(line(orderDetail));
                        }
                    });
                    // The confirm button closes the dialog, then opens the refund application for
                    // this line.
                    cancelDialog.show();
                } else if (binding.btRefund.getText().toString().equals("退款中") || binding.btRefund.getText().toString().equals("退款完成")) {
                    // Refunds in progress or finished open the refund detail page.
                    PersonalUserGoodsRefundDetailsActivity.skip(line(orderDetail));
                } else if (binding.btRefund.getText().toString().equals("退换")) {
                    // 退换 and 申请售后 both go to the replacement page.
                    PersonalReplacementActivity.skip(line(orderDetail));
                } else if (binding.btRefund.getText().toString().equals("申请售后")) {
                    PersonalReplacementActivity.skip(line(orderDetail));
                }
            }
        });

        }
    }

    /**
     * The order with only the tapped line: the refund screens read their line at detail.get(0).
     */
    private UserOrderDetailsBean line(OrderDetailBean orderDetail) {
        // The JSON round trip builds a separate object, so setDetail below leaves the shared
        // userbean intact for other rows.
        UserOrderDetailsBean bean = BaseAppliction.gson.fromJson(BaseAppliction.gson.toJson(userbean), UserOrderDetailsBean.class);
        // A fixed one-element list holding only the tapped line.
        bean.setDetail(Collections.singletonList(orderDetail));
        return bean;
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_personal_order_details_view;
    }
}
