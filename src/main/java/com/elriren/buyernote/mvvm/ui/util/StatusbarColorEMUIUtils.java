/*
 * Forwards both calls unchanged to the class of the same name in the StatusBarColor package, so
 * callers of either class get the same behaviour.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.app.Activity;

/**
 * EMUI 修改状态栏字体颜色，同 StatusBarColor.StatusbarColorEMUIUtils
 */
public class StatusbarColorEMUIUtils {

    public static boolean isEMUI() {
        return com.elriren.buyernote.mvvm.ui.util.StatusBarColor.StatusbarColorEMUIUtils.isEMUI();
    }

    public static void setStatusBarColor(Activity activity, boolean fontIconDark) {
        com.elriren.buyernote.mvvm.ui.util.StatusBarColor.StatusbarColorEMUIUtils.setStatusBarColor(activity, fontIconDark);
    }
}
