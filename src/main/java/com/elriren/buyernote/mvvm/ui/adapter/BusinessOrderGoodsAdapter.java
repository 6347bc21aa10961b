/*
 * Binds one goods line of an order. The picture, name, package attribute, price and count are
 * passed to a TagUtil helper, an optional state label shows "退款完成" for evaluation status "3", and
 * tapping the row opens that order's details when an order id was given. Four constructors combine
 * an optional order id, which is null when omitted, with an optional showState flag that defaults
 * to true.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemBusinessOrderGoodsViewBinding;
import com.elriren.buyernote.mvvm.model.entity.OrderDetailBean;
import com.elriren.buyernote.mvvm.ui.activity.BusinessOrderDetailsActivity;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

/**
 * 订单商品列表适配器
 */
public class BusinessOrderGoodsAdapter extends BaseRecyclerViewAdapter<OrderDetailBean, ItemBusinessOrderGoodsViewBinding> {

    /**
     * When false, tvGoodsState is never written, so it keeps whatever text the layout or an
     * earlier bind left in it.
     */
    private boolean showState = true;
    private final TagUtil tagUtil = new TagUtil();
    /**
     * A null id makes the row click do nothing.
     */
    private String orderId;

    public BusinessOrderGoodsAdapter(Activity activity, String orderId) {
        super(activity);
        this.orderId = orderId;
    }

    public BusinessOrderGoodsAdapter(Activity activity, String orderId, boolean showState) {
        super(activity);
        this.orderId = orderId;
        this.showState = showState;
    }

    /**
     * Delegates with a null order id, so taps on rows built through this constructor do nothing.
     */
    public BusinessOrderGoodsAdapter(Activity activity) {
        this(activity, null);
    }

    public BusinessOrderGoodsAdapter(Activity activity, boolean showState) {
        this(activity);
        this.showState = showState;
    }

    @Override
    protected void show(ItemBusinessOrderGoodsViewBinding binding, OrderDetailBean bean, int position) {

        tagUtil.setTag(binding.goodsPic, bean.getPhotos());
        tagUtil.setTag(binding.tvGoodsName, bean.getGoodsName());
        tagUtil.setTag(binding.tvAtt, "属性 :  " + bean.getPackageName());
        // Unlike the order total in BusinessOrderAdapter, the price goes straight to formatRMB
        // without formatNum.
        tagUtil.setTag(binding.tvGoodsPrice, "价格 :  " + StringUtil.formatRMB(bean.getPrice()));
        tagUtil.setTag(binding.tvGoodsCount, "数量 :  " + bean.getCount());

        String evaluationStatus = bean.getEvaluationStatus();
        // The label is written only when showState is true. "3"
        // shows "退款完成" and any other value, empty included, clears it.
        if (showState) {
            binding.tvGoodsState.setText("3".equals(evaluationStatus) ? "退款完成" : "");
        }

        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is checked when the click happens, not when the row is bound.
                if (orderId != null) {
                    BusinessOrderDetailsActivity.skip(orderId);
                }
            }
        });
    }


    @Override
    protected int setAdapterLayout() {
        return R.layout.item_business_order_goods_view;
    }
}
