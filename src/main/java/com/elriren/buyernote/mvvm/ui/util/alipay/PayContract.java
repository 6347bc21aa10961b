/*
 * Declares the two backend calls for payment: one returns an Alipay order string, the other
 * returns WeChat Pay parameters.
 */
package com.elriren.buyernote.mvvm.ui.util.alipay;

import com.elriren.tool.bean.Bean;

import io.reactivex.Observable;

public interface PayContract {

    interface PayModel {

        Observable<Bean<String>> aliPay(String orderId, String paytype, String userId);

        Observable<Bean<WXPayBean>> wxPay(String orderId, String paytype, String userId);

    }
}
