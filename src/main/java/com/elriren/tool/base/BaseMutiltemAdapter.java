/*
 * Base for one item type in a multi-type list. The layout id is read once in the constructor and
 * inflated through data binding in onCreateViewHolder. onBindViewHolder fetches that binding back
 * from the item view and passes it to show() with the position. getItemType returns the subclass's
 * type constant.
 */
package com.elriren.tool.base;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 列表多样式
 */
public abstract class BaseMutiltemAdapter<B extends ViewDataBinding> implements MutiItem, View.OnClickListener {

    //持有当前Activity,用于加载布局等UI操作
    public Activity activity;
    private int rootViewId;

    public BaseMutiltemAdapter(Activity activity) {
        this.activity = activity;
        // Runs during construction, before subclass field initializers, so the override can only
        // rely on constants.
        rootViewId = setMutiltemAdapterLayout();
    }

    @Override
    public int getItemType() {
        return MutiItemTypeConstant();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, Context context) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), rootViewId, parent, false);
        return new BaseViewHolder(binding.getRoot());
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        show(DataBindingUtil.getBinding(holder.itemView), position);
    }

    protected abstract int setMutiltemAdapterLayout();

    protected abstract int MutiItemTypeConstant();

    protected abstract void show(B binding, int position);
}
