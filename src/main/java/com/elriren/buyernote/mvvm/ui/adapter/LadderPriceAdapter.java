/*
 * Shows price tiers as rows with a formatted price, a rule text and a quantity. In selectable mode
 * it keeps one selected flag per row and remembers the chosen tier, which callers read with
 * getChose. Otherwise it hands row clicks to the base adapter's listener. setCanClick(true) has to
 * be called before setData, because the flags and the default choice are only built when the mode
 * is already on.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemPriceLadderBinding;
import com.elriren.buyernote.mvvm.model.entity.PackageDetailBean;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.SizeUtil;
import com.elriren.tool.util.TagUtil;

import java.util.ArrayList;
import java.util.List;

public class LadderPriceAdapter extends BaseRecyclerViewAdapter<PackageDetailBean, ItemPriceLadderBinding> {
    /**
     * Tier currently chosen. It is set to the first tier by setData in selectable mode and
     * replaced on each click. It stays null until one of those runs.
     */
    private PackageDetailBean chose;
    private boolean isCanClick = false;
    private final TagUtil tagUtil = new TagUtil();
    /**
     * Selected flags kept parallel to the data by index, so flag i belongs to row i. After setData
     * or a click, exactly one entry is true when the list is non-empty.
     */
    private final List<Boolean> arrayList = new ArrayList<>();

    public LadderPriceAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void setData(List<PackageDetailBean> data) {
        // Rebuilds the flags so row 0 starts selected. For example, three tiers give [true, false,
        // false] and chose becomes the first tier. An empty list leaves the flags empty and chose
        // unchanged.
        if (isCanClick) {
            arrayList.clear();
            for (int i = 0; i < data.size(); i++) {
                arrayList.add((i == 0));
                if (i == 0) {
                    chose = data.get(i);
                }
            }
        }
        super.setData(data);
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public LadderPriceAdapter setCanClick(boolean isCanClick) {
        this.isCanClick = isCanClick;
        return this;
    }

    @Override
    protected void show(final ItemPriceLadderBinding view, final PackageDetailBean item, final int position) {
        tagUtil.setTag(view.tvPrice, StringUtil.formatNum(item.getPrice()));
        tagUtil.setTag(view.tvRule, item.getNumStr());
        tagUtil.setTag(view.tvNum, item.getNum());
        if (isCanClick) {
            // Selectable rows get 9 dp horizontal and 4 dp vertical padding and a selector
            // background, and setSelected switches the drawable state from the row's flag.
            view.itemView.setPadding(SizeUtil.dip2px(activity, 9), SizeUtil.dip2px(activity, 4), SizeUtil.dip2px(activity, 9), SizeUtil.dip2px(activity, 4));
            view.itemView.setBackgroundResource(R.drawable.first_label_bg);
            view.itemView.setSelected(arrayList.get(position));
        }
        view.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCanClick) {
                    // Clears every flag and then marks only the clicked row, so one row stays
                    // selected. notifyDataSetChanged rebinds all rows, so the previously selected
                    // row loses its state.
                    for (int i = 0; i < arrayList.size(); i++) {
                        arrayList.set(i, false);
                    }
                    arrayList.set(position, true);
                    chose = item;
                    notifyDataSetChanged();
                } else {
                    if (listener != null) {
                        listener.onCallback(v, item, position);
                    }
                }
            }
        });
    }

    public PackageDetailBean getChose() {
        return chose;
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_price_ladder;
    }
}
