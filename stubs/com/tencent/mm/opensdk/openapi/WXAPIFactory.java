// Plain stand-in for WeChat's OpenSDK WXAPIFactory. This host has no WeChat app, so a payment
// answers unpaid at once: the app's <package>.wxapi.WXPayEntryActivity is started as WeChat would
// start it, with a pay response whose errCode is -2 (not paid, cancelled).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXAPIFactory {
    private static final String COMMAND = "_wxapi_command_type";
    private static final String ERR_CODE = "_wxapi_baseresp_errcode";
    private static final int COMMAND_PAY_BY_WX = 5;

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof PayReq)) return false;
                Intent intent = new Intent()
                        .setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .putExtra(COMMAND, COMMAND_PAY_BY_WX)
                        .putExtra(ERR_CODE, -2)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || intent.getIntExtra(COMMAND, 0) != COMMAND_PAY_BY_WX) return false;
                BaseResp resp = new BaseResp() {
                    @Override
                    public int getType() {
                        return COMMAND_PAY_BY_WX;
                    }
                };
                resp.errCode = intent.getIntExtra(ERR_CODE, -1);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
