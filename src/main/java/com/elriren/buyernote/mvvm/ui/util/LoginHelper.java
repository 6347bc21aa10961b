/*
 * Defines three app-wide broadcast actions for login events and helpers that send them.
 * getLogInOutActionFilter returns one filter matching all three, so a single receiver can handle
 * every event.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.elriren.buyernote.app.constant.UserConstant;

/**
 * 登录工具类
 */

public class LoginHelper {
    public static final String ACTION_LOGIN = "com.elriren.buyernote.action.login";
    public static final String ACTION_CONFLICT = "com.elriren.buyernote.action.conflict";
    public static final String ACTION_FORCED = "com.elriren.buyernote.action.forced";

    public static IntentFilter getLogInOutActionFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_LOGIN);
        filter.addAction(ACTION_CONFLICT);
        filter.addAction(ACTION_FORCED);
        return filter;
    }


    /**
     * Acts as a login guard: it returns true without broadcasting when already logged in.
     * Otherwise it sends ACTION_LOGIN and returns false.
     */
    public static boolean broadcastLogin(Context context) {
        if (UserConstant.isLogin) return true;
        Intent intent = new Intent(ACTION_LOGIN);
        context.sendBroadcast(intent);
        return false;
    }

    public static void broadcastConflict(Context context) {

        Intent intent = new Intent(ACTION_CONFLICT);
        context.sendBroadcast(intent);

    }


    public static void broadcastForced(Context context) {

        Intent intent = new Intent(ACTION_FORCED);
        context.sendBroadcast(intent);

    }


}
