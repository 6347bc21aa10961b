// Replacement of EaseUI (Hyphenate's chat UI, not served): the members the app calls.
// The chat screen of one conversation: its messages, oldest first (own ones on the right), read
// while shown, and a text input with a send button.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.List;

public class EaseChatFragment extends Fragment {
    private EaseChatFragmentHelper chatFragmentHelper;
    private String toChatUsername;
    private LinearLayout messageList;
    private EditText input;

    /**
     * This stub calls only two of these callbacks: onSetMessageAttributes just before a send, and
     * onMessageBubbleClick on a tap. EaseUI's fragment also calls the avatar, long-click, details
     * and extend-menu callbacks, and this stub never does.
     */
    public interface EaseChatFragmentHelper {
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    private final EMMessageListener listener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            if (getActivity() != null) getActivity().runOnUiThread(EaseChatFragment.this::refresh);
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        toChatUsername = getArguments().getString("userId");
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(inflater.getContext());
        messageList = new LinearLayout(inflater.getContext());
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1));
        LinearLayout bar = new LinearLayout(inflater.getContext());
        input = new EditText(inflater.getContext());
        bar.addView(input, new LinearLayout.LayoutParams(0, -2, 1));
        Button send = new Button(inflater.getContext());
        send.setText("发送");
        send.setOnClickListener(v -> sendText(input.getText().toString()));
        bar.addView(send);
        root.addView(bar);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(listener);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(listener);
    }

    private void sendText(String text) {
        if (text.trim().isEmpty()) return;
        EMMessage message = EMMessage.createTxtSendMessage(text, toChatUsername);
        if (chatFragmentHelper != null) chatFragmentHelper.onSetMessageAttributes(message);
        EMClient.getInstance().chatManager().sendMessage(message);
        input.setText("");
        refresh();
    }

    private void refresh() {
        if (messageList == null) return;
        messageList.removeAllViews();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation == null) return;
        conversation.markAllMessagesAsRead();
        for (EMMessage message : conversation.getAllMessages()) {
            TextView bubble = new TextView(getActivity());
            // Each message is shown here as one plain line of its text, without the avatar, time
            // or send status of EaseUI's chat rows. The boolean that onMessageBubbleClick returns
            // is ignored here, so no default click handling follows either way.
            bubble.setText(EaseCommonUtils.getMessageDigest(message, getActivity()));
            bubble.setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
            bubble.setOnClickListener(v -> {
                if (chatFragmentHelper != null) chatFragmentHelper.onMessageBubbleClick(message);
            });
            messageList.addView(bubble, new LinearLayout.LayoutParams(-1, -2));
        }
    }

    public void onBackPressed() {
        if (getActivity() != null) getActivity().finish();
    }
}
