/*
 * Converts dp to pixels and reads the screen width from the display metrics.
 */
package com.elriren.tool.util;

import android.content.Context;

/**
 * 尺寸换算
 */
public class SizeUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 5dp at density
        // 2.75 gives 14.25, which becomes 14.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
