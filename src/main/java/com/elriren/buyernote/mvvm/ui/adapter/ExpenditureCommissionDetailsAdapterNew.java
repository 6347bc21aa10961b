/*
 * Binds each CommissionListBean to an item_expenditure_commission_new_view row with order id,
 * negated expense amount, status text and creation date. Tapping a row opens
 * ExpenditureCommissionChildDetailsActivityActivity with that record's id.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemExpenditureCommissionNewViewBinding;
import com.elriren.buyernote.mvvm.model.entity.CommissionListBean;
import com.elriren.buyernote.mvvm.ui.activity.ExpenditureCommissionChildDetailsActivityActivity;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

/**
 * 佣金支出详情列表适配器 （new）
 */

public class ExpenditureCommissionDetailsAdapterNew extends BaseRecyclerViewAdapter<CommissionListBean, ItemExpenditureCommissionNewViewBinding> {

    private final TagUtil tagUtil;

    public ExpenditureCommissionDetailsAdapterNew(Activity activity) {
        super(activity);
        tagUtil = new TagUtil();
    }

    @Override
    protected void show(ItemExpenditureCommissionNewViewBinding binding, CommissionListBean data, int position) {

        tagUtil.setTag(binding.tvNun, data.getOrderId());
        tagUtil.setTag(binding.tvMoney, "-" + StringUtil.formatNum(data.getExpend()));
        // The status string is shown exactly as received. The older adapter instead maps status
        // codes to labels.
        tagUtil.setTag(binding.tvState, data.getStatus());
        tagUtil.setTag(binding.tvTime, data.getCreateDate());
        // The listener is set again on every bind, so a recycled row opens the id of the data it
        // shows now, not the id of its previous item.
        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpenditureCommissionChildDetailsActivityActivity.skip(data.getId());
            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_expenditure_commission_new_view;
    }
}
