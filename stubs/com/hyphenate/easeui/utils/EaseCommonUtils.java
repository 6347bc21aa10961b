// Replacement of EaseUI (Hyphenate's chat UI, not served): the members the app calls.
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class EaseCommonUtils {
    /** The text of a text message; other kinds have none yet. */
    public static String getMessageDigest(EMMessage message, Context context) {
        return message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
    }
}
