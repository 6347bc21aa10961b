/*
 * Binds one detail row per order: the buyer's avatar and name, the order amount and commission
 * formatted by StringUtil, and an order status label.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemAgentCircleContentChildViewBinding;
import com.elriren.buyernote.mvvm.model.entity.AgentCircleDetailsOffLineBean;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

public class AgentCircleContentChildAdapter extends BaseRecyclerViewAdapter <AgentCircleDetailsOffLineBean, ItemAgentCircleContentChildViewBinding> {
    private final TagUtil tagUtil = new TagUtil();
    public AgentCircleContentChildAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_agent_circle_content_child_view;
    }

    @Override
    protected void show(ItemAgentCircleContentChildViewBinding binding, AgentCircleDetailsOffLineBean bean, int position) {
        tagUtil.setTag(binding.ivIcon,bean.getPhoto());
        tagUtil.setTag(binding.tvName,bean.getNickName());
        tagUtil.setTag(binding.tvOrderAmount,"订单金额:  "+ StringUtil.formatRMB(StringUtil.formatNum(bean.getOrderPrice())));
        tagUtil.setTag(binding.tvCommissionGain,"佣金获得:  "+StringUtil.formatRMB(StringUtil.formatNum(bean.getCommission())));
        // Status "1" is pending payment, "3" paid, "4" awaiting receipt and "5" received; "7" and
        // "11" are closed; "9" and any unlisted value show trade success. status must be non-null.
        String status=bean.getStatus();
        tagUtil.setTag(binding.tvOrderState,"订单状态:  "+(status.equals("1")?"待支付":
                status.equals("3")?"支付成功":
                        status.equals("4")?"待收货":
                                status.equals("5")?"已收货":
                                        status.equals("7")?"交易关闭":
                                                status.equals("9")?"交易成功":
                                                        status.equals("11")?"交易关闭":"交易成功"));
        //最后一项不显示线
        binding.line.setVisibility(position == lists.size()-1?View.GONE:View.VISIBLE);
    }

}
