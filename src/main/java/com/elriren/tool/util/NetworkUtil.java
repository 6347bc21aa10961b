/*
 * Reports whether the active network is connected. It also broadcasts network success or failure
 * as String events through EventUtil.
 */
package com.elriren.tool.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetworkUtil {

    public static boolean isNetworkConnected(Context context) {
        // A null context counts as no connection.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 网络恢复，通知各页面（BaseActivity、BaseFragment的onNetworkEvent）
     */
    public static void onSuccess() {
        // The event is a plain String, so String subscribers can tell success from failure only by
        // its text.
        EventUtil.post("网络请求成功");
    }

    /**
     * 网络断开，通知各页面
     */
    public static void onError() {
        EventUtil.post("网络请求失败");
    }
}
