/*
 * Generic RecyclerView adapter that inflates one data-binding layout for each row and hands the
 * row's binding, list element and position to the subclass's show method. The constructor asks the
 * subclass for the layout id through setAdapterLayout, so that method runs before any subclass
 * field initializers and must not depend on them. The list is held by reference and shared with
 * the caller: setData replaces it, addData appends to it, del removes from it, and each then
 * notifies the adapter. The click and long-click listeners are only stored here, for subclasses to
 * invoke from show.
 */
package com.elriren.tool.base;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * @param T 数据bean
 * @param B DataBinding
 */
public abstract class BaseRecyclerViewAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseViewHolder> {

    public         Activity           activity;
    protected      int                rootViewId;  //item Layout id
    public         List<T>            lists;       //数据列表
    protected      onClickListener<T>     listener;//item点击监听
    protected      onLongClickListener<T> longListener;//长按事件

    public BaseRecyclerViewAdapter(Activity activity) {
        // The no-list constructor starts with an empty ArrayList, so a later addData appends to it
        // instead of replacing it.
        this(activity, new ArrayList<>());
    }


    public BaseRecyclerViewAdapter(Activity activity, List<T> lists) {
        this.activity = activity;
        rootViewId = setAdapterLayout();
        this.lists = lists;
    }

    /**
     * 设置数据，并刷新
     *
     * @param lists 数据
     */
    public void setData(List<T> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * 增加数据，并刷新
     *
     * @param lists 数据
     */
    public void addData(List<T> lists) {
        if (this.lists == null) {
            // When no list is held yet, the passed list itself becomes the backing list and the
            // whole data set is refreshed.
            setData(lists);
        } else {
            int size = this.lists.size();
            this.lists.addAll(lists);
            // Only the appended range is announced: with 3 existing rows and 2 new ones, positions
            // 3 and 4 are reported as inserted.
            notifyItemRangeInserted(size, lists.size());
        }
    }

    public List<T> getData() {
        return lists;
    }

    public void del(int position) {
        this.lists.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 设置Adapter Layout
     *
     * @return adapter layout res id
     */
    protected abstract int setAdapterLayout();

    /**
     * adapter 需要执行的操作
     *
     * @param binding 绑定的XML , 根据 设置的XML R.layout 获取代码
     * @param t       数据对象
     * @param i       list 子项位置下标
     */
    protected abstract void show(B binding, T t, int i);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), rootViewId, parent, false);
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // DataBindingUtil.inflate in onCreateViewHolder attached the binding to the row's root
        // view, so it can be looked up from itemView here instead of being stored in the holder.
        B dataBinding = DataBindingUtil.getBinding(holder.itemView);
        T t = lists.get(position);
        show(dataBinding, t, position);
    }

    @Override
    public int getItemCount() {
        // A null list passed to setData reads as zero rows instead of throwing.
        return lists == null ? 0 : lists.size();
    }

    public void setOnClickListener(BaseRecyclerViewAdapter.onClickListener<T> listener) {
        this.listener = listener;
    }

    public void setOnLongClickListener(BaseRecyclerViewAdapter.onLongClickListener<T> listener) {
        this.longListener = listener;
    }

    /**
     * 监听事件。引入model到xml中，需要绑定model事件时，需要使用lambda进行统一监听，以取消代码对xml内容的引用
     *
     * @param <T>
     */
    public interface onClickListener<T> {
        void onCallback(View view, T data, int position);
    }

    public interface onLongClickListener<T>{
        void onCallback(View view,T data,int position);
    }
}
