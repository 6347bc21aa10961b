// Replacement of the Hyphenate chat SDK (served, but its native libraries are built for Android
// processors only and it needs its server): kept in memory on this device.
// Sending keeps the message in its conversation on this device.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = Collections.synchronizedMap(new LinkedHashMap<String, EMConversation>());
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    public void sendMessage(EMMessage message) {
        EMConversation conversation;
        synchronized (conversations) {
            conversation = conversations.get(message.getTo());
            if (conversation == null) {
                conversation = new EMConversation(message.getTo());
                conversations.put(message.getTo(), conversation);
            }
        }
        conversation.add(message);
        message.setStatus(EMMessage.Status.SUCCESS);
    }

    public EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    /** Conversations live in memory only, so they are loaded already. */
    public void loadAllConversations() {
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations.remove(id) != null;
    }

    public int getUnreadMessageCount() {
        int count = 0;
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public void addMessageListener(EMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    void clear() {
        conversations.clear();
    }
}
