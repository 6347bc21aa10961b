/*
 * Implements PayContract.PayModel by building a Retrofit service from the app's shared instance on
 * each call and returning its Observable without subscribing to it; the three arguments pass
 * through unchanged.
 */
package com.elriren.buyernote.mvvm.ui.util.alipay;

import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.mvvm.model.api.ApiUrl;
import com.elriren.tool.bean.Bean;

import io.reactivex.Observable;

public class PayModel implements PayContract.PayModel {
    @Override
    public Observable<Bean<WXPayBean>> wxPay(String orderId, String paytype, String userId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.wxPay.class).getData(orderId, paytype,userId);
    }
    @Override
    public Observable<Bean<String>> aliPay(String orderId, String paytype, String userId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.aliPay.class).getData(orderId, paytype,userId);
    }
}
