/*
 * Base activity that inflates a data-binding layout and runs a fixed setup order. The order is
 * binding, swipe-back edge, registration with ActivityUtil and EventUtil, init(), setListeners(),
 * then one onNetworkEvent call with the stored network status. Each lifecycle stage is forwarded
 * to ToolExpand, and onDestroy undoes both registrations. String events arrive on the main thread
 * and go to onEvent() when they equal the class simple name, or to onNetworkEvent for the two
 * network strings. Permission results for PermissionUtil.requestCode collapse into a single
 * granted flag.
 */
package com.elriren.tool.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elriren.tool.R;
import com.elriren.tool.constant.Constant;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.PermissionUtil;
import com.elriren.tool.widget.swipeback.SwipeBackActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 适用于Activity
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends SwipeBackActivity implements View.OnClickListener {
    /**
     * Set in onCreate before init() runs, so subclasses can use it in init() and setListeners()
     * but not earlier.
     */
    protected T Binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Binding = DataBindingUtil.setContentView(this, setContentLayout());
        getSwipeBackLayout().setEdgeSize(50);
        ActivityUtil.add(this);
        // Registration comes before init(), so events posted while init() runs can reach this
        // activity.
        EventUtil.register(this);
        init();
        setListeners();
        if (getActionBar() != null)
            getActionBar().hide();
        // Gives subclasses the current status once at startup; later changes arrive through
        // onEvent.
        onNetworkEvent(Constant.netStatus);

        ToolExpand.getInstance().onCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ToolExpand.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ToolExpand.getInstance().onPause(this);
    }

    protected abstract int setContentLayout();

    protected abstract void setListeners();

    protected abstract void init();

    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from delivering events to an activity
        // being torn down.
        ActivityUtil.remove(this);
        EventUtil.unregister(this);
        ToolExpand.getInstance().onDestroy(this);
        super.onDestroy();

    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide animations replace the default exit transition.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        ToolExpand.getInstance().finish(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // An event equal to the simple class name, for example "WXPayEntryActivity", reaches
        // onEvent() only in activities of that class.
        if (event.equals(getClass().getSimpleName())) {
            onEvent();
        } else if (event.equals("网络请求成功")) {
            onNetworkEvent(true);
        } else if (event.equals("网络请求失败")) {
            onNetworkEvent(false);
        }
    }

    public void onEvent() {

    }

    protected void onNetworkEvent(boolean event) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionUtil.requestCode) {
            // Any denied entry reports false and stops the loop; an empty grantResults array falls
            // through and reports true.
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    onRequestPermissionsResult(false);
                    return;
                }
            }
            onRequestPermissionsResult(true);
        }
    }

    protected void onRequestPermissionsResult(boolean flag) {

    }


}
