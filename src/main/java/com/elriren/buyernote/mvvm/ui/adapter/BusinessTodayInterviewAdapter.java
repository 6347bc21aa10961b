/*
 * Binds one visited-goods row, passing its picture, name and click count through a TagUtil helper,
 * and hides the divider under the last row.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemBusinessTodayInterviewBinding;
import com.elriren.buyernote.mvvm.model.entity.VisitBean;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

/**
 * 今日访问商品适配器
 */
public class BusinessTodayInterviewAdapter extends BaseRecyclerViewAdapter<VisitBean, ItemBusinessTodayInterviewBinding> {

    private final TagUtil tagUtil = new TagUtil();

    public BusinessTodayInterviewAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemBusinessTodayInterviewBinding binding, VisitBean bean, int position) {
        // The divider is hidden only on the last row of a list with more than one item. For
        // example, with 3 items positions 0 and 1 keep it and position 2 hides it, while a
        // single-item list keeps its divider.
        binding.line.setVisibility(lists.size() > 1 && position == lists.size() - 1 ? View.GONE : View.VISIBLE);
        tagUtil.setTag(binding.icon, bean.getPhotos());
        tagUtil.setTag(binding.tvName, bean.getGoodsName());
        tagUtil.setTag(binding.tvCount, bean.getActualClick());
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_business_today_interview;
    }
}
