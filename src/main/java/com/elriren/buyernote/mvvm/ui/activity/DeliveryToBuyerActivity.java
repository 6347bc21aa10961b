/*
 * Shows the return and refund details for one order. init() lists the order's goods from the
 * OrderBean passed in through skip(), then queries the details using the order detail id, the
 * first goods item's id and the current user. deliveryToBuyerResult fills the address, amounts and
 * dates, and maps the return-status and pay-method codes to labels. The same status code decides
 * whether the details block and the logistics button are shown.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityDeliveryToBuyerBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.GoodsRefundDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.OrderBean;
import com.elriren.buyernote.mvvm.ui.adapter.BusinessOrderGoodsAdapter;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.viewmodel.DeliveryToBuyerActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

/**
 * 卖家发货
 */
public class DeliveryToBuyerActivity extends BaseActivity<ActivityDeliveryToBuyerBinding> implements PersonalContract.DeliveryToBuyerActivityView {
    private String orderDetailId;
    private String goodsId;
    private OrderBean orderBean;
    private DeliveryToBuyerActivityViewModel viewModel;
    private TagUtil tagUtil;

    public static void skip(OrderBean orderBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", orderBean);
        ActivityUtil.skipActivity(DeliveryToBuyerActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_delivery_to_buyer;
    }

    @Override
    protected void init() {
        // The view model is created before the bundle check, so it exists even if the screen opens
        // without data.
        viewModel = Inject.initS(this, DeliveryToBuyerActivityViewModel.class);
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        orderBean = (OrderBean) bundle.getSerializable("bean");
        orderDetailId = orderBean.getOrderDetailId();
        // Requires at least one detail item; only the first item's goods id is used for the query.
        goodsId = orderBean.getDetail().get(0).getGoodsId();
        BusinessOrderGoodsAdapter orderGoodsAdapter = new BusinessOrderGoodsAdapter(this, false);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setAdapter(orderGoodsAdapter);
        orderGoodsAdapter.setData(orderBean.getDetail());
        tagUtil = new TagUtil();
        viewModel.queryDeliveryToBuyer(UserConstant.user_token, orderDetailId, goodsId, UserConstant.userId);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void deliveryToBuyerResult(Bean<GoodsRefundDetailsBean> bean) {
        // A null or non-200 reply is ignored silently and leaves the fields unfilled.
        if (bean == null || bean.getStatusCode() != 200) return;
        GoodsRefundDetailsBean entity = bean.getObject();
        tagUtil.setTag(Binding.tvAddressName, entity.getConsignee());
        tagUtil.setTag(Binding.tvAddressPhone, entity.getMobile());
        // The base area and the area info are joined with no separator between them.
        tagUtil.setTag(Binding.tvAddress, entity.getBaseArea() + entity.getAreaInfo());
        // The shop icon, name and total price come from the passed OrderBean, not from the query
        // result.
        tagUtil.setTag(Binding.ivShopIcon, orderBean.getPhoto());
        tagUtil.setTag(Binding.tvShopName, orderBean.getNickName());
        tagUtil.setTag(Binding.tvTotalPrice, "合计 : " + StringUtil.formatRMB(orderBean.getTotalPrice()));
        // Status "4" shows as refused; every other status shows as agreed.
        tagUtil.setTag(Binding.tvReturnGoods, entity.getReturnStatus().equals("4") ? "拒绝" : "同意");
        tagUtil.setTag(Binding.tvExplain, entity.getReturnReason());
        // Status codes map as 1 pending, 2 awaiting buyer shipment, 3 buyer shipped, 4 merchant
        // refused, 5 closed, 6 refunding and 7 finished; any other value, such as "8", shows as
        // refund succeeded.
        tagUtil.setTag(Binding.tvState, entity.getReturnStatus().equals("1") ? "退款待处理" : entity.getReturnStatus().equals("2") ? "待买家发货" : entity.getReturnStatus().equals("3") ? "买家已寄出" : entity.getReturnStatus().equals("4") ? "商家已拒绝" : entity.getReturnStatus().equals("5") ? "退款关闭" : entity.getReturnStatus().equals("6") ? "退款中" : entity.getReturnStatus().equals("7") ? "退款完结" : "退款成功");
        tagUtil.setTag(Binding.tvNum, entity.getOrderExpId());
        tagUtil.setTag(Binding.tvReturnMoney, StringUtil.formatRMB(entity.getReturnMoney()));
        // "1" is Alipay and "2" is WeChat; any other code shows as UnionPay.
        tagUtil.setTag(Binding.tvReturnType, entity.getPayMethod().equals("1") ? "支付宝" : entity.getPayMethod().equals("2") ? "微信" : "银联");
        tagUtil.setTag(Binding.tvTime, entity.getActualTime());
        tagUtil.setTag(Binding.tvAccounts, entity.getEstimateTime());
        Binding.btSeeLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logistics are looked up by the order id from the query result.
                LogisticsInformationActivity.skip(entity.getOrderId());
            }
        });
        // The details block shows for statuses 3, 5, 7 and 8; the logistics button shows only for
        // 3, once the buyer has shipped.
        Binding.layout.setVisibility(entity.getReturnStatus().equals("3") || entity.getReturnStatus().equals("8") || entity.getReturnStatus().equals("7") || entity.getReturnStatus().equals("5") ? View.VISIBLE : View.GONE);
        Binding.btSeeLogistics.setVisibility(entity.getReturnStatus().equals("3") ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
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
}
