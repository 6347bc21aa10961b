// Plain stand-in for Umeng analytics (a reporting service; the served SDK's bytecode fails
// verification under Robolectric): page sessions are not reported anywhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
