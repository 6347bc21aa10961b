/*
 * Drives drag-and-drop for a BaseSmartRecyclerViewAdapter: any cell may be dragged up, down, left
 * or right, and swiping is turned off. Before each move, onMove asks the adapter whether both the
 * dragged position and the target position can move, and only then lets the adapter reorder its
 * list, so the adder cell is never moved or displaced. Long-press dragging is decided per cell:
 * getMovementFlags stores the adapter's answer for the holder it is asked about, and
 * isLongPressDragEnabled returns that stored value, so it reflects the most recent
 * getMovementFlags call. The other overrides pass straight to the base class, and onSwiped is
 * empty because no swipe flags are set.
 */
package com.elriren.buyernote.mvvm.ui.util.SmartRecyclerView;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.List;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private BaseSmartRecyclerViewAdapter adapter;
    /**
     * Written by getMovementFlags and read by isLongPressDragEnabled; it is false until the first
     * getMovementFlags call.
     */
    private boolean isLongPressDragEnabled;

    public ItemTouchHelperCallback(BaseSmartRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 如果设置为：
     * isLongPressDragEnabled = false
     * 需要绑定Touch事件
     * <p>
     * 如果设置为:
     * isLongPressDragEnabled = true
     * item长按自动处理事件
     *
     * @param recyclerView
     * @param viewHolder
     * @return
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //只有可移动的item才允许长按拖动
        isLongPressDragEnabled = adapter.isItemCanMove(viewHolder.getAdapterPosition());
        //左右不能滑动
        int swipeFlags = 0;
        //可以上下左右任意方向拖拽
        int dragFlags = (ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        // Drag flags are returned even for the adder, so whether it can be picked up by a long
        // press rests on the stored field and on onMove, not on these flags.
        return makeMovementFlags(dragFlags, swipeFlags);
    }


    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        //两个位置都可拖动时才移动
        if (adapter.isItemCanMove(viewHolder.getAdapterPosition()) && adapter.isItemCanMove(target.getAdapterPosition())) {
            adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        } else {
            // Returning false tells ItemTouchHelper that no move happened; for example, with four
            // items, dropping item 0 onto position 4, the adder, is refused and the adder stays
            // last.
            return false;
        }
        // True reports that the adapter has already moved the entry and sent notifyItemMoved.
        return true;
    }

    /**
     * Left empty because getMovementFlags returns zero swipe flags, so a swipe cannot start.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /**
     * This override and the ones after it, apart from isLongPressDragEnabled, only call the base
     * implementation and keep its default behaviour.
     */
    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        return super.canDropOver(recyclerView, current, target);
    }

    @Override
    public int getBoundingBoxMargin() {
        return super.getBoundingBoxMargin();
    }

    @Override
    public float getMoveThreshold(RecyclerView.ViewHolder viewHolder) {
        return super.getMoveThreshold(viewHolder);
    }

    @Override
    public RecyclerView.ViewHolder chooseDropTarget(RecyclerView.ViewHolder selected, List<RecyclerView.ViewHolder> dropTargets, int curX, int curY) {
        return super.chooseDropTarget(selected, dropTargets, curX, curY);
    }

    @Override
    public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, int totalSize, long msSinceStartScroll) {
        return super.interpolateOutOfBoundsScroll(recyclerView, viewSize, viewSizeOutOfBounds, totalSize, msSinceStartScroll);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return super.isItemViewSwipeEnabled();
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return super.getSwipeThreshold(viewHolder);
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        return super.getSwipeEscapeVelocity(defaultValue);
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        return super.getSwipeVelocityThreshold(defaultValue);
    }

    /**
     * Returns the value stored by the last getMovementFlags call, so a long press on the adder
     * while the list has fewer than nine items does not start a drag.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return isLongPressDragEnabled;
    }
}
