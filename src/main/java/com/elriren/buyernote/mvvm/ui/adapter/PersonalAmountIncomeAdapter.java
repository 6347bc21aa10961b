/*
 * Binds commission and income records into rows with time, photo, goods name, income type, a
 * commission rate or an item count with status, and estimated income in red. Type and status
 * labels are picked by substring checks, tested in a fixed order. Taps on the row body or its top
 * area open the income details page, and two buttons open logistics and the buyer's profile.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemPersonalAmountIncomeBinding;
import com.elriren.buyernote.mvvm.model.entity.CommissionOrderBean;
import com.elriren.buyernote.mvvm.ui.activity.LogisticsInformationActivity;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalAmountIncomeDetailsActivity;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.TagUtil;

public class PersonalAmountIncomeAdapter extends BaseRecyclerViewAdapter<CommissionOrderBean, ItemPersonalAmountIncomeBinding> {
    private final TagUtil tagUtil = new TagUtil();

    public PersonalAmountIncomeAdapter(Activity context) {
        super(context);
    }

    @Override
    protected void show(ItemPersonalAmountIncomeBinding binding, CommissionOrderBean bean, int position) {
        // Removes every ".0" in the timestamp. For example, "10:00:00.0" becomes "10:00:00".
        tagUtil.setTag(binding.tvTime, bean.getCreateDate().replace(".0", ""));
        // Uses the first photo when the list has one, or a fixed round logo image otherwise.
        tagUtil.setTag(binding.icon,
                (bean != null && (!DataCheckUtil.isNullListBean(bean.getPhoto())))
                        ? bean.getPhoto().get(0)
                        : "https://assets.example/userPhoto/logo_round_new.png?x-oss-process=image/resize,m_fixed,w_480,h_480");
        tagUtil.setTag(binding.tvContent, bean.getGoodsName());
        // Uses contains, not equals, checked in the order 0,1,2,3. So type "10" reads 佣金, and a
        // type with none of these digits shows empty text.
        tagUtil.setTag(binding.tvRevenueType,
                bean.getType().contains("0") ? "类型:佣金" :
                        bean.getType().contains("1") ? "类型:销售" :
                                bean.getType().contains("2") ? "类型:招商奖励" :
                                        bean.getType().contains("3") ? "类型:推荐奖励" : "");// 佣金类型(0佣金,1销售,2招商,3推荐)
        // Adds "%" only when the rate text does not already contain one.
        tagUtil.setTag(binding.tvCommissionRate, "佣金率:" + (bean.getCommissionRate().contains("%") ?
                StringUtil.formatNum(bean.getCommissionRate()) :
                StringUtil.formatNum(bean.getCommissionRate()) + "%"));
        tagUtil.setTag(binding.tvState, "共" + bean.getCount() + "件商品");
        // The rate and the count/status line are mutually exclusive: commission rows (type
        // containing "0") show the rate, and all others show the status.
        binding.tvCommissionRate.setVisibility(bean.getType().contains("0") ? View.VISIBLE : View.GONE);
        binding.tvCount.setVisibility(bean.getType().contains("0") ? View.GONE : View.VISIBLE);
        // Statuses 1, 3, 4 and 5 all read 待入账, 7 reads 退款, and 9 reads 可提现 in red. Anything else
        // reads 未知. Because of contains, "17" matches "1" first and reads 待入账.
        String state = bean.getOrderStatus().contains("1") ? "状态: 待入账" :
                bean.getOrderStatus().contains("3") ? "状态: 待入账" :
                        bean.getOrderStatus().contains("4") ? "状态: 待入账" :
                                bean.getOrderStatus().contains("5") ? "状态: 待入账" :
                                        bean.getOrderStatus().contains("7") ? "状态:退款" :
                                                bean.getOrderStatus().contains("9") ? "状态: <font color='#fa543c'>可提现</font>" :
                                                        "未知";
        // fromHtml is what makes the font tag show as colour instead of literal markup.
        binding.tvCount.setText(Html.fromHtml(state));
        String wait = "预估收入:  <font color='#fa543c'>" + StringUtil.formatRMB(StringUtil.formatNum(bean.getEstimateIncome())) + "</font>";
        binding.tvEstimatedRevenue.setText(Html.fromHtml(wait));

        // Both tap areas check that the order id is non-empty and then open the details page by
        // order number id.
        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(bean.getOrderId())) {
                    return;
                }
                PersonalAmountIncomeDetailsActivity.skip(bean.getOrderNumId());
            }
        });

        binding.itemViewTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(bean.getOrderId())) {
                    return;
                }
                PersonalAmountIncomeDetailsActivity.skip(bean.getOrderNumId());
            }
        });

        binding.btSeeLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logistics are looked up by order number id, and the buyer by user id.
                LogisticsInformationActivity.skip(bean.getOrderNumId());
            }
        });
        binding.btSeeBuyer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUserDetailsActivity.skip(bean.getUserId());
            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_personal_amount_income;
    }
}
