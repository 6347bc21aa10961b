/*
 * A LinearLayout that, from API 19 on, keeps only the bottom system-window inset and drops the
 * left, top and right ones before the default inset handling runs. It does this in both the older
 * Rect callback and the WindowInsets callback.
 */
package com.elriren.buyernote.mvvm.ui.widget.fits;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

public class FitsSystemLinearLayout extends LinearLayout {

    public FitsSystemLinearLayout(Context context) {
        this(context, null);
    }

    public FitsSystemLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitsSystemLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // The Rect is changed in place, so the default handling that follows sees zero on three
        // sides and only the bottom value can become padding.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // Builds a copy that holds only the bottom inset, e.g. insets 0,72,0,126 become
            // 0,0,0,126.
            WindowInsets windowInsets = insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom());
            return super.onApplyWindowInsets(windowInsets);
        } else {
            return insets;
        }
    }
}
