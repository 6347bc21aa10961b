/*
 * Runs app payments through Alipay and WeChat Pay from one shared instance. Alipay and WeiXinPay
 * first ask the backend for order data through a lazily built PayModel. A 200 status with a
 * non-null object continues the flow; anything else stops without a message, and only a Launcher
 * failure shows a toast. The Alipay string goes to payresult, which calls the blocking SDK on a
 * worker thread and hands the result back through handler. WeChat parameters go to netPay, which
 * forwards them to the WeChat app.
 */
package com.elriren.buyernote.mvvm.ui.util.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.wxapi.WXPayEntryActivity;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;

public class PayManage {

    /**
     * Created on the first Alipay or WeiXinPay call and reused for every later one.
     */
    private PayContract.PayModel model;

    public static PayManage getPayManage() {
        return PayManageHolder.instance;
    }

    /**
     * Holder idiom: the instance is built when getPayManage first touches this class, and JVM
     * class initialisation makes that happen once.
     */
    private static class PayManageHolder {
        private static final PayManage instance = new PayManage();
    }
    /**
     *******************************************************************************
     *                                支付宝支付
     *******************************************************************************
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getPayManage, so
     * that thread must have one, normally the main thread. SDK results therefore run on it and can
     * show toasts.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult ((String) msg.obj);
                    // 支付宝返回此次支付结果
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    boolean isFiniash;
                    // Only "9000" counts as success. "8000" and every other status post the same
                    // failure event, so an event listener sees pending and failed alike; only the
                    // toast text differs.
                    if (TextUtils.equals(resultInfo, "9000")) {
                        EventUtil.post("支付成功");
                        ToastUtil.ToastShow_Short("支付成功");
                        isFiniash=true;
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultInfo, "8000")) {
                            ToastUtil.ToastShow_Short("支付结果确认中");
                        } else {
                            // 其他值就可以判断为支付失败
                            ToastUtil.ToastShow_Short("支付失败");
                        }
                        EventUtil.post("支付失败");
                        isFiniash=false;
                    }
                    // Called for every outcome, with true only for status 9000.
                    WXPayEntryActivity.skip(isFiniash);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * An empty or null order string shows the failure toast without contacting Alipay.
     */
    public void payresult(final Activity activity, final String payinfo) {
        if (TextUtils.isEmpty(payinfo)) {
            ToastUtil.ToastShow_Short_fail();
            return;
        }
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask对象
                PayTask alipay = new PayTask (activity);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payinfo, true);
                Message msg = new Message ();
                // SDK_PAY_FLAG is 1, which matches the only case handleMessage acts on;
                // sendMessage moves the result string to the handler's thread.
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies the backend-signed fields as they are; null fields arrive as empty strings through
     * the WXPayBean getters.
     */
    public void netPay(WXPayBean wxpay) {
        //封装数据
        PayReq req = new PayReq ();
        //后台返回的信息
        req.appId = wxpay.getAppid();
        req.timeStamp = wxpay.getTimestamp();
        req.prepayId = wxpay.getPrepayid();
        //默认就是 Sign=WXPay
        req.packageValue = wxpay.getPackageValue();
        req.partnerId = wxpay.getPartnerid();
        req.nonceStr = wxpay.getNoncestr();
        req.sign = wxpay.getSign();
        req.extData = "app data";
        //发送信息到微信支付页面
        BaseAppliction.getMsgApi().sendReq(req);
        //后续事件在微信支付页面中
    }

    private PayManage() {
    }

    /**
     * 微信支付
     */
    public void WeiXinPay(String ordeid,String paytyp,String userId) {
        //这里表示调后台接口获取后台返回的数据

        if (model == null)
            model = new PayModel ();

        new Launcher<Bean<WXPayBean>> ()
                .start(model.wxPay(ordeid,paytyp,userId), new Launcher.Receiver<Bean<WXPayBean>> () {
                            @Override
                            public void onSuccess(Bean<WXPayBean> data) {
                                if (data == null || data.getStatusCode() != 200 || data.getObject() == null)
                                    return;
                                netPay(data.getObject());
                            }

                            @Override
                            public void onFail() {
                                ToastUtil.ToastShow_Short_fail();
                            }
                        });
    }

    /**
     * 阿里支付
     */
    public void Alipay(Activity activity,String ordeid,String paytyp,String userId) {
        //这里表示调后台接口获取后台返回的数据

        if (model == null)
            model = new PayModel ();
        new Launcher<Bean<String>> ()
                .start(model.aliPay(ordeid,paytyp,userId), new Launcher.Receiver<Bean<String>> () {
                    @Override
                    public void onSuccess(Bean<String> data) {

                        if (data == null || data.getStatusCode() != 200 || data.getObject() == null)
                            return;
                        payresult(activity, data.getObject());
                    }

                    @Override
                    public void onFail() {
                        ToastUtil.ToastShow_Short_fail();

                    }
                });
    }

}
