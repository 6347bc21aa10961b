/*
 * Wraps the Hyphenate chat client as a process-wide singleton. It handles login and logout,
 * registers message and connection listeners, lists, sorts and deletes conversations, and reads
 * unread counts. Login and connection outcomes update flags in UserConstant and are announced
 * through ActionHelper, EventUtil posts and BadgeHelper badge refreshes. Connection callbacks are
 * not acted on directly; they are forwarded as Messages to a Handler created with the instance, so
 * flag updates and broadcasts run on that Handler's thread. addMessageAndConnectionListener
 * registers both listeners and sets a push listener, and removeMessageAndConnectionListener
 * unregisters the two listeners.
 */
package com.elriren.buyernote.mvvm.ui.util.em;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.MainThread;
import android.util.Pair;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.app.eventbus.ActionHelper;
import com.elriren.buyernote.mvvm.ui.activity.UserChatActivity;
import com.elriren.buyernote.mvvm.ui.util.BadgeHelper;
import com.elriren.buyernote.mvvm.ui.util.LoginHelper;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.EventUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 环信助手类
 */
public class EMHelper {
    private static EMHelper sInstance;
    /**
     * Password passed to every login call, whatever the user name.
     */
    private final String EMPass ="<EM_PASSWORD>";
    /**
     * USER_CONNECTED and ERRORCODE are the only two what-codes the handler acts on.
     */
    private final int USER_CONNECTED=996996;
    private final int ERRORCODE=996994;
    private final EaseNotifier notifier;
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case USER_CONNECTED:
                    UserConstant.isConnected = true;
                    EventUtil.post("com.elriren.buyernote.action.EM.connection.Success");
                    break;
                case ERRORCODE:
                    // obj is the boxed error code taken from onDisconnected. Login on another
                    // device and account removal trigger their own broadcasts, and every other
                    // code posts a generic connection-failure event.
                    switch ((int)msg.obj){
                        case EMError.USER_LOGIN_ANOTHER_DEVICE:
                            UserConstant.isConnected = false;
                            LoginHelper.broadcastConflict(BaseAppliction.getContext());
                            break;
                        case EMError.USER_REMOVED:
                            UserConstant.isConnected = false;
                            LoginHelper.broadcastForced(BaseAppliction.getContext());
                            break;
                        default:
                            UserConstant.isConnected = false;
                            EventUtil.post("com.elriren.buyernote.action.EM.connection.Fail");
                            break;
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    @MainThread
    public static EMHelper getInstance(){
        // Lazy creation without locking, which depends on every call being made on the main thread
        // as annotated.
        if (sInstance == null) {
            sInstance = new EMHelper();
        }
        return sInstance;
    }
    private EMHelper(){
        notifier=new EaseNotifier(BaseAppliction.getContext());
    }

    private boolean isLoggedIn(){
        return EMClient.getInstance().isLoggedInBefore();
    }
    private APPEMConnectionListener connectionListener;
    public void addConnectionListener(){
        // Each call registers a new listener and keeps only the newest in the field, and that one
        // is what removeClientListener unregisters.
        connectionListener=new APPEMConnectionListener();
        EMClient.getInstance().addConnectionListener(connectionListener);
    }

    public void removeClientListener(){
        if(connectionListener!=null) {
            EMClient.getInstance().removeConnectionListener(connectionListener);
        }
    }
    private APPEMMessageListener msgListener;
    public void addMessageListener(){
        msgListener=new APPEMMessageListener();
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
    }

    public void removeMessageListener(){
        if(msgListener!=null) {
            EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        }
    }

    public void addMessageAndConnectionListener(){
        addConnectionListener();
        addMessageListener();
        // Passing a null message list refreshes the chat badge without any new messages.
        BadgeHelper.broadcastChat(BaseAppliction.getContext(),null);
        EMPushHelper.getInstance().setPushListener(new PushListener() {
            @Override
            public void onError(EMPushType pushType, long errorCode) {

            }
            @Override
            public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
                // Keeps the default support decision for every push type.
                return super.isSupportPush(pushType, pushConfig);
            }
        });
    }

    public void removeMessageAndConnectionListener() {
        EMHelper.getInstance().removeClientListener();
        EMHelper.getInstance().removeMessageListener();
    }

    public void EMLogin(String userName) {
        // When the SDK already holds a session, the network login is skipped, but the flag, the
        // data loading and the badge refresh still run.
        if(EMHelper.getInstance().isLoggedIn()){
            UserConstant.isEMLogin = true;
            ensureLoad();
            BadgeHelper.broadcastChat(BaseAppliction.getContext(),null);
            return;
        }
        EMClient.getInstance().login(userName, EMPass, new EMCallBack() {
            @Override
            public void onSuccess() {
                ActionHelper.sendEMLoginSuccess();
                UserConstant.isEMLogin = true;
                ensureLoad();
                BadgeHelper.broadcastChat(BaseAppliction.getContext(),null);
            }
            @Override
            public void onError(int i, String s) {
                ActionHelper.sendEMLoginFail();
                UserConstant.isEMLogin = false;
            }
            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    public void EMLoginOut(boolean unbindDeviceToken){
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                UserConstant.isEMLogin = false;
                ActionHelper.sendEMLoginOutSuccess();
                BadgeHelper.broadcastChat(BaseAppliction.getContext(),null);
            }

            @Override
            public void onError(int i, String s) {
                ActionHelper.sendEMLoginOutFail();
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    public void EMLoginOut(){
        // The no-argument form always unbinds the device token on logout.
        EMLoginOut(true);
    }


    /**
     * Runs after both a fresh and an existing login, loading groups and conversations into the SDK
     * before they are queried.
     */
    private void ensureLoad(){
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
    }


    public List<EMConversation> loadAllConversations(){

        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        // The map's lock is held while iterating over it.
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                // Conversations with no loaded messages are skipped, so they are neither listed
                // nor deleted by deleteAllConversations.
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // If sorting throws, the list is returned in the map's iteration order.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    /**
     * sort conversations according time stamp of last message, newest first
     */
    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

                // Orders newest first: for times 100 and 200, compare returns 1, so the item at
                // 200 comes before the item at 100.
                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first.longValue() > con1.first.longValue()) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
    }

    public void deleteAllConversations(){
        List<EMConversation> conversationList = loadAllConversations();
        for(EMConversation conversation:conversationList){
            deleteConversation(conversation);
        }
        BadgeHelper.broadcastChat(BaseAppliction.getContext(),null);
        EventUtil.post("MsgFragment");
    }

    public boolean deleteConversation(EMConversation conversation){
        try {
            // The true flag asks the SDK to remove the conversation's messages as well; any
            // exception makes this method return false.
            EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true);
            EaseDingMessageHelper.get().delete(conversation);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public boolean deleteUserConversation(String username){
        // If no conversation exists, conversationId() throws inside deleteConversation, the
        // exception is caught there, and the result is false.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(username);
        return deleteConversation(conversation);
    }

    public int getUnreadMsgCountTotal(){
        return EMClient.getInstance().chatManager().getUnreadMessageCount();
    }

    public int getUnreadMsgCount(String chatterUserName){
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(chatterUserName);
        return conversation.getUnreadMsgCount();
    }



    private class APPEMMessageListener implements EMMessageListener{//添加消息监听
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            // While a UserChatActivity is open, new messages raise no badge refresh and no
            // MsgFragment event.
            if(!isChatting()) {
                BadgeHelper.broadcastChat(BaseAppliction.getContext(), (ArrayList<EMMessage>) list);
                EventUtil.post("MsgFragment");
            }
        }
        @Override
        public void onCmdMessageReceived(List<EMMessage> list) {

        }

        @Override
        public void onMessageRead(List<EMMessage> list) {

        }

        @Override
        public void onMessageDelivered(List<EMMessage> list) {

        }

        @Override
        public void onMessageRecalled(List<EMMessage> list) {

        }

        @Override
        public void onMessageChanged(EMMessage emMessage, Object o) {

        }
    }

    private boolean isChatting(){
        for(Activity activity:ActivityUtil.list){
            if (activity instanceof UserChatActivity) {
                return true;
            }
        }
        return false;
    }

    private class APPEMConnectionListener implements EMConnectionListener {//添加连接监听,登录冲突监听

        @Override
        public void onConnected() {
            Message msg = handler.obtainMessage();
            msg.what = USER_CONNECTED;
            handler.sendMessage(msg);
        }

        @Override
        public void onDisconnected(int error) {
            // Disconnects that happen while isBackstage is set are ignored entirely, so
            // isConnected keeps its previous value.
            if(!UserConstant.isBackstage) {
                Message msg = handler.obtainMessage();
                msg.what = ERRORCODE;
                msg.obj = error;
                handler.sendMessage(msg);
            }
        }
    }

    public void vibrateAndPlayTone(EMMessage message) {
        // Delegates to the EaseNotifier created once in the constructor.
        notifier.vibrateAndPlayTone(message);
    }
}
