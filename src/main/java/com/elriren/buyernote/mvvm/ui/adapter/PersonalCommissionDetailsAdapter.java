/*
 * Binds account ledger entries into rows with a type label, order id, time and a signed price.
 * Tapping a row copies the order id and shows a short toast.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemPersonalCommissionDetailsBinding;
import com.elriren.buyernote.mvvm.model.entity.IncomeDetailsBean;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

public class PersonalCommissionDetailsAdapter extends BaseRecyclerViewAdapter<IncomeDetailsBean, ItemPersonalCommissionDetailsBinding> {
    private final TagUtil tagUtil = new TagUtil();

    public PersonalCommissionDetailsAdapter(Activity context) {
        super(context);
    }

    @Override
    protected void show(ItemPersonalCommissionDetailsBinding binding, IncomeDetailsBean bean, int position) {
        // Account types 1 to 4 map to their labels. Every other value falls through to 推荐奖励.
        tagUtil.setTag(binding.tvIncomeType, bean.getAccountType().equals("1") ? "交易收入" :
                bean.getAccountType().equals("2") ? "提现" :
                        bean.getAccountType().equals("3") ? "佣金" :
                                bean.getAccountType().equals("4") ? "退款" : "推荐奖励");
        tagUtil.setTag(binding.tvOrderNum, bean.getOrderId());
        tagUtil.setTag(binding.tvTime, bean.getCreateDate());
        // Withdrawals ("2") and refunds ("4") get "-", and all others get "+". For example, type
        // "2" with price "12.50" shows "-12.50".
        tagUtil.setTag(binding.tvPrice, (bean.getAccountType().equals("2") || bean.getAccountType().equals("4") ? "-" : "+") + bean.getPrice());
        binding.item.setOnClickListener(view -> {
            // Copies the order id so the user can paste it elsewhere.
            StringUtil.CopyText(bean.getOrderId());
            ToastUtil.ToastShow_Short("已复制订单号");
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_personal_commission_details;
    }
}
