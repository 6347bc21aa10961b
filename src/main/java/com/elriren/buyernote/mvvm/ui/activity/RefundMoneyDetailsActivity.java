/*
 * Shows the return and refund details of one order. skip packs the OrderBean into the launch
 * bundle, and init uses it to fill the goods list straight away. init then asks the view model for
 * the refund record by order detail id, first goods id and user id. refundMoneyResult combines the
 * shop fields from the OrderBean with the fetched refund fields and maps the status code to a
 * label.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityRefundMoneyDetailsBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.GoodsRefundDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.OrderBean;
import com.elriren.buyernote.mvvm.ui.adapter.BusinessOrderGoodsAdapter;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.viewmodel.RefundMoneyDetailsActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

/**
 * 退款退货详情
 */
public class RefundMoneyDetailsActivity extends BaseActivity<ActivityRefundMoneyDetailsBinding> implements PersonalContract.RefundMoneyDetailsActivityView {

    /**
     * Issues the refund query; the answer arrives in refundMoneyResult or fail.
     */
    private RefundMoneyDetailsActivityViewModel viewModel;

    /**
     * Order detail id taken from the passed OrderBean, sent with the refund query.
     */
    private String orderDetailId;

    /**
     * Goods id of the first detail entry, the only goods the query asks about.
     */
    private String goodsId;

    /**
     * Kept after init because refundMoneyResult reads shop name, photo and total price from it.
     */
    private OrderBean orderBean;


    /**
     * Created in init before the query, so it exists when refundMoneyResult runs.
     */
    private TagUtil tagUtil;

    /**
     * The "bean" key must match the one init reads back.
     */
    public static void skip(OrderBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        ActivityUtil.skipActivity(RefundMoneyDetailsActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_refund_money_details;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, RefundMoneyDetailsActivityViewModel.class);

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            // Without extras, no query is sent and the screen stays empty.
            return;
        }
        orderBean = (OrderBean) bundle.getSerializable("bean");
        orderDetailId = orderBean.getOrderDetailId();
        goodsId = orderBean.getDetail().get(0).getGoodsId();
        BusinessOrderGoodsAdapter adapter = new BusinessOrderGoodsAdapter(this,false);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setAdapter(adapter);
        adapter.setData(orderBean.getDetail());
        tagUtil = new TagUtil();
        viewModel.queryRefundMoney(UserConstant.user_token, orderDetailId, goodsId, UserConstant.userId);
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
    protected void setListeners() {

    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void refundMoneyResult(Bean<GoodsRefundDetailsBean> bean) {
        // A null or non-200 answer leaves the screen unchanged and shows no message; fail covers
        // failed calls.
        if (bean == null || bean.getStatusCode() != 200) {
            return;
        }
        GoodsRefundDetailsBean detailsBean = bean.getObject();

        tagUtil.setTag(Binding.ivShopIcon, orderBean.getPhoto());
        tagUtil.setTag(Binding.tvShopName, orderBean.getNickName());
        tagUtil.setTag(Binding.tvTotalPrice, "合计 : " + StringUtil.formatRMB(orderBean.getTotalPrice()));
        // Status codes "1" to "8" each get a label. Any other value leaves tvReturnGoods
        // untouched.
        switch (detailsBean.getReturnStatus()) {
            case "1":
                Binding.tvReturnGoods.setText("待处理");
                break;
            case "2":
                Binding.tvReturnGoods.setText("待买家发货");
                break;
            case "3":
                Binding.tvReturnGoods.setText("买家已发货");
                break;
            case "4":
                Binding.tvReturnGoods.setText("已拒绝");
                break;
            case "5":
                Binding.tvReturnGoods.setText("退款关闭");
                break;
            case "6":
                Binding.tvReturnGoods.setText("退款中");
                break;
            case "7":
                Binding.tvReturnGoods.setText("退款完结");
                break;
            case "8":
                Binding.tvReturnGoods.setText("退款成功");
                break;
        }
        tagUtil.setTag(Binding.tvExplain, detailsBean.getApproveInfo());
        tagUtil.setTag(Binding.tvNum, detailsBean.getOrderExpId());
        tagUtil.setTag(Binding.tvReturnMoney, StringUtil.formatRMB(detailsBean.getReturnMoney()));
        // A payMethod equal to "支付宝" or "微信" is shown as is. Any other value, empty included, is
        // shown as "银联".
        tagUtil.setTag(Binding.tvReturnType, detailsBean.getPayMethod().equals("支付宝") ? "支付宝" :
                detailsBean.getPayMethod().equals("微信") ? "微信" : "银联");
        tagUtil.setTag(Binding.tvTime, detailsBean.getActualTime());
        tagUtil.setTag(Binding.tvAccounts, detailsBean.getEstimateTime());
        // Status "4" (rejected) hides this section; every other status shows it.
        Binding.layout.setVisibility(detailsBean.getReturnStatus().equals("4") ? View.GONE : View.VISIBLE);

    }


    @Override
    public void fail() {
        // Only a toast; the goods list filled in init stays visible.
        ToastUtil.ToastShow_Short_fail();
    }
}
