/*
 * Contract a drag callback uses: check whether a position can move, then move it.
 */
package com.elriren.buyernote.mvvm.ui.util.SmartRecyclerView;

public interface SmartDataInterface {
    void onItemMove(int fromPosition, int toPosition);

    boolean isItemCanMove(int potion);
}
