/*
 * Fills a row from each MyAttractBean: the goods photo and name, a purchase-status label taken
 * from the status code, the commission passed through StringUtil.formatNum, and the creation date
 * as given.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemCommunityMyInvestmentBinding;
import com.elriren.buyernote.mvvm.model.entity.MyAttractBean;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

public class CommunityMyInvestmentAdapter extends BaseRecyclerViewAdapter<MyAttractBean, ItemCommunityMyInvestmentBinding> {

    private final TagUtil tagUtil = new TagUtil();
    private String userid;

    public CommunityMyInvestmentAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemCommunityMyInvestmentBinding bind, MyAttractBean bean, int layoutId) {
        tagUtil.setTag(bind.ivIcon, bean.getPhoto());
        tagUtil.setTag(bind.tvContent, bean.getGoodsName());
        String status = bean.getStatus();
        // Status "1" shows awaiting payment, "3" payment succeeded, "5" confirmed, "7" refunding,
        // "9" refund completed and "11" trade closed. Any other code falls through to trade
        // succeeded. The status must be non-null, since equals is called on it.
        tagUtil.setTag(bind.tvBuyState, status.equals("1") ? "待支付" :
                                        status.equals("3") ? "支付成功" :
                                        status.equals("5") ? "确认成功" :
                                        status.equals("7") ? "退款中" :
                                        status.equals("9") ? "退款完成" :
                                        status.equals("11") ? "交易关闭" :
                                        "交易成功");
        tagUtil.setTag(bind.tvCommissionGain, StringUtil.formatNum(bean.getMoney()));
        tagUtil.setTag(bind.tvTime, bean.getCreateDate());
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_community_my_investment;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
