// Replacement of EaseUI (Hyphenate's chat UI, not served): the members the app calls.
package com.hyphenate.easeui;

import com.hyphenate.easeui.domain.EaseUser;

public class EaseUI {
    private static final EaseUI INSTANCE = new EaseUI();
    private EaseUserProfileProvider userProvider;

    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    public void setUserProfileProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }
}
