/*
 * Inflates the coupon management layout for each string item without binding any data, so every
 * row shows the layout exactly as it is defined.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemCouponManageBinding;
import com.elriren.tool.base.BaseRecyclerViewAdapter;

public class CouponManageAdapter extends BaseRecyclerViewAdapter<String, ItemCouponManageBinding>{

    public CouponManageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemCouponManageBinding bind, String couponBean, int position) {

    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_coupon_manage;
    }
}
