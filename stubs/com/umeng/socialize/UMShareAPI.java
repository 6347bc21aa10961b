// Plain stand-in for Umeng share and third-party sign-in: this host has no WeChat, QQ or Weibo app.
// A sign-in answers as a user who agrees would, with an id and tokens of its own (kept per platform
// for the run), so that the app's own steps after it run.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private final Map<SHARE_MEDIA, String> uids = new EnumMap<>(SHARE_MEDIA.class);

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String uid = uids.get(platform);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            uids.put(platform, uid);
        }
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("openid", uid);
        data.put("name", platform.name() + "_" + uid.substring(0, 6));
        data.put("screen_name", data.get("name"));
        data.put("iconurl", "");
        data.put("profile_image_url", "");
        data.put("accessToken", UUID.randomUUID().toString());
        data.put("refreshToken", "refresh-" + uid);   // the same account gives the same token
        listener.onComplete(platform, ACTION_GET_PROFILE, data);
    }

    /** Answers come at once, never through an activity result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
