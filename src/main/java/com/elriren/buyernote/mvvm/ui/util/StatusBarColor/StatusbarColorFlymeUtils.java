/*
 * Detects Flyme from Build.DISPLAY. It sets the status bar icon shade by flipping a bit in a
 * hidden window attribute through reflection, and falls back to StatusbarColorOtherUtils when
 * either field is missing or cannot be accessed.
 */
package com.elriren.buyernote.mvvm.ui.util.StatusBarColor;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * Flyme 修改状态栏字体颜色
 */
public class StatusbarColorFlymeUtils {

    public static boolean isFlyme() {
        // Lower-cases the display string and matches "flyme" anywhere in it.
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    /**
     * 经 Flyme 的窗口属性 meizuFlags 设置深色(dark 为 true)或浅色图标；读不到该属性时用系统方法
     */
    public static void setStatusBarDarkIcon(Activity activity, boolean dark) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        try {
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag is a static field, hence getInt(null). meizuFlags is read from this
            // window's own params.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Only that bit is set or cleared and the others are kept. For example, value 0b100
            // with bit 0b001 gives 0b101 for dark and 0b100 for light.
            meizuFlags.setInt(lp, dark ? value | bit : value & ~bit);
            // setAttributes is needed for the changed params to take effect on the window.
            activity.getWindow().setAttributes(lp);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            StatusbarColorOtherUtils.setStatusBarColor(activity, dark);
        }
    }
}
