/*
 * Broadcast receiver that classifies connectivity as unavailable, Wi-Fi or mobile, and reacts only
 * when the online/offline state flips. onReceive stores the result in the static netStatus and
 * compares it with the shared flag Constant.netStatus. On a change it calls NetworkUtil.onError or
 * onSuccess, updates the flag, notifies the registered listener and shows a toast. Broadcasts that
 * leave the online/offline state unchanged return early, so switching between Wi-Fi and mobile
 * while staying online does nothing.
 */
package com.elriren.buyernote.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elriren.tool.constant.Constant;
import com.elriren.tool.util.NetworkUtil;
import com.elriren.tool.util.ToastUtil;

/**
 * 网络状态监听
 */
public class NetStatusReceiver extends BroadcastReceiver {

    /**
     * Last classification, holding one of the NETSTATUS_ constants. It is static, so it is shared
     * by all receiver instances and read through the class.
     */
    public static int netStatus = 0;

    /**
     * 回调监听接口
     */
    private INetStatusListener mINetStatusListener;

    // 自定义监听接口
    public interface INetStatusListener {
        /**
         * Called only when the online/offline state changes, with the new classification.
         */
        void getNetState(int netStatus);

    }

    /**
     * 网络类型
     */
    public final static int NETSTATUS_INAVAILABLE = 0x000;
    public final static int NETSTATUS_WIFI = 0x001;
    public final static int NETSTATUS_MOBILE = 0x002;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager mManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo mobNetInfo = mManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = mManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo activeNetInfo = mManager.getActiveNetworkInfo();
        // With no active network, mobile and then Wi-Fi are probed one by one, so mobile wins if
        // both report connected or connecting.
        if (activeNetInfo == null) {
            if (mobNetInfo != null
                    && (mobNetInfo.isConnected() || mobNetInfo
                    .isConnectedOrConnecting())) { // 移动连接
                netStatus = NETSTATUS_MOBILE;
            } else if (wifiNetInfo != null
                    && (wifiNetInfo.isConnected()
                    || wifiNetInfo.isConnectedOrConnecting())) { // wifi连接
                netStatus = NETSTATUS_WIFI;
            } else { // 网络断开
                netStatus = NETSTATUS_INAVAILABLE;
            }
        } else { // 有网络情况下再区分
            if (activeNetInfo.isConnected()
                    || activeNetInfo.isConnectedOrConnecting()) { // 有网
                // Any connected active type other than mobile, such as Ethernet, is counted as
                // Wi-Fi.
                if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) { // 移动连接
                    netStatus = NETSTATUS_MOBILE;
                } else { // wifi连接
                    netStatus = NETSTATUS_WIFI;
                }
            } else { // 断网
                netStatus = NETSTATUS_INAVAILABLE;
            }
        }

        // Example: if the flag is true and the status is 0, onError runs, the flag becomes false,
        // then the listener and toast run. A second broadcast with status 0 returns here and
        // repeats none of it.
        if (netStatus == 0) {
            if (!Constant.netStatus) {
                return;
            } else {
                NetworkUtil.onError();
                Constant.netStatus = false;
            }
        } else {
            if (Constant.netStatus) {
                return;
            } else {
                NetworkUtil.onSuccess();
                Constant.netStatus = true;
            }
        }
        // Without a registered listener this step is skipped. The callback runs before the toast.
        if (mINetStatusListener != null) {
            //接口回调传过去状态的类型
            mINetStatusListener.getNetState(netStatus);
        }

        // Status 0 shows not connected and 2 shows mobile; any other value shows Wi-Fi.
        ToastUtil.ToastShow_Short(netStatus == 0 ? "网络未连接" : netStatus == 2 ? "当前网络处于移动网络" : "当前网络处于Wifi网络");
    }

    /**
     * 注册网络监听
     */
    public void setNetStateListener(INetStatusListener mINetStatusListener) {
        this.mINetStatusListener = mINetStatusListener;
    }
}
