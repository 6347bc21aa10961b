/*
 * Forwards both calls unchanged to the class of the same name in the StatusBarColor package, so
 * callers of either class get the same behaviour.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.app.Activity;

/**
 * Flyme 修改状态栏字体颜色，同 StatusBarColor.StatusbarColorFlymeUtils
 */
public class StatusbarColorFlymeUtils {

    public static boolean isFlyme() {
        return com.elriren.buyernote.mvvm.ui.util.StatusBarColor.StatusbarColorFlymeUtils.isFlyme();
    }

    public static void setStatusBarDarkIcon(Activity activity, boolean dark) {
        com.elriren.buyernote.mvvm.ui.util.StatusBarColor.StatusbarColorFlymeUtils.setStatusBarDarkIcon(activity, dark);
    }
}
