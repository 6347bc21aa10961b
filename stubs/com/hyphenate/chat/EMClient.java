// Replacement of the Hyphenate chat SDK (served, but its native libraries are built for Android
// processors only and it needs its server): the chat server is the backend stand-in (ChatLink).
// Login opens a chat session for the app user of that id (no password check) and, while logged in,
// fetches the messages sent to this user; it answers on a background thread, as the SDK does. When the
// account logs in again elsewhere, the older session's listeners hear USER_LOGIN_ANOTHER_DEVICE.
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile String currentUser, token;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username)) {
            callback.onError(EMError.INVALID_USER_NAME, "username is empty");
            return;
        }
        new Thread(() -> {
            String session;
            try {
                session = ChatLink.post("chat/login", null, "username", username).getAsString();
            } catch (Exception e) {
                callback.onError(EMError.SERVER_NOT_REACHABLE, String.valueOf(e.getMessage()));
                return;
            }
            synchronized (this) {
                token = session;
                currentUser = username;
            }
            callback.onSuccess();
            for (EMConnectionListener listener : connectionListeners) listener.onConnected();
            while (session.equals(token)) {
                if (chatManager.receive(session) == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                    synchronized (this) {
                        if (!session.equals(token)) return;
                        token = null;
                    }
                    for (EMConnectionListener listener : connectionListeners) listener.onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
                    return;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "chat-" + username).start();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
            token = null;
        }
        callback.onSuccess();
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    String token() {
        return token;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }
}
