/*
 * Draws the header of an agent circle page from an AgentCircleBean passed in at construction: an
 * avatar, a nickname and four labelled figures. The bean is only set in the constructor, so
 * showing a different bean needs a new item.
 */
package com.elriren.buyernote.mvvm.ui.adapter.item;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemCommunityAgentCircleTitleBinding;
import com.elriren.buyernote.mvvm.model.entity.AgentCircleBean;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseMutiltemAdapter;
import com.elriren.tool.util.TagUtil;

public class CommunityAgentCircleTitleItem extends BaseMutiltemAdapter<ItemCommunityAgentCircleTitleBinding> {
    private final TagUtil tagUtil;
    private AgentCircleBean bean;

    public CommunityAgentCircleTitleItem(Activity activity, AgentCircleBean bean) {
        super(activity);
        this.bean = bean;
        tagUtil = new TagUtil();
    }


    @Override
    protected void show(ItemCommunityAgentCircleTitleBinding binding, int position) {
        // The bean must be non-null, since every line here reads from it.
        tagUtil.setTag(binding.ivIcon, bean.getPhoto());
        tagUtil.setTag(binding.tvName, bean.getNickName());
        tagUtil.setTag(binding.tvGoodsNum, "代理商品数:  " + bean.getAgCount());
        // Earned commission goes through formatNum before formatRMB, while settled commission
        // below is passed to formatRMB as it is.
        tagUtil.setTag(binding.tvCommission, "佣金获得:  " + StringUtil.formatRMB(StringUtil.formatNum(bean.getComCount())));
        tagUtil.setTag(binding.tvBuyNum, "有效购买量:  " + bean.getBoughtCount());
        tagUtil.setTag(binding.tvCommissionClose, "佣金结算:  " + StringUtil.formatRMB(bean.getFinishComCount()));
    }

    @Override
    protected int MutiItemTypeConstant() {
        return ItemTypeConstant.TYPE_COMMUNITY_AGENT_CIRCLE_TITLE;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int setMutiltemAdapterLayout() {
        return R.layout.item_community_agent_circle_title;
    }
}
