// Replacement of the Hyphenate chat SDK (served, but its native libraries are built for Android
// processors only and it needs its server): kept in memory on this device.
package com.hyphenate.push;

public class EMPushHelper {
    private static final EMPushHelper INSTANCE = new EMPushHelper();

    public static EMPushHelper getInstance() {
        return INSTANCE;
    }

    /** No vendor push runs here, so the listener is never called. */
    public void setPushListener(PushListener listener) {
    }
}
