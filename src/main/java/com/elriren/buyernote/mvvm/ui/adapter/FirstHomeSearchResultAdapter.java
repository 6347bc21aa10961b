/*
 * Lists search result strings with a divider between rows and reports a tapped row through the
 * inherited listener. It binds the same way as the keyword adapter but inflates its own result
 * layout.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemFirstHomeSearchResultBinding;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

/**
 * -> 首页搜索关键字结果
 */

public class FirstHomeSearchResultAdapter extends BaseRecyclerViewAdapter<String, ItemFirstHomeSearchResultBinding>{

    private final TagUtil tagUtil = new TagUtil();

    public FirstHomeSearchResultAdapter(Activity activity) {
        super(activity);
    }


    @Override
    protected int setAdapterLayout() {
        return R.layout.item_first_home_search_result;
    }

    @Override
    protected void show(ItemFirstHomeSearchResultBinding bind, String s, int position) {
        tagUtil.setTag(bind.tvContent,s);
        // Only the last row drops its divider, judged against the list size at bind time.
        bind.line.setVisibility(lists.size()-1==position?View.GONE:View.VISIBLE);
        // The callback receives the view, the row's string and its bind-time position. It is
        // skipped when no listener is registered.
        bind.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCallback(v, s, position);
                }
            }
        });
    }
}
