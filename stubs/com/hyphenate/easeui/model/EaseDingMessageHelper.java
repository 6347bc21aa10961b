// Replacement of EaseUI (Hyphenate's chat UI, not served): the members the app calls.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMConversation;

public class EaseDingMessageHelper {
    private static final EaseDingMessageHelper INSTANCE = new EaseDingMessageHelper();

    public static EaseDingMessageHelper get() {
        return INSTANCE;
    }

    /** Ding (group read-receipt) data is kept only for groups, and the app has none: nothing to delete. */
    public void delete(EMConversation conversation) {
    }
}
