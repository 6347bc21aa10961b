/*
 * Lists today's consultations, one row per entry with avatar, nickname and time, separated by
 * divider lines.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemTodayConsultBinding;
import com.elriren.buyernote.mvvm.model.entity.ConsultBean;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

public class TodayConsultAdapter extends BaseRecyclerViewAdapter<ConsultBean, ItemTodayConsultBinding> {

    private final TagUtil tagUtil=new TagUtil();

    public TodayConsultAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemTodayConsultBinding binding, ConsultBean consultBean, int position) {
        // The divider is hidden on the last row only when there are at least two rows, so a lone
        // row keeps its divider; with three items, position 2 hides it.
        binding.line.setVisibility(lists.size()>1&&position==lists.size()-1?View.GONE:View.VISIBLE);

        tagUtil.setTag(binding.icon,consultBean.getPhoto());
        tagUtil.setTag(binding.tvName,consultBean.getNickName());
        tagUtil.setTag(binding.tvTime,consultBean.getCreateDate());
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_today_consult;
    }
}
