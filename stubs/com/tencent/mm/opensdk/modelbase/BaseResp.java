// Plain stand-in for WeChat's OpenSDK BaseResp.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public abstract int getType();
}
