/*
 * Binds each ExpendCommissBean to an item_expenditure_commission row with order id, negated
 * commission, a status label and creation date. It also fills the row's inner RecyclerView with
 * that order's goods names through a new ExpGoodsAdapter.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemExpenditureCommissionBinding;
import com.elriren.buyernote.mvvm.model.entity.ExpendCommissBean;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

public class ExpenditureCommissionDetailsAdapter extends BaseRecyclerViewAdapter<ExpendCommissBean, ItemExpenditureCommissionBinding> {

    private final TagUtil tagUtil;

    /**
     * Holds only the adapter made for the most recently bound row, because every show call
     * overwrites it.
     */
    private ExpGoodsAdapter adapter;

    public ExpenditureCommissionDetailsAdapter(Activity activity) {
        super(activity);
        tagUtil = new TagUtil();
    }

    @Override
    protected void show(ItemExpenditureCommissionBinding binding, ExpendCommissBean data, int position) {
        tagUtil.setTag(binding.tvNun, data.getOrderId());
        // A minus sign is put in front of whatever formatNum returns, marking the amount as money
        // paid out.
        tagUtil.setTag(binding.tvMoney, "-" + StringUtil.formatNum(data.getCommission()));
        // Status "1" gets the first label and "3" the second. Every other value, including unknown
        // codes, falls to the third label.
        tagUtil.setTag(binding.tvState, data.getStatus().equals("1") ? "待支付" : data.getStatus().equals("3") ? "支付成功" : "交易成功");
        tagUtil.setTag(binding.tvTime, data.getCreateDate());

        //商品信息
        adapter = new ExpGoodsAdapter(activity);
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        // Nested scrolling is off so the inner goods list moves with the outer list instead of
        // scrolling on its own.
        binding.rv.setNestedScrollingEnabled(false);
        binding.rv.setAdapter(adapter);
        adapter.setData(data.getGoodsName());

    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_expenditure_commission;
    }
}
