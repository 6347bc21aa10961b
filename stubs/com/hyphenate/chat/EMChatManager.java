// Replacement of the Hyphenate chat SDK (served, but its native libraries are built for Android
// processors only and it needs its server): each user's conversations are kept in memory on this
// device. Sending keeps the message in its conversation and hands it to the chat server (ChatLink);
// the messages the server holds for the current user are fetched into theirs and announced.
package com.hyphenate.chat;

import com.google.gson.JsonElement;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMChatManager {
    private final Map<String, Map<String, EMConversation>> byUser = new HashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final ExecutorService sender = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "chat-send");
        t.setDaemon(true);
        return t;
    });

    public void sendMessage(EMMessage message) {
        conversation(message.getTo()).add(message);
        message.setStatus(EMMessage.Status.INPROGRESS);
        String token = EMClient.getInstance().token();
        sender.execute(() -> {
            try {
                ChatLink.post("chat/send", token, "message", message.toJson().toString());
                message.setStatus(EMMessage.Status.SUCCESS);
            } catch (Exception e) {
                message.setStatus(EMMessage.Status.FAIL);
            }
        });
    }

    /** Fetches what the server holds for the session's user and announces it to the listeners. */
    int receive(String token) {
        List<EMMessage> received = new ArrayList<>();
        try {
            for (JsonElement e : ChatLink.post("chat/receive", token, "session", token).getAsJsonArray()) {
                EMMessage message = EMMessage.fromJson(e.getAsJsonObject());
                conversation(message.getUserName()).add(message);
                received.add(message);
            }
        } catch (ChatLink.Refused e) {
            return e.code;
        } catch (Exception e) {
            return 0;
        }
        if (!received.isEmpty()) for (EMMessageListener listener : messageListeners) listener.onMessageReceived(received);
        return 0;
    }

    private EMConversation conversation(String id) {
        Map<String, EMConversation> conversations = getAllConversations();
        synchronized (conversations) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null) {
                conversation = new EMConversation(id);
                conversations.put(id, conversation);
            }
            return conversation;
        }
    }

    public EMConversation getConversation(String id) {
        return getAllConversations().get(id);
    }

    /** The current user's conversations (none while logged out). */
    public Map<String, EMConversation> getAllConversations() {
        String user = EMClient.getInstance().getCurrentUser();
        synchronized (byUser) {
            if (user == null) return Collections.synchronizedMap(new LinkedHashMap<String, EMConversation>());
            return byUser.computeIfAbsent(user, u -> Collections.synchronizedMap(new LinkedHashMap<String, EMConversation>()));
        }
    }

    /** Conversations live in memory only, so they are loaded already. */
    public void loadAllConversations() {
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        return getAllConversations().remove(id) != null;
    }

    public int getUnreadMessageCount() {
        int count = 0;
        Map<String, EMConversation> conversations = getAllConversations();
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
}
