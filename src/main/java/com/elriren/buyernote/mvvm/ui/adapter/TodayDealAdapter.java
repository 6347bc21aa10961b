/*
 * Renders each order as a card: buyer photo and name, formatted total and time, a status label,
 * the order's goods in a nested list driven by BusinessOrderGoodsAdapter, and buttons to the order
 * detail and shipping screens. Both buttons pass only the order id to those screens.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemTodayDealBinding;
import com.elriren.buyernote.mvvm.model.entity.OrderBean;
import com.elriren.buyernote.mvvm.ui.activity.BusinessOrderDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.BusinessShippingDetailsActivity;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

public class TodayDealAdapter extends BaseRecyclerViewAdapter<OrderBean, ItemTodayDealBinding> {

    private final TagUtil tagUtil=new TagUtil();

    /**
     * Holds only the nested adapter of the most recently bound row; each bind replaces it.
     */
    private BusinessOrderGoodsAdapter adapter;

    public TodayDealAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemTodayDealBinding binding, final OrderBean bean, int position) {
        tagUtil.setTag(binding.ivShopIcon,bean.getPhoto());
        tagUtil.setTag(binding.tvShopName,bean.getNickName());
        // The raw total goes through formatNum and then formatRMB, and the result is prefixed with
        // the total label.
        tagUtil.setTag(binding.tvTotalPrice,"合计 : "+StringUtil.formatRMB(StringUtil.formatNum(bean.getTotalPrice())));
        tagUtil.setTag(binding.tvTime,bean.getCreateDate());

        // Each listed status code sets both the label text and whether the shipping button shows;
        // codes 1 and 3 hide it, the other listed codes show it.
        switch (bean.getOrderStatus()){
            case "1": binding.tvStateHint.setText("待支付");      binding.btDeliverDetails.setVisibility(View.GONE);       break;
            case "111": binding.tvStateHint.setText("售后申请");  binding.btDeliverDetails.setVisibility(View.VISIBLE); break;
            case "3": binding.tvStateHint.setText("待发货");     binding.btDeliverDetails.setVisibility(View.GONE);    break;
            case "4": binding.tvStateHint.setText("待收货");     binding.btDeliverDetails.setVisibility(View.VISIBLE); break;
            case "5": binding.tvStateHint.setText("已发货");     binding.btDeliverDetails.setVisibility(View.VISIBLE); break;
            case "222": binding.tvStateHint.setText("已售后");    binding.btDeliverDetails.setVisibility(View.VISIBLE); break;
            case "7": binding.tvStateHint.setText("交易关闭");
                binding.btDeliverDetails.setVisibility(View.VISIBLE);
                break;
            case "9": binding.tvStateHint.setText("交易完成");
                binding.btDeliverDetails.setVisibility(View.VISIBLE);
                break;
        }

        // A fresh nested adapter for each bind, tied to this row's order id.
        adapter=new BusinessOrderGoodsAdapter(activity,bean.getOrderId(),false);
        // The goods list sits inside the outer list, so scrolling is left to the outer list.
        binding.rv.setNestedScrollingEnabled(false);
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        binding.rv.setAdapter(adapter);
        // Data is set after the adapter is attached; the order's detail list supplies the goods
        // rows.
        adapter.setData(bean.getDetail());

        binding.btOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入订单详情页面
                BusinessOrderDetailsActivity.skip(bean.getOrderId());
            }
        });
        binding.btDeliverDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入物流页面
                BusinessShippingDetailsActivity.skip(bean.getOrderId());
            }
        });

    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_today_deal;
    }
}
