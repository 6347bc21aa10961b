/*
 * Fallback for unrecognised ROMs: sets or clears only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on the decor
 * view, where true gives dark icons.
 */
package com.elriren.buyernote.mvvm.ui.util.StatusBarColor;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public class StatusbarColorOtherUtils {

    public static void setStatusBarColor(Activity activity, boolean fontIconDark) {
        Window window = activity.getWindow();
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        if (fontIconDark) {
            systemUiVisibility = systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;// 黑色
        } else {
            systemUiVisibility = systemUiVisibility & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//白色
        }
        // Reading the current flags first keeps every other system UI bit as it was.
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);

    }
}
