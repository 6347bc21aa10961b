/*
 * Shows short text popups through the application context in three ways. ToastShow creates a new
 * Toast on every call. ToastShow_Long and ToastShow_Short share one Toast, replacing its text and
 * duration each time. show is throttled and drops a request that arrives within Constant.num_toast
 * milliseconds of the last one it let through.
 */
package com.elriren.tool.util;

import android.widget.Toast;

import com.elriren.tool.ToolAppliction;
import com.elriren.tool.constant.Constant;

public class ToastUtil {

    /**
     * Time of the last toast that show let through; because it starts at 0, the first call always
     * passes.
     */
    private static long lastClickTime;

    private static Toast toast;

    public static void ToastShow(String text) {
        Toast.makeText(ToolAppliction.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true and records the current time only when more than Constant.num_toast ms have
     * passed since the recorded time; otherwise it returns false without updating.
     */
    private static synchronized boolean isFastClick() {
        boolean flag = true;

        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > Constant.num_toast) {
            lastClickTime = currentClickTime;
        } else {
            flag = false;
        }

        return flag;
    }

    public static void ToastShow_Long(String text) {
        if (toast == null) {
            toast = Toast.makeText(ToolAppliction.getContext(), text, Toast.LENGTH_LONG);
        } else {
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.setText(text);
        toast.show();
    }

    public static void ToastShow_Short(String text) {
        if (toast == null) {
            toast = Toast.makeText(ToolAppliction.getContext(), text, Toast.LENGTH_SHORT);
        } else {
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.setText(text);
        toast.show();
    }

    public static void ToastShow_Short_fail() {
        ToastShow_Short("服务器异常!");
    }

    /**
     * 防止快速点击时连续弹Toast
     * 只有距上次弹出超过规定间隔时才会弹Toast
     */
    public static void show(String text, int duration) {
        if (isFastClick()) {
            Toast.makeText(ToolAppliction.getContext(), text, duration).show();
        }
    }
}
