/*
 * Reports share outcomes from UMShareListener as toasts: a fixed message on success, and on error
 * the platform name followed by the failure text, with the throwable's message logged under the
 * "share" tag. Start and cancel do nothing.
 */
package com.elriren.buyernote.mvvm.ui.util;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.elriren.tool.util.ToastUtil;

public class CustomUMShareListener implements UMShareListener {

    public static final String share_success = "分享成功啦";
    public static final String share_fail = "分享失败啦";
    public static final String share_cancel = "分享取消了";

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }
    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtil.ToastShow_Short(share_success);
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        ToastUtil.ToastShow_Short(platform + share_fail);
        if(t!=null) {
            MyLog.e("share", "throw:" + t.getMessage());
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
    }
}
