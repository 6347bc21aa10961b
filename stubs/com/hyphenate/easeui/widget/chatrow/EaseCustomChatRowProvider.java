// Replacement of EaseUI (Hyphenate's chat UI, not served): the members the app calls.
package com.hyphenate.easeui.widget.chatrow;

public interface EaseCustomChatRowProvider {
}
