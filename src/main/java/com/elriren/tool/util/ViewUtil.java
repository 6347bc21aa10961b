/*
 * Static helpers that hide or show the soft keyboard, read the full display size and set an
 * Activity window's alpha.
 */
package com.elriren.tool.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * 键盘、屏幕、窗口相关
 */
public class ViewUtil {

    public static void turnOffKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // With nothing focused, the decor view still carries the window's token, so hiding
            // works.
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static void turnOnKeyboard(Activity activity, View view) {
        // The view needs focus for showSoftInput to act on it. SHOW_IMPLICIT marks the request as
        // not explicitly asked for by the user.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * @return [0] 屏幕宽，[1] 屏幕高（像素，含系统栏）
     */
    public static int[] getAccurateScreenDpi(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics includes the system bars, unlike getMetrics.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * 设置窗口背景透明度，弹窗时变暗，1.0f 恢复
     */
    public static void backgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Alpha of the whole Activity window, from 0 (transparent) to 1 (opaque). A value such as
        // 0.5f stays until the next call.
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
