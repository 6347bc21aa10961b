/*
 * Binds one agent-circle row per bean: avatar, nickname and three labeled figures. Tapping a row
 * opens the agent-circle screen for that bean.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemCommunityAgentCircleBinding;
import com.elriren.buyernote.mvvm.model.entity.AgentCircleBean;
import com.elriren.buyernote.mvvm.ui.activity.CommunityAgentCircleActivity;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

public class CommunityAgentCircleAdapter extends BaseRecyclerViewAdapter<AgentCircleBean, ItemCommunityAgentCircleBinding> {
    private final TagUtil tagUtil = new TagUtil();

    public CommunityAgentCircleAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemCommunityAgentCircleBinding itemBinding, final AgentCircleBean bean, int position) {
        tagUtil.setTag(itemBinding.ivIcon, bean.getPhoto());
        tagUtil.setTag(itemBinding.tvName, bean.getNickName());
        // Labels are built by string concatenation, so an agent count of 12 shows the label, two
        // spaces, then 12.
        tagUtil.setTag(itemBinding.tvGoodsNum, "代理商品数:  " + bean.getAgCount());
        // The commission amount goes through formatNum, then formatRMB, before the label is put in
        // front.
        tagUtil.setTag(itemBinding.tvCommission, "佣金获得:  " + StringUtil.formatRMB(StringUtil.formatNum(bean.getComCount())));
        tagUtil.setTag(itemBinding.tvBuyNum, "有效购买量:  " + bean.getBoughtCount());

        itemBinding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures the final bean and passes the whole bean, not an id, to
                // the next screen.
                CommunityAgentCircleActivity.skip(bean);
            }
        });
    }


    @Override
    protected int setAdapterLayout() {
        return R.layout.item_community_agent_circle;
    }
}
