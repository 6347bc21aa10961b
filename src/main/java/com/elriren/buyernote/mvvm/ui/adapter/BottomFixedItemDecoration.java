/*
 * Adds bottom spacing only under the item at adapter position 0. The spacing is the constructor's
 * dp value converted to pixels, or 13 dp when none was given. Every other item, and a view whose
 * adapter position is -1, gets no offset.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.tool.util.SizeUtil;

public class BottomFixedItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * -1 means "not set", so passing -1 to the constructor also gives the 13 dp default.
     */
    private int bottom = -1;

    public BottomFixedItemDecoration() {
    }

    public BottomFixedItemDecoration(int bottom) {
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            if (bottom != -1){
                outRect.bottom = SizeUtil.dip2px(BaseAppliction.getContext(), bottom);
            }else {
                outRect.bottom = SizeUtil.dip2px(BaseAppliction.getContext(), 13.0F);
            }
        }
    }
}
