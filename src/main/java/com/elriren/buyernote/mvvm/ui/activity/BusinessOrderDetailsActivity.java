/*
 * Shows the details of one merchant order. skip() puts the order id in a bundle and starts the
 * screen. init reads the id back, builds the goods list and asks the view model for the details
 * using the stored user token. The view model answers through businessOrderDetailsResult, or
 * through fail() when the call fails. The result binds the order to the layout, formats the total,
 * decides whether the delivery-time row shows and fills the goods list. A copy button copies the
 * shown order number.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityBusinessOrderDetailsBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.OrderDetailBean;
import com.elriren.buyernote.mvvm.model.entity.UserOrderDetailsBean;
import com.elriren.buyernote.mvvm.ui.adapter.BusinessOrderGoodsAdapter;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.viewmodel.BusinessOrderDetailsActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

public class BusinessOrderDetailsActivity extends BaseActivity<ActivityBusinessOrderDetailsBinding> implements PersonalContract.BusinessOrderDetailsActivityView {

    private BusinessOrderDetailsActivityViewModel viewModel;
    private BusinessOrderGoodsAdapter adapter;

    /**
     * The bundle key "orderId" must match the key init reads, or init gets a null id.
     */
    public static void skip(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        ActivityUtil.skipActivity(BusinessOrderDetailsActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_business_order_details;
    }

    @Override
    protected void init() {
        Bundle extras = getIntent().getExtras();
        // With no extras, nothing is set up and no request is sent, so no result callback can
        // reach the still-null adapter.
        if (extras == null)
            return;
        final String orderId = extras.getString("orderId");
        adapter = new BusinessOrderGoodsAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // Turning off nested scrolling keeps the list from scrolling on its own inside its parent.
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setAdapter(adapter);
        // The view model is created only after the adapter exists, because the detail callback
        // writes straight into the adapter.
        viewModel = Inject.initS(this, BusinessOrderDetailsActivityViewModel.class);
        viewModel.queryBusinessOrderDetails(UserConstant.user_token, orderId);
    }

    @Override
    protected void setListeners() {
        Binding.btCopyText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_copy_text:
                // Every space is stripped before copying, so a shown "12 34 56" is copied as
                // "123456".
                StringUtil.CopyText(Binding.tvOrderNum.getText().toString().replace(" ", "").trim());
                ToastUtil.ToastShow_Short("已复制订单号");
                break;
        }
    }

    @Override
    public void businessOrderDetailsResult(Bean<UserOrderDetailsBean> bean) {
        // A null bean or any status other than 200 is dropped without a message; only a failed
        // call reaches fail().
        if (bean == null || bean.getStatusCode() != 200)
            return;
        UserOrderDetailsBean orderBean = bean.getObject();
        if (orderBean == null)
            return;
        // The whole bean goes to the layout binding first; the total price text is then set by
        // hand with RMB formatting.
        Binding.setBean(orderBean);
        //设置总价
        Binding.tvTotalPrice.setText(StringUtil.formatRMB(StringUtil.formatNum(orderBean.getTotalPrice())));
        //根据订单状态安排送货时间是否显示。
        String orderStatus = orderBean.getOrderStatus();
        // Status "1" or "3" hides the delivery-time row; every other status shows it.
        Binding.deliverGoodsTime.setVisibility((orderStatus.equals("1") || orderStatus.equals("3")) ? View.GONE : View.VISIBLE);
        List<OrderDetailBean> detail = orderBean.getDetail();
        adapter.setData(detail);
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics session is resumed here and paused in onPause, so the two calls stay
        // paired.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
