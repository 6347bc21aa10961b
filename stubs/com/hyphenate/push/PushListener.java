// Replacement of the Hyphenate chat SDK (served, but its native libraries are built for Android
// processors only and it needs its server): kept in memory on this device.
package com.hyphenate.push;

public abstract class PushListener {
    public abstract void onError(EMPushType pushType, long errorCode);

    /** This host has no vendor push service. */
    public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
        return false;
    }
}
