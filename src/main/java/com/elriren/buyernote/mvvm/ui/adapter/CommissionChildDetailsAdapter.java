/*
 * Shows commission child-detail rows by giving each bean to the row's data binding, so the layout
 * decides which fields appear and how.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemCommissionChildDetailViewBinding;
import com.elriren.buyernote.mvvm.model.entity.CommissionChildDetailBean;
import com.elriren.tool.base.BaseRecyclerViewAdapter;

public class CommissionChildDetailsAdapter extends BaseRecyclerViewAdapter<CommissionChildDetailBean, ItemCommissionChildDetailViewBinding> {

    public CommissionChildDetailsAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemCommissionChildDetailViewBinding binding, CommissionChildDetailBean bean, int position) {
        // The whole bean is bound in one call. There is no per-field code and no click handling.
        binding.setBean(bean);

    }


    @Override
    protected int setAdapterLayout() {
        return R.layout.item_commission_child_detail_view;
    }
}
