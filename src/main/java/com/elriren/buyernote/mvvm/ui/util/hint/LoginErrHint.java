/*
 * Shows one shared popup under an anchor view with an error message and dismisses it after about
 * three seconds. init must run once with an Activity before getInstance returns anything but null,
 * and later init calls are ignored. show does nothing while the popup is already visible, so a
 * second message arriving during those three seconds is dropped rather than replacing the first.
 */
package com.elriren.buyernote.mvvm.ui.util.hint;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.support.annotation.MainThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.elriren.buyernote.databinding.PopLoginErrHintBinding;

import java.lang.ref.WeakReference;

public class LoginErrHint {

    /**
     * The only instance; it stays null until init runs.
     */
    private static LoginErrHint sInstance;

    /**
     * A new timer is made on each show, and its onFinish dismisses the popup.
     */
    private CountDownTimer timer;

    private WeakReference<Activity> wrfActivity;

    private final PopLoginErrHintBinding binding;

    private final PopupWindow popupWindow;

    @MainThread
    public static void init(Activity activity) {
        if (sInstance == null) {
            sInstance = new LoginErrHint(activity);
        }
    }

    private LoginErrHint(Activity activity) {
        wrfActivity = new WeakReference<>(activity);
        // Both the layout and the popup are built from the application context, not from the
        // Activity itself.
        binding = PopLoginErrHintBinding.inflate(LayoutInflater.from(activity.getApplicationContext()));
        popupWindow = new PopupWindow(activity.getApplicationContext());
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(binding.getRoot());
        popupWindow.setTouchable(true);                                         // 设置弹出窗体可点击
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
    }

    public void show(View anchorView, String errMessage) {
        // While the popup is visible, the call is ignored along with its message.
        if (!popupWindow.isShowing()) {
            // A null message shows as empty text.
            binding.tvContent.setText(errMessage != null ? errMessage : "");

            // Runs 3000 ms with 1000 ms ticks. onTick is empty, so only onFinish matters, and it
            // dismisses the popup.
            timer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    timer.cancel();
                    popupWindow.dismiss();
                }
            };

            popupWindow.showAsDropDown(anchorView, 0, 0);

            timer.start();
        }
    }

    @MainThread
    public static LoginErrHint getInstance() {
        return sInstance;
    }
}
