/*
 * A RecyclerView adapter base that shows list rows through data binding and can add one footer row
 * after them, with a back-to-top button. Subclasses give the row layout id through
 * setAdapterLayout and fill each row in show; body rows are inflated from that layout and the
 * footer from item_foot_view. The isFooterShow flag is shared by getItemCount, getItemViewType and
 * the data methods: while it is true, the position just past the list is the footer. setData,
 * addData and removeFoot turn it off, and addFoot turns it back on. A tap on the footer's button
 * goes to onTopBack of the registered onFootClickListener.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemFootViewBinding;
import com.elriren.tool.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFootRecyclerViewAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * These values only need to differ from each other: 5 marks the footer and 6 marks every list
     * row.
     */
    private static final int FOOT_TYPE = 5;
    private static final int BODY_TYPE = 6;

    public Activity activity;

    private int rootViewId;

    public BaseFootRecyclerViewAdapter(Activity activity, List<T> lists) {
        this.activity = activity;
        // setAdapterLayout runs inside the base constructor, before subclass field initializers,
        // so implementations must return a constant and not read subclass fields.
        this.rootViewId = this.setAdapterLayout();
        this.lists = lists;
    }

    public BaseFootRecyclerViewAdapter(Activity activity) {
        this(activity, new ArrayList<T>());
    }

    protected abstract int setAdapterLayout();

    protected abstract void show(B binding, T data, int position);

    /**
     * setData stores the caller's list itself, not a copy, so later edits to it by the caller
     * change the rows without any notify call.
     */
    public List<T> lists;
    public void setData(List<T> lists) {
        // Replacing the data hides the footer, and only addFoot shows it again.
        removeFoot();
        this.lists = lists;
        notifyDataSetChanged();
    }

    public void addData(List<T> lists) {
        // With no list yet, the incoming list becomes the backing list, so later appends write
        // into the caller's list.
        if (this.lists == null) {
            setData(lists);
        } else {
            // Appending rows also hides the footer; a shown footer is reported as removed first.
            int index = this.lists.size();
            if (isFooterShow) notifyItemRemoved(index);
            isFooterShow = false;
            this.lists.addAll(lists);
            // Example: with 10 rows and the footer shown, position 10 (the footer) is reported
            // removed, and then positions 10 to 14 are reported inserted for 5 new items.
            notifyItemRangeInserted(index, lists.size());
        }
    }

    /**
     * Starts true, so a new adapter with an empty list still reports one item, the footer.
     */
    private boolean isFooterShow = true;

    private boolean isFoot(int position) {
        // While the footer is on, the only such position is lists.size(), one past the last row.
        return isFooterShow && position >= lists.size() ;
    }

    public void addFoot() {
        isFooterShow = true;
        notifyDataSetChanged();
    }

    public void removeFoot() {
        isFooterShow = false;
        notifyDataSetChanged();
    }

    public List<T> getData(){
        return lists;
    }

    public void del(int position) {
        // List.remove throws IndexOutOfBoundsException for a stale or out-of-range position, and
        // the full refresh rebinds rows so their click handlers capture current positions.
        lists.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return isFoot(position) ? FOOT_TYPE : BODY_TYPE;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType != FOOT_TYPE) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), rootViewId, parent, false);
            holder = new BaseViewHolder(binding.getRoot());
        } else {
            holder = onCreateFootViewHolder(parent);
        }
        // The type is kept on the holder so onBindViewHolder can branch on it without recomputing
        // from the position.
        holder.setItemType(viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemType() == FOOT_TYPE) {
            onBindFootViewHolder(holder);
        } else {
            // Returns the binding that DataBindingUtil.inflate attached to this root in
            // onCreateViewHolder.
            B binding = DataBindingUtil.getBinding(holder.itemView);
            show(binding, lists.get(position), position);
        }
    }

    public void onBindFootViewHolder(BaseViewHolder holder) {
        // The footer layout must contain item_view as a LinearLayout and back_top as a TextView;
        // an override of onCreateFootViewHolder must keep both ids or also override this method.
        LinearLayout item_view = (LinearLayout) holder.getView(R.id.item_view);
        item_view.setBackgroundColor(BackTopBgColor());
        TextView back_top = (TextView) holder.getView(R.id.back_top);
        back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new click handler is set on every bind, and it does nothing until
                // setOnClickListener has supplied a listener.
                if (listener != null){
                    listener.onTopBack();
                }
            }
        });
    }

    /**
     * Subclasses override this to change the footer's background color.
     */
    protected int BackTopBgColor() {
        return activity.getResources().getColor(R.color.color_f0);
    }

    public BaseViewHolder onCreateFootViewHolder(ViewGroup parent) {
        ItemFootViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_foot_view, parent, false);
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items even when the footer flag is on.
        if (lists == null) return 0;
        if (isFooterShow) return lists.size() + 1;
        return lists.size();

    }

    protected onFootClickListener<T> listener;

    public interface onFootClickListener<T> {
        void onCallback(View view, T data, int position);

        void onTopBack();
    }

    protected onLongFootClickListener<T> longListener;

    public interface onLongFootClickListener<T> {
        void onCallback(View view, T data, int position);

    }

    public void setOnClickListener(onFootClickListener<T> listener) {
        this.listener = listener;
    }

    public void setOnLongClickListener(onLongFootClickListener<T> longListener) {
        this.longListener = longListener;
    }

}
