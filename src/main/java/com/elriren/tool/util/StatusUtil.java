/*
 * Makes the status bar translucent on API 19 and up, and pushes a given view's content down by the
 * status bar height. That height is read from the system dimen resource.
 */
package com.elriren.tool.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * 沉浸式状态栏
 */
public class StatusUtil {

    /**
     * 状态栏透明，内容延伸到状态栏下，view 顶部留出状态栏的高度
     */
    public static void setImmerseLayout(Activity activity, View view) {
        // Below KitKat nothing changes, not even the padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (view != null) {
                // The top padding is replaced rather than added to, so a second call gives the
                // same result but the view's own top padding is lost.
                view.setPadding(view.getPaddingLeft(), getStatusBarHeight(activity),
                        view.getPaddingRight(), view.getPaddingBottom());
            }
        }
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the resource is not found, id is 0 and the height is 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
