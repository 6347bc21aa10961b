// Replacement of the Hyphenate chat SDK (served, but its native libraries are built for Android
// processors only and it needs its server): kept in memory on this device.
package com.hyphenate;

public class EMError {
    public static final int INVALID_USER_NAME = 101;
    public static final int SERVER_NOT_REACHABLE = 300;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
}
