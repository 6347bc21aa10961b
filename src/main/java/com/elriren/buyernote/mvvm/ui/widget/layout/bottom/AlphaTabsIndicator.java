/*
 * Wires the inflated children: each AlphaTabView child becomes a numbered tab, and any other child
 * reports a camera tap. Tab taps update the selected state and notify the listener but do not move
 * the ViewPager; page changes seen through setViewPager update the tabs. The login gate relies on
 * the host activity forwarding onActivityResult to this view.
 */
package com.elriren.buyernote.mvvm.ui.widget.layout.bottom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.mvvm.ui.activity.UserLoginActivity;
import com.elriren.tool.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航条。布局里的 AlphaTabView 子项依次对应 ViewPager 的各页；其他子项(相机)点击时回调 onCameraSelected。
 * 未登录时点第一页之后的页，打开登录页(请求码 999)；登录页以 loginFail 返回时回到第一页。
 */
public class AlphaTabsIndicator extends LinearLayout {
    private final List<AlphaTabView> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private OnTabChangedListner tabChangedListner;
    private onPageSelectedListner pageSelectedListner;

    public AlphaTabsIndicator(Context context) {
        this(context, null);
    }

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AlphaTabView) {
                // Numbering counts only AlphaTabView children, so for the children tab, tab,
                // camera, tab the tabs get 0, 1 and 2.
                final int pos = tabs.size();
                tabs.add((AlphaTabView) child);
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(pos);
                        if (tabChangedListner != null) tabChangedListner.onTabSelected(pos);
                        // Selection and the callback run before the login check, so the tab
                        // already looks selected while the login screen opens; getContext() must
                        // be an Activity for this cast.
                        if (pos > 0 && !UserConstant.isLogin) ActivityUtil.skipActivityForResult((Activity) getContext(), UserLoginActivity.class, null, 999);
                    }
                });
            } else {
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tabChangedListner != null) tabChangedListner.onCameraSelected();
                    }
                });
            }
        }
    }

    public AlphaTabView getTabView(int pos) {
        // Throws IndexOutOfBoundsException for a position that has no tab.
        return tabs.get(pos);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Adds a listener rather than replacing one, so calling this twice on the same pager
        // selects twice per page change.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
                if (pageSelectedListner != null) pageSelectedListner.onPageSelected(position);
            }
        });
    }

    public void setOnTabChangedListner(OnTabChangedListner listner) {
        this.tabChangedListner = listner;
    }

    public void setOnPageSelectedListner(onPageSelectedListner listner) {
        this.pageSelectedListner = listner;
    }

    public void setTabCurrenItem(int pos) {
        select(pos);
        // Jumps without animation; select runs first, so the tabs update even when no pager is
        // set.
        if (viewPager != null) viewPager.setCurrentItem(pos, false);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked, so any loginFail result returns to the first tab regardless
        // of the request code.
        if (resultCode == UserLoginActivity.loginFail) setTabCurrenItem(0);
    }

    private void select(int pos) {
        // A position with no tab clears every selection.
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == pos);
        }
    }
}
