/*
 * An empty subclass, so all WeChat callback handling comes from WXCallbackActivity.
 */
package com.elriren.buyernote.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
