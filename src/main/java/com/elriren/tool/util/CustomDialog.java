/*
 * Wraps an Android Dialog around a caller's view. build applies gravity, full width or height and
 * dim amount to the window, and show applies them again. The static loading box works in steps:
 * loadingShow builds a centered spinner and text and keeps them in static fields, loadingProgress
 * changes the text, and loadingDismiss closes it. Only one loading box is held at a time, because
 * each loadingShow first dismisses the previous one. The static fields are cleared when the box's
 * layout detaches or when it could not be shown.
 */
package com.elriren.tool.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 自定义弹窗：把一个 View 以指定位置显示在窗口上；另有全局的加载框（loadingShow / loadingProgress / loadingDismiss）
 */
public class CustomDialog {

    /**
     * The current loading box and its text view, both null when none is held. Because they are
     * static, they keep the Context of the last loadingShow until cleared.
     */
    private static CustomDialog loading;
    private static TextView loadingText;

    private final Dialog dialog;
    private final int gravity;
    /**
     * The default false gives WRAP_CONTENT in build.
     */
    private boolean maxWidth;
    private boolean maxHeight;
    /**
     * Dims what lies behind the dialog by half, unless changed.
     */
    private float dimAmount = 0.5f;

    public CustomDialog(Context context, View view, int gravity) {
        this.gravity = gravity;
        dialog = new Dialog(context);
        // This must come before setContentView, because requesting a window feature after the
        // content is set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
    }

    /**
     * @param width  宽度铺满
     * @param height 高度铺满
     */
    public CustomDialog setMax(boolean width, boolean height) {
        // Only stored here; the flags take effect on the next build or show.
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public CustomDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public CustomDialog setDimAmount(float amount) {
        dimAmount = amount;
        return this;
    }

    /**
     * 按设置调整窗口（show 时也会调整）
     */
    public CustomDialog build() {
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the given view's own background visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            WindowManager.LayoutParams lp = window.getAttributes();
            // For example, setMax(true, false) gives a bar of full width and content height at the
            // chosen gravity.
            lp.width = maxWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = maxHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = dimAmount;
            window.setAttributes(lp);
        }
        return this;
    }

    public void show() {
        Context context = dialog.getContext();
        // When the owning Activity is finishing, show returns silently and the dialog never
        // appears.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Reapplying the settings on each show means setters called after build still take effect.
        build();
        dialog.show();
    }

    public void dismiss() {
        // Dismissing a dialog that is not showing does nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public static void loadingShow(Context context) {
        loadingShow(context, "加载中...", true);
    }

    /**
     * 显示加载框
     *
     * @param cancelable 能否点返回取消
     */
    public static void loadingShow(Context context, String text, boolean cancelable) {
        // Closes any earlier box so that the statics refer to one box only.
        loadingDismiss();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = SizeUtil.dip2px(context, 16);
        layout.setPadding(padding, padding, padding, padding);
        // Semi-transparent black backdrop behind the spinner and text.
        layout.setBackgroundColor(Color.parseColor("#CC000000"));
        layout.addView(new ProgressBar(context));
        loadingText = new TextView(context);
        loadingText.setTextColor(Color.WHITE);
        loadingText.setText(text);
        layout.addView(loadingText);
        loading = new CustomDialog(context, layout, Gravity.CENTER).setCanceledOnTouchOutside(false);
        // current captures this box, so the detach listener clears the statics only while they
        // still point at it.
        final CustomDialog current = loading;
        layout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Example: box A is showing, and a later loadingShow creates box B. When A's
                // layout detaches afterwards, loading is B, so B's fields stay.
                if (loading == current) {
                    loading = null;
                    loadingText = null;
                }
            }
        });
        // When cancelable is false, Back does not close the box. Touches outside never close it.
        loading.dialog.setCancelable(cancelable);
        loading.show();
        // show returns without showing when the Activity is finishing. No detach will follow, so
        // the box is dropped from the statics here.
        if (!current.isShowing() && loading == current) {
            loading = null;
            loadingText = null;
        }
    }

    /**
     * 更新加载框上的文字（如进度）
     */
    public static void loadingProgress(String text) {
        // Does nothing when no loading box is held.
        if (loadingText != null) {
            loadingText.setText(text);
        }
    }

    public static void loadingDismiss() {
        if (loading != null) {
            // The statics are cleared even when the box was no longer showing.
            loading.dismiss();
            loading = null;
            loadingText = null;
        }
    }
}
