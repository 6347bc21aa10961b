/*
 * Fragment base with the same event routing as the activity base. onCreateView inflates the
 * data-binding layout without attaching it. onViewCreated registers with EventUtil and then calls
 * init(), setListeners() and onNetworkEvent with the stored status. onDestroy unregisters from
 * EventUtil.
 */
package com.elriren.tool.base;

import android.arch.lifecycle.LifecycleFragment;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elriren.tool.constant.Constant;
import com.elriren.tool.util.EventUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 适用于Fragment
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends LifecycleFragment implements View.OnClickListener {
    protected T Binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        Binding = DataBindingUtil.inflate(inflater, setContentLayout(), container, false);
        return Binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventUtil.register(this);
        // The binding exists by now, so init() and setListeners() can use it.
        init();
        setListeners();
        onNetworkEvent(Constant.netStatus);
    }

    @Override
    public void onDestroy() {
        EventUtil.unregister(this);
        super.onDestroy();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Only fragments whose simple class name equals the event string get onEvent(); the two
        // network strings reach every registered fragment.
        if (event.equals(getClass().getSimpleName())) {
            onEvent();
        } else if (event.equals("网络请求成功")) {
            onNetworkEvent(true);
        } else if (event.equals("网络请求失败")) {
            onNetworkEvent(false);
        }
    }

    /**
     * 更新Fragment
     */
    public void onEvent() {

    }

    /**
     * 网络请求事件
     */
    protected void onNetworkEvent(boolean event) {

    }

    /**
     * 布局
     */
    protected abstract int setContentLayout();

    /**
     * 设置监听
     */
    protected abstract void setListeners();

    /**
     * 初始化
     */
    protected abstract void init();
}
