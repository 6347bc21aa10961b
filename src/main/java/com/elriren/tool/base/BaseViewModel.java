/*
 * Base ViewModel holding a view, its LifecycleOwner and a model built by the subclass's init; all
 * three stay null until build runs, and build's cast throws unless the view is a LifecycleOwner.
 */
package com.elriren.tool.base;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.ViewModel;

/**
 * MVVM架构ViewModel层的基类，继承ViewModel
 * <p>
 * Model部分提供数据
 * ViewModel获取数据，同时订阅相关数据并返回更新后的数据
 * View层相关通知更新数据，将更新后的数据显示在界面
 */
public abstract class BaseViewModel<V, M> extends ViewModel {
    protected V  view;
    protected M  model;

    protected LifecycleOwner owner;

    /**
     * 构建，获取View和Model的实例
     *
     * @param view 需要实例化的View
     */
    protected void build(Object view) {
        this.view = (V) view;
        this.owner = (LifecycleOwner) view;
        this.model = (M) init();
    }

    protected abstract BaseModel init();

}
