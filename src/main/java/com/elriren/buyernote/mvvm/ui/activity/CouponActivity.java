/*
 * Shows the activity_coupon layout and nothing more. init, setListeners and onClick are all empty,
 * so the screen loads no data and handles no clicks.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityCouponBinding;
import com.elriren.tool.base.BaseActivity;

/**
 * 我的优惠券（“我的”页入口）；后台没有买家优惠券的接口，页面只显示暂无
 */
public class CouponActivity extends BaseActivity<ActivityCouponBinding> {

    @Override
    protected int setContentLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void setListeners() {
    }

    @Override
    public void onClick(View v) {
    }
}
