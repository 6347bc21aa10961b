/*
 * Shows search keyword strings one per row and forwards row taps to the listener inherited from
 * the base adapter. Each bind sets the text through TagUtil, hides the divider on the final row
 * and attaches a click handler.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemFirstHomeSearchBinding;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

/**
 * -> 首页搜索关键字结果
 */

public class FirstHomeSearchAdapter extends BaseRecyclerViewAdapter<String, ItemFirstHomeSearchBinding>{

    private final TagUtil tagUtil = new TagUtil();

    public FirstHomeSearchAdapter(Activity activity) {
        super(activity);
    }


    @Override
    protected int setAdapterLayout() {
        return R.layout.item_first_home_search;
    }

    @Override
    protected void show(ItemFirstHomeSearchBinding bind, String s, int position) {
        // The divider under the last keyword is hidden, so the list does not end with a line.
        bind.line.setVisibility(lists.size()-1==position?View.GONE:View.VISIBLE);
        tagUtil.setTag(bind.tvContent,s);
        // The string and position are captured at bind time, and with no listener set a tap does
        // nothing.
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
