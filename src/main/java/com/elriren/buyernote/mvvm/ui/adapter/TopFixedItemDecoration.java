/*
 * Adds space above only the first item of a RecyclerView; the height in dp comes from the
 * constructor, or 13 when none is given.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.tool.util.SizeUtil;

public class TopFixedItemDecoration extends RecyclerView.ItemDecoration {

    private int top=-1;

    public TopFixedItemDecoration() {
    }

    public TopFixedItemDecoration(int top) {
        this.top = top;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition == 0) {
            // -1 marks no value, so new TopFixedItemDecoration(20) yields 20dp while the default
            // or an explicit -1 yields 13dp, converted to pixels.
            outRect.top = SizeUtil.dip2px(BaseAppliction.getContext(),top!=-1?top:13);
        }
    }
}
