/*
 * Activity base without a layout binding. onCreate registers with ActivityUtil and EventUtil,
 * calls init() and hides the action bar, and onDestroy reverses both registrations. It declares a
 * String event subscriber with an empty body. Permission results for PermissionUtil.requestCode
 * collapse into one granted flag for onRequestPermissionsResult(boolean). finish() swaps in a fade
 * transition.
 */
package com.elriren.tool.base;

import android.app.Activity;
import android.arch.lifecycle.LifecycleActivity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.EventUtil;

import com.elriren.tool.util.PermissionUtil;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 适用于Activity
 */
public abstract class BaseNullActivity extends LifecycleActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.add(this);
        EventUtil.register(this);
        // No content view is set here, so subclasses must set their own; init() runs after event
        // registration and before the action bar is hidden.
        init();
        if (getActionBar() != null)
            getActionBar().hide();
    }

    protected abstract void init();

    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        ActivityUtil.remove(this);
        EventUtil.unregister(this);
        super.onDestroy();

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * EventBus rejects registering a class with no subscriber methods, so this empty one lets
     * register() succeed for subclasses that declare none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionUtil.requestCode) {
            // Any denied entry reports false and stops the loop; an empty grantResults array
            // reports true.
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
