/*
 * Binds each DiscountRecordBean to an item_discount_record_view row, showing a withdrawal line
 * built from the payout channel and account nickname, the formatted real amount and the pay date.
 * All text goes through one TagUtil made in the constructor.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemDiscountRecordViewBinding;
import com.elriren.buyernote.mvvm.model.entity.DiscountRecordBean;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

/**
 * 折扣记录
 */

public class DiscountRecordAdapter extends BaseRecyclerViewAdapter<DiscountRecordBean, ItemDiscountRecordViewBinding> {

    private final TagUtil tagUtil;

    public DiscountRecordAdapter(Activity activity) {
        super(activity);
        tagUtil = new TagUtil();
    }

    @Override
    protected void show(ItemDiscountRecordViewBinding binding, DiscountRecordBean data, int positon) {
        String type = "";
        // A withdrawType of "1" picks the first channel label; every other value, including an
        // unexpected code, gets the second.
        if (data.getWithdrawType().equals("1")) {
            type = "微信";
        } else {
            type = "支付宝";
        }

        String wxNickName;
        // The nickname comes from the account that matches the same channel test as the label
        // above.
        if (data.getWithdrawType().equals("1")) {
            wxNickName = data.getWxWithdrawNickName();
        } else {
            wxNickName = data.getAliWithdrawNickName();
        }

        // A null or empty nickname is replaced by fixed fallback text, so the parentheses are
        // never empty.
        if (TextUtils.isEmpty(wxNickName)) {
            wxNickName = "二元";
        }

        // For a channel label X and nickname N, the row reads the prefix, then "X (N)".
        tagUtil.setTag(binding.tv0, "提现成功-到" + type + " (" + wxNickName + ")");
        tagUtil.setTag(binding.tvMoney, StringUtil.formatNum(data.getWithdrawRealityTotal()));
        tagUtil.setTag(binding.tvTime, data.getPayDate());
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_discount_record_view;
    }
}
