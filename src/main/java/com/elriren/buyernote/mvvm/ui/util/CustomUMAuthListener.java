/*
 * Receives the result of a social-platform login through UMAuthListener and passes the user's id,
 * name and avatar to an optional listener. Errors and cancellation are shown as toasts.
 */
package com.elriren.buyernote.mvvm.ui.util;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.elriren.tool.util.ToastUtil;

import java.util.Map;

public class CustomUMAuthListener implements UMAuthListener {

    private String screenname = "", id, icon = "";
    private int type;
    private onInfoAuthListener listener;

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        if (platform.name().equals("QQ")){
        }else if (platform.name().equals("WEIXIN")){
        }else if (platform.name().equals("SINA")){
        }
        // The same three keys are read for every platform; a key missing from data gives null.
        id = data.get("uid");
        screenname = data.get("screen_name");
        icon = data.get("profile_image_url");
        // With no listener registered, the values stay in the fields, and id can be read through
        // getId.
        if (this.listener != null)
            listener.thirdInfo(type,id,screenname,icon);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        ToastUtil.ToastShow_Long("失败：" + t.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        ToastUtil.ToastShow_Long("取消登录");
    }

    public int getType(){
        return type;
    }

    public String getId(){
        return id;
    }

    public void setonInfoAuthListener(onInfoAuthListener listener){
        this.listener = listener;
    }
    public interface onInfoAuthListener{

        void thirdInfo(int type, String id, String name, String icon);
    }
}
