/*
 * Activity base that creates a SwipeBackLayout in onCreate and attaches it in onPostCreate. The
 * interface methods forward to that layout.
 */
package com.elriren.tool.widget.swipeback;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * 可从左边缘滑动返回的 Activity
 */
public class SwipeBackActivity extends AppCompatActivity implements SwipeBackActivityBase {

    private SwipeBackLayout swipeBackLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout exists from here, but it is not attached yet.
        swipeBackLayout = new SwipeBackLayout(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate has finished, so the content view set by a subclass is
        // there to be moved into the layout.
        swipeBackLayout.attachToActivity(this);
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        swipeBackLayout.setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        swipeBackLayout.scrollToFinishActivity();
    }
}
