/*
 * Shows one order's shop, total and first item so the user can pick an after-sales type. skip
 * passes the order as a serialized bean under "bean", and init reads it back to fill the views.
 * The two buttons hand that same bean to the refund-only screen or the return-and-refund screen.
 * onEvent closes this screen.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityPersonalReplacementBinding;
import com.elriren.buyernote.mvvm.model.entity.OrderDetailBean;
import com.elriren.buyernote.mvvm.model.entity.UserOrderDetailsBean;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;

import java.util.List;

/**
 * 售后申请
 */

public class PersonalReplacementActivity extends BaseActivity<ActivityPersonalReplacementBinding> {
    private UserOrderDetailsBean data;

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

    public static void skip(UserOrderDetailsBean bean) {
        Bundle b = new Bundle();
        b.putSerializable("bean", bean);
        //跳转回传对象
        ActivityUtil.skipActivity(PersonalReplacementActivity.class, b);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_replacement;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is filled in and data stays null, and the buttons then pass null
        // on.
        if (null == bundle) return;
        data = (UserOrderDetailsBean) bundle.getSerializable("bean");
        //商家icon
        Glide.with(this).load(data.getPhoto()).into(Binding.ivShopIcon);
        //商家名称
        Binding.tvShopName.setText(data.getNickName());
        //商家总价
        Binding.tvTotalPrice.setText("合计:" + StringUtil.formatRMB(data.getTotalPrice()));
        List<OrderDetailBean> listBean = data.getDetail();
        if (!DataCheckUtil.isNullListBean(listBean)) {
            // Only the first order item is shown, even when the order has more.
            OrderDetailBean orderDetailBean = listBean.get(0);
            Glide.with(this).load(orderDetailBean.getPhotos()).into(Binding.goodsPic);
            //商品名称
            Binding.tvGoodsName.setText(orderDetailBean.getGoodsName());
            //属性
            Binding.tvAtt.setText("属性:" + orderDetailBean.getPackageName());
            //价格
            Binding.tvGoodsPrice.setText("价格:" + StringUtil.formatRMB(StringUtil.formatNum(orderDetailBean.getPrice())));
            //数量
            Binding.tvGoodsCount.setText("数量:" + orderDetailBean.getCount());
        }
    }

    @Override
    protected void setListeners() {
        //仅退款
        Binding.onlyRefund.setOnClickListener(this);
        //退货退款
        Binding.returnRefund.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.only_refund:
                // Both choices pass the same order bean on, so the next screen can show the same
                // order.
                PersinalRefundApplyDetailsActivity.skip(data);
                break;
            case R.id.return_refund:
                PersonalReturnRefundActivity.skip(data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent() {
        // Any event delivered through onEvent closes this screen.
        finish();
    }

}
