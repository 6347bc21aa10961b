// Plain stand-in for the Alipay SDK's AuthTask: the served SDK waits for the Alipay app, which this
// host lacks. Here the sign-in answers as a user who agrees would, with a code and id of its own.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        String code = UUID.randomUUID().toString().replace("-", "");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "success=true&result_code=200&auth_code=" + code
                + "&user_id=" + Math.abs(code.hashCode()));
        result.put("memo", "");
        return result;
    }
}
