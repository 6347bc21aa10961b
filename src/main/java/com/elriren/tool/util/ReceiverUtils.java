/*
 * Registers a broadcast receiver for the connectivity change action at most once per process,
 * tracked by a static flag, and unregisters only while that flag is set.
 */
package com.elriren.tool.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public class ReceiverUtils {
    /**
     * 是否已注册网络监听广播
     */
    private static boolean IsNetWorkRegister = false;
    /**
     * 注册网络状态监听广播,
     */
    public static void registerNetWorkReceiver(Activity activity,BroadcastReceiver receiver) {
        // The flag is shared by all receivers and activities: a second receiver is ignored while
        // one is registered, and unregister is called on whatever receiver is passed in.
        if (!IsNetWorkRegister) {
            registerReceiver(activity,receiver,ConnectivityManager.CONNECTIVITY_ACTION);
            IsNetWorkRegister = true;
        }
    }

    public static void unRegisterNetWorkReceiver(Activity activity,BroadcastReceiver receiver) {
        if (IsNetWorkRegister) {
            activity.unregisterReceiver(receiver);
            IsNetWorkRegister = false;
        }
    }

    /*
    可拓展 注册其他广播
     */

    public static void registerReceiver(Activity activity, BroadcastReceiver receiver, String action) {
        // Registers for any single action and leaves the network flag untouched.
        IntentFilter filter = new IntentFilter();
        filter.addAction(action);
        activity.registerReceiver(receiver,filter);
    }
}
