// Plain stand-in for Umeng share's UMShareConfig: every sign-in here asks the user anyway.
package com.umeng.socialize;

public class UMShareConfig {
    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
