/*
 * Gets a BaseViewModel subclass from the ViewModelProviders scope of a support FragmentActivity or
 * Fragment, then calls build with that view so the returned instance has its view, owner and model
 * set.
 */
package com.elriren.tool.base;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class Inject {
    /**
     * 获取ViewModel
     *
     * @param view  当前的View用于初始化ViewModel
     * @param clazz ViewModel的类对象
     * @return 返回ViewModel的实例
     */
    public static <T extends BaseViewModel> T initS(Object view, Class<T> clazz) {
        ViewModelProvider provider      = null;
        BaseViewModel     baseViewModel = null;
        if (view instanceof FragmentActivity) {
            provider = ViewModelProviders.of((FragmentActivity) view);
            baseViewModel = provider.get(clazz);
        } else if (view instanceof Fragment) {
            provider = ViewModelProviders.of((Fragment) view);
            baseViewModel = provider.get(clazz);
        }
        // For any other kind of view no provider is made, so build is skipped and null is
        // returned. For a known view, build runs on every call, even when the provider hands back
        // an existing instance, which rebinds it to the current view.
        if (baseViewModel != null) {
            baseViewModel.build(view);
        }
        return (T) baseViewModel;
    }
}
