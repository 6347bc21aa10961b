// Plain stand-in for the Alipay SDK's PayTask: the served SDK waits for the Alipay app or its web
// page, which this host lacks, and never answers. Here every payment answers unpaid at once.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public synchronized String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
