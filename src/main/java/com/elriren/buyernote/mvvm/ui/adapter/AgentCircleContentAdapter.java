/*
 * Binds each agent-circle item's header fields and a nested list of its detail entries.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemAgentCircleContentViewBinding;
import com.elriren.buyernote.mvvm.model.entity.AgentCircleDetailsBean;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

public class AgentCircleContentAdapter extends BaseRecyclerViewAdapter <AgentCircleDetailsBean, ItemAgentCircleContentViewBinding> {
    private final TagUtil tagUtil = new TagUtil();
    public AgentCircleContentAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_agent_circle_content_view;
    }

    @Override
    protected void show(ItemAgentCircleContentViewBinding binding, AgentCircleDetailsBean bean, int position) {
        //设置头部数据
        tagUtil.setTag(binding.tvTime,bean.getCreateDate());
        tagUtil.setTag(binding.ivIcon,bean.getPicture());
        tagUtil.setTag(binding.tvContent,bean.getGoodsName());
        // Appending "" turns the numeric counts into text for the tag helper.
        tagUtil.setTag(binding.tvBuyNum, bean.getBoughtNum()+"");
        tagUtil.setTag(binding.tvGiveNum,bean.getGreatNum()+"");
        //设置子项数据
        AgentCircleContentChildAdapter childAdapter = new AgentCircleContentChildAdapter(activity);
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        binding.rv.setNestedScrollingEnabled(false);
        binding.rv.setAdapter(childAdapter);
        childAdapter.setData(bean.getAgencyDetailLists());
    }


}
