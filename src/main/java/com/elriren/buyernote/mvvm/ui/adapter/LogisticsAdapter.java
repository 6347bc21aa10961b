/*
 * Draws each logistics entry as a timeline row: a line above, a dot, a line below, and the entry's
 * content and time. Row 0 is the top of the timeline, so it hides the upper line and uses the
 * highlighted dot. The last row hides the lower line so the timeline ends at its dot. After
 * layout, the lower line's height is derived from the measured height of view l.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemLogisticsBinding;
import com.elriren.buyernote.mvvm.model.entity.LogisticsDataBean;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

/**
 * 物流信息：适配器
 */
public class LogisticsAdapter extends BaseRecyclerViewAdapter<LogisticsDataBean,ItemLogisticsBinding> {
    private final TagUtil tagUtil = new TagUtil();
    public LogisticsAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(final ItemLogisticsBinding view, LogisticsDataBean item, final int position) {
        view.lineUp.setVisibility((position == 0) ? View.INVISIBLE : View.VISIBLE);
        view.spots.setBackgroundResource((position == 0) ? R.drawable.spots_ff5 : R.drawable.spots_c);
        // Hides the line below the final row so nothing extends past the last dot.
        view.lineDown.setVisibility((position == lists.size() - 1 || lists.size() == 1) ? View.INVISIBLE : View.VISIBLE);
        tagUtil.setTag(view.tvContent,item.getContext());
        tagUtil.setTag(view.tvTime,item.getTime());
        // The work is posted so it runs after layout, because getHeight returns 0 before the view
        // is measured. The lower line gets the height divided by 1.2; for example, a 120 px row
        // gives a 100 px line.
        view.l.post(new Runnable() {
            @Override
            public void run() {
                int height=view.l.getHeight();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.lineDown.getLayoutParams();
                layoutParams.height= (int) (height/1.2f);
                view.lineDown.setLayoutParams(layoutParams);

            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_logistics;
    }
}
