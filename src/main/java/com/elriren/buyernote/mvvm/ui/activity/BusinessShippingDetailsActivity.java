/*
 * Shows one business order's shipping details. skip packs the order id into a Bundle and starts
 * the screen; init reads it back, asks the view model for the order details and prepares the goods
 * list. The view model answers through businessOrderDetailsResult, which fills the shop, total,
 * carrier and tracking-number views and hands the item list to the adapter, or through fail, which
 * shows a toast. The see-logistics button passes the same order id on to the logistics screen.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityBusinessShippingDetailsBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.OrderDetailBean;
import com.elriren.buyernote.mvvm.model.entity.UserOrderDetailsBean;
import com.elriren.buyernote.mvvm.ui.adapter.BusinessOrderGoodsAdapter;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.viewmodel.BusinessShippingDetailsActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

/**
 * 物流详情
 */
public class BusinessShippingDetailsActivity extends BaseActivity<ActivityBusinessShippingDetailsBinding>
        implements PersonalContract.BusinessShippingDetailsActivityView {

    /**
     * Order id read from the launching Bundle under the "orderId" key; it is also handed on to
     * LogisticsInformationActivity.
     */
    private String orderId;

    private BusinessShippingDetailsActivityViewModel viewModel;

    private TagUtil tagUtil;

    private BusinessOrderGoodsAdapter adapter;

    /**
     * The "orderId" key must match the one init reads back.
     */
    public static void skip(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        ActivityUtil.skipActivity(BusinessShippingDetailsActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_business_shipping_details;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // Without extras init returns before anything is set up, so no query is sent and the list
        // is never configured.
        if (bundle == null) return;
        orderId = bundle.getString("orderId");
        viewModel = Inject.initS(this, BusinessShippingDetailsActivityViewModel.class);
        // The user token comes from UserConstant; the answer arrives through
        // businessOrderDetailsResult or fail.
        viewModel.queryBusinessOrderDetails(UserConstant.user_token, orderId);
        tagUtil = new TagUtil();
        adapter = new BusinessOrderGoodsAdapter(this, false);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list moves with its enclosing layout instead of
        // scrolling on its own.
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setAdapter(adapter);
    }

    @Override
    protected void setListeners() {
        Binding.btSeeLogistics.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_see_logistics:
                LogisticsInformationActivity.skip(orderId);
                break;
        }
    }

    @Override
    public void businessOrderDetailsResult(Bean<UserOrderDetailsBean> bean) {
        // A missing response, a non-200 status or a null object leaves every view as it was.
        if (bean == null || bean.getStatusCode() != 200) return;
        UserOrderDetailsBean userOrderDetailsBean = bean.getObject();
        if (userOrderDetailsBean == null) return;
        tagUtil.setTag(Binding.ivShopIcon, userOrderDetailsBean.getPhoto());
        tagUtil.setTag(Binding.tvShopName, userOrderDetailsBean.getNickName());
        // The total is passed through formatNum, then formatRMB, and prefixed with the 合计 label.
        tagUtil.setTag(Binding.tvTotalPrice,
                "合计 : " + StringUtil.formatRMB(StringUtil.formatNum(userOrderDetailsBean.getTotalPrice())));
        tagUtil.setTag(Binding.tvCompanyName, userOrderDetailsBean.getShipCompanyName());
        tagUtil.setTag(Binding.tvLogisticsNum, userOrderDetailsBean.getShipCode());
        List<OrderDetailBean> list = userOrderDetailsBean.getDetail();
        // The goods list goes to the adapter as returned, whatever its size.
        adapter.setData(list);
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
