/*
 * Shows complaint reasons as text rows, hides the divider under the last one, and passes each tap
 * to the base adapter's listener with the view, the reason and the position.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemCoplanReasonViewBinding;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

public class ComplainReasonAdapter extends BaseRecyclerViewAdapter<String, ItemCoplanReasonViewBinding> {

    private final TagUtil tagUtil = new TagUtil();

    public ComplainReasonAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemCoplanReasonViewBinding bind, final String reason, final int position) {
        // The divider is hidden only on the row whose position equals size minus one, so a single
        // reason shows no divider.
        bind.line.setVisibility(lists.size()-1==position?View.GONE:View.VISIBLE);
        tagUtil.setTag(bind.tvContent, reason);
        bind.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no listener has been set, taps are ignored.
                if(listener!=null){
                    listener.onCallback(view,reason,position);
                }
            }
        });
    }


    @Override
    protected int setAdapterLayout() {
        return R.layout.item_coplan_reason_view;
    }
}
