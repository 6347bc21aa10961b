/*
 * Picks a vendor-specific helper to switch the status bar between dark and light icons. The device
 * type is detected on every call, and devices below API 19 or with no matching helper are left
 * unchanged.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.v4.graphics.ColorUtils;

public class StatusBarFont {

    /**
     * The values only need to differ from each other, since they serve as switch labels.
     */
    private static final int OTHER_PHONE = 9;
    private static final int MIUI_PHONE = 2;
    private static final int FLYME_PHONE = 1;
    private static final int EMUI_PHONE = 3;



    public static void setStatusBarColor(Activity activity, boolean darkColor) {
        //版本小于19不支持
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // darkColor is passed through unchanged; the OTHER_PHONE group hits the default branch and
        // nothing is set.
        switch (getPhoneModel()) {
            case MIUI_PHONE:
                StatusbarColorMIUIUtils.setStatusBarColor(activity, darkColor);
                break;
            case FLYME_PHONE:
                StatusbarColorFlymeUtils.setStatusBarDarkIcon(activity, darkColor);
                break;
            case EMUI_PHONE:
                StatusbarColorEMUIUtils.setStatusBarColor(activity, darkColor);
                break;
            default:
                break;
        }
    }


    private static int getPhoneModel() {
        // The checks run in this order, so a device that passes more than one is handled as the
        // first match.
        if (StatusbarColorFlymeUtils.isFlyme()) {
            return FLYME_PHONE;
        }
        if (StatusbarColorMIUIUtils.isMIUI()) {
            return MIUI_PHONE;
        }
        if (StatusbarColorEMUIUtils.isEMUI()) {
            return EMUI_PHONE;
        }
        return OTHER_PHONE;
    }


    /**
     * 根据色值判断状态栏字体色值 黑色或白色
     *
     * @param color Color.xxx
     * @return boolean true:light color
     */
    private static boolean isLightColor(@ColorInt int color) {
        // Luminance runs from 0 for black to 1 for white, so white returns true and black false,
        // with 0.5 as the cutoff.
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }




}
