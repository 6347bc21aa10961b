/*
 * Lists turnover entries, each row showing order number, goods name, time, a plus-signed price and
 * a status label, separated by dividers.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemTurnoverAmountDetailsBinding;
import com.elriren.buyernote.mvvm.model.entity.DealAmountBean;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

public class TurnoverAmountDetailsAdapter extends BaseRecyclerViewAdapter<DealAmountBean, ItemTurnoverAmountDetailsBinding> {

    private final TagUtil tagUtil=new TagUtil();

    public TurnoverAmountDetailsAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemTurnoverAmountDetailsBinding binding, DealAmountBean dealAmountBean, int position) {
        // Any non-empty list hides the divider on its last row, so a single-item list shows no
        // divider at all.
        binding.line.setVisibility(lists.size()>0&&position==lists.size()-1?View.GONE:View.VISIBLE);

        tagUtil.setTag(binding.tvOrderNum,dealAmountBean.getOrderId());
        tagUtil.setTag(binding.tvGoodsName,dealAmountBean.getGoodsName());
        tagUtil.setTag(binding.tvTime,dealAmountBean.getCreateDate());
        tagUtil.setTag(binding.tvPrice,"+"+StringUtil.formatNum(dealAmountBean.getPrice()));
        // Maps codes 1, 3, 4, 5, 7 and 9 to their labels; any other code shows an empty label.
        tagUtil.setTag(binding.tvState,dealAmountBean.getOrderStatus().equals("1")?"待支付":
                dealAmountBean.getOrderStatus().equals("3")?"支付成功":
                dealAmountBean.getOrderStatus().equals("4")?"待收货":
                dealAmountBean.getOrderStatus().equals("5")?"确认收货":
                dealAmountBean.getOrderStatus().equals("7")?"交易关闭":
                dealAmountBean.getOrderStatus().equals("9")?"交易成功":"");
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_turnover_amount_details;
    }
}
