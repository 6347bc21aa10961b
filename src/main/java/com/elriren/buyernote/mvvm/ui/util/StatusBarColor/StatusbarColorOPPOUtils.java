/*
 * Sets dark or light status bar icons by toggling one system UI visibility flag on the decor view.
 * From API 23 it uses the platform light-status-bar flag; below that it uses the ColorOS flag.
 */
package com.elriren.buyernote.mvvm.ui.util.StatusBarColor;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * ColorOS(OPPO) 修改状态栏字体颜色
 */
public class StatusbarColorOPPOUtils {
    /** ColorOS 6.0 以下的深色状态栏标志 */
    private static final int SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT = 0x00000010;

    public static boolean isOPPO() {
        return "OPPO".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static void setStatusBarColor(Activity activity, boolean fontIconDark) {
        Window window = activity.getWindow();
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
        int vis = window.getDecorView().getSystemUiVisibility();
        // Other visibility bits are kept; only the chosen flag is set or cleared.
        window.getDecorView().setSystemUiVisibility(fontIconDark ? vis | flag : vis & ~flag);
    }
}
