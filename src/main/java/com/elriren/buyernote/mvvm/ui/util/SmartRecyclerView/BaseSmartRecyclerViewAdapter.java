/*
 * Binds a list of items into a grid of cells and, while the list holds fewer than nine entries,
 * appends one extra adder cell after the data. getItemCount decides whether that extra slot
 * exists, and onBindViewHolder sends the final slot to lastItemShow and every other slot to show,
 * so the two methods must agree on the nine-item threshold. Subclasses supply the layout through
 * setAdapterLayout and fill cells through the two abstract show methods. Through
 * SmartDataInterface, a drag callback asks isItemCanMove before calling onItemMove, which keeps
 * the adder cell from being dragged.
 */
package com.elriren.buyernote.mvvm.ui.util.SmartRecyclerView;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 最多显示9个item，未满9个时最后一个item为添加器
 */

public abstract class BaseSmartRecyclerViewAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseViewHolder> implements SmartDataInterface {
    public List<T> lists;
    public Activity activity;
    private int rootViewId;
    protected BaseRecyclerViewAdapter.onClickListener<T> listener;
    protected BaseRecyclerViewAdapter.onLongClickListener<T> longListener;

    public BaseSmartRecyclerViewAdapter(Activity activity) {
        this(activity, new ArrayList<T>());
    }

    public BaseSmartRecyclerViewAdapter(Activity activity, List<T> lists) {
        this.activity = activity;
        // setAdapterLayout runs from this constructor, before a subclass's own field initializers,
        // so it should return a fixed layout id and not read subclass fields.
        this.rootViewId = setAdapterLayout();
        this.lists = lists;
    }

    public void setData(List<T> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public void addData(List<T> lists) {
        if (this.lists == null) {
            setData(lists);
            return;
        }
        // Appends into the list already held, so that list must be modifiable.
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return lists;
    }

    public void del(int potion) {
        // The position must be a data index; the adder's position equals lists.size() and would be
        // out of range for remove.
        lists.remove(potion);
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which is how
        // onBindViewHolder later gets it back with getBinding.
        B v = DataBindingUtil.inflate(LayoutInflater.from(activity), rootViewId, parent, false);
        return new BaseViewHolder(v.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // With three items the count is four, so positions 0 to 2 go to show and position 3 goes
        // to lastItemShow; with nine or more items there is no adder and every position is data.
        if (lists.size() >= 9) {
            show((B) DataBindingUtil.getBinding(holder.itemView), lists.get(position), position);
        } else {
            // For an empty list the count is one, so position 0 lands here and lists.get is never
            // called on the empty list.
            if (position == getItemCount() - 1) {//最后一个为添加器
                //刷新最后一个Item
                lastItemShow((B) DataBindingUtil.getBinding(holder.itemView), position);
            } else {
                show((B) DataBindingUtil.getBinding(holder.itemView), lists.get(position), position);
            }
        }
    }

    //设置界面Item
    protected abstract void show(B bind, T data, int potion);

    protected abstract void lastItemShow(B bind, int potion);

    protected abstract int setAdapterLayout();

    @Override
    public int getItemCount() {
        if (lists != null) {
            if (lists.size() == 0) {//无数据,只显示最后一个
                return 1;
            } else if (lists.size() >= 9) {
                return lists.size();//已满9个,不显示添加器
            } else {//有数据,最后显示添加器
                return lists.size() + 1;
            }
        }
        // A null list counts as one slot, the adder.
        return 1;
    }

    public void setOnClickListener(BaseRecyclerViewAdapter.onClickListener<T> listener) {
        this.listener = listener;
    }

    public void setOnLongClickListener(BaseRecyclerViewAdapter.onLongClickListener<T> longListener) {
        this.longListener = longListener;
    }

    public interface onClickListener<T> {
        void onCallback(View view, T t, int potion);
    }

    /**
     * Moves the backing list entry directly, relying on isItemCanMove to keep the adder out of
     * any move.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        //添加器在最后,数据下标与Item位置一致
        lists.add(toPosition, lists.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public boolean isItemCanMove(int potion) {
        boolean isLast;
        // With five items the count is six, so position 5 is the adder and cannot move; with nine
        // items there is no adder and every position can move.
        isLast = potion == getItemCount() - 1 ? true : false;//本次拖动的位置是否是添加器的位置
        boolean isNo9Item = lists.size() < 9 ? true : false;//判断是否使用了全部的9个item
        boolean canMove;
        if (isNo9Item) {//未使用完成
            if (isLast) {//如果是最后的添加器不能拖动
                canMove = false;
            } else {//不是添加器可以拖动
                canMove = true;
            }
        } else {//使用完成,可以自由拖动
            canMove = true;
        }
        return canMove;
    }
}
