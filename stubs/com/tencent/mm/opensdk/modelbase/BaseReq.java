// Plain stand-in for WeChat's OpenSDK BaseReq: the served SDK hands requests to the WeChat app,
// which this host lacks, and the app would get no answer.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
