/*
 * Runs the Alipay account authorization flow and turns its outcome into one of three callbacks.
 * getAuthInfo first checks that an installed app handles the alipays scheme. If one does, it
 * stores the caller's callback and runs the blocking AuthTask.authV2 on a new thread, which posts
 * the result map to mHandler. The handler takes the stored callback, parses the result and reports
 * success with the auth code, cancellation, or an ERROR_* code. showErrMsg turns those codes into
 * toast text.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.MainThread;

import com.alipay.sdk.app.AuthTask;
import com.elriren.tool.util.ToastUtil;

import java.util.Map;

public class Aliauth {

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static Aliauth sInstance;
    /**
     * Message.what tag that marks the posted authorization result.
     */
    public static final int SDK_AUTH_FLAG = 1;

    /* 未安装支付宝客户端 */
    public static final int ERROR_NOT_INSTALLED = 2;
    /* 系统异常 */
    public static final int ERROR_SYSTEM_UNUSUAL = 3;
    /* 网络连接错误 */
    public static final int ERROR_NETWORK = 4;
    /* 该账户已被冻结 */
    public static final int ERROR_FROZEN = 5;

    /**
     * Holds only the most recent caller's callback; handleMessage clears it after one delivery.
     */
    private AliauthResultCallBack callback;

    @MainThread
    public static Aliauth getInstance() {
        if (sInstance == null)
            sInstance = new Aliauth();
        return sInstance;
    }

    private Aliauth() {
    }

    /**
     * param goes to authV2 unchanged; when no app handles the scheme the callback gets
     * ERROR_NOT_INSTALLED at once and is not stored.
     */
    public void getAuthInfo(final Activity activity, final String param, AliauthResultCallBack callback) {
        if (isZhifubaoInstall(activity)){
            this.callback = callback;
            // authV2 blocks until the user finishes in the Alipay client, so it runs off the main
            // thread and hands its result back through sendMessage.
            Runnable authRunnable = new Runnable() {
                @Override
                public void run() {
                    // 构造AuthTask 对象
                    AuthTask authTask = new AuthTask(activity);
                    // 调用授权接口，获取授权结果
                    Map<String, String> result = authTask.authV2(param, true);
                    Message msg = new Message();
                    msg.what = SDK_AUTH_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 在子线程中调用
            Thread authThread = new Thread(authRunnable);
            authThread.start();
        }else {
            callback.onAuthError(ERROR_NOT_INSTALLED);
        }
    }

    /**
     * Built without a Looper argument, so it runs on the looper of the thread that constructs the
     * instance, which getInstance's annotation makes the main thread.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG:
                    AliauthResultCallBack callback = Aliauth.this.callback;
                    // Clearing before delivery makes each stored callback fire once; a result that
                    // finds no stored callback is dropped.
                    Aliauth.this.callback = null;
                    if (callback == null) break;
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    String resultStatus = result.get("resultStatus");
                    String resultInfo = result.get("result");

                    // The result is key=value pairs joined by "&"; for example
                    // "result_code=200&auth_code=abc" gives result_code "200" and authCode "abc".
                    String[] strResultInfos = resultInfo.split("&");

                    String authCode = "";
                    String result_code = "";
                    for (String split : strResultInfos) {
                        if (split.startsWith("result_code=")) {
                            result_code = split.replace("result_code=", "");
                        }
                        if (split.startsWith("auth_code=")) {
                            authCode = split.replace("auth_code=", "");
                        }
                    }
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (resultStatus.equals("9000") && result_code.equals("200")) {
                        callback.onAuthSuccess(authCode);
                    } else if (resultStatus.equals("4000")){ //系统异常
                        callback.onAuthError(ERROR_SYSTEM_UNUSUAL);
                    } else if (resultStatus.equals("6001")) {// 用户取消
                        callback.onAuthCancel();
                    } else if (resultStatus.equals("6002")){ //网络连接出错
                        callback.onAuthError(ERROR_NETWORK);
                    } else if (result_code.equals("1005")){ //该账户已被冻结
                        callback.onAuthError(ERROR_FROZEN);
                    } else {
                        callback.onAuthError(ERROR_SYSTEM_UNUSUAL);
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * 检测支付宝是否安装
     */
    private boolean isZhifubaoInstall(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent inent = new Intent(Intent.ACTION_VIEW, uri);
        // resolveActivity returns null when no installed activity can open the alipays URI.
        ComponentName componentName = inent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    public static void showErrMsg(int errCode){
        String errMsg = "";
        switch (errCode){
            case Aliauth.ERROR_FROZEN: //该账户已被冻结
                errMsg = "账户已冻结";
                break;
            case Aliauth.ERROR_NETWORK: //网络连接错误
                errMsg = "网络连接出错";
                break;
            case Aliauth.ERROR_NOT_INSTALLED: //未安装支付宝客户端
                errMsg = "未安装支付宝客户端";
                break;
            case Aliauth.ERROR_SYSTEM_UNUSUAL: //系统异常
                errMsg = "系统异常";
                break;
            // Codes other than the four constants show no toast.
            default:
                return;
        }
        ToastUtil.ToastShow_Short(errMsg);
    }

    /**
     * Implemented by callers of getAuthInfo; exactly one of these methods runs for each delivered
     * result.
     */
    public interface AliauthResultCallBack{

        void onAuthSuccess(String authCode);

        void onAuthError(int errCode);

        void onAuthCancel();
    }
}
