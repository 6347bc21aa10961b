/*
 * Binds Hyphenate chat conversations into swipeable rows showing the peer name, avatar, last
 * message digest, time, unread count and a send-failure mark. The peer name and avatar come from
 * string attributes on the last message and are also stored in UserConstant's shared maps keyed by
 * user id. One confirmation dialog is shared by all rows; each delete tap reinstalls its listeners
 * for that row before showing it. A confirmed delete removes the conversation through EMHelper,
 * broadcasts a chat badge update and drops the row. Tapping a row opens UserChatActivity for the
 * last message's user name.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.util.DateUtils;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemChatFriendViewBinding;
import com.elriren.buyernote.mvvm.ui.activity.UserChatActivity;
import com.elriren.buyernote.mvvm.ui.util.BadgeHelper;
import com.elriren.buyernote.mvvm.ui.util.em.EMHelper;
import com.elriren.buyernote.mvvm.ui.widget.hint.HintText;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.Date;

public class ChatFriendAdapter extends BaseRecyclerViewAdapter<EMConversation, ItemChatFriendViewBinding> {
    private final HintText text;
    private final TagUtil tagUtil;

    public ChatFriendAdapter(Activity activity) {
        super(activity);
        // A single dialog is reused for every row, so its button listeners are replaced on each
        // delete tap.
        text = new HintText(activity, "是否删除这个会话?");
        tagUtil = new TagUtil();
    }

    @Override
    protected void show(ItemChatFriendViewBinding binding, EMConversation emConversation, int position) {
        // The badge is hidden when there are no unread messages.
        binding.unreadMsgNumber.setVisibility(emConversation.getUnreadMsgCount() == 0
                ? View.GONE : View.VISIBLE);
        tagUtil.setTag(binding.unreadMsgNumber, String.valueOf(emConversation.getUnreadMsgCount()));

        // Everything below reads the last message, so an empty conversation only gets its unread
        // badge.
        if (emConversation.getAllMsgCount() == 0) {
            return;
        }

        EMMessage lastMessage = emConversation.getLastMessage();
        // Swipe-to-delete is disabled for conversations whose last message user name is 33009.
        binding.sml.setSwipeEnable(!lastMessage.getUserName().equals("33009"));
        // 备份好友数据
        String usrID = lastMessage.getUserName(); // 用户id
        String nickName, imageUrl;
        // The admin account gets a fixed name and avatar instead of values from the message
        // attributes.
        if (lastMessage.getUserName().equals("admin")) {
            nickName = "系统通知";
            imageUrl = "https://images.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        } else {
            // On an outgoing message the peer's details are in the To attributes; on an incoming
            // one they are the sender's own attributes. Missing attributes fall back to an empty
            // string.
            if (lastMessage.direct() == EMMessage.Direct.SEND) {
                nickName = lastMessage.getStringAttribute("nickNameTo", "");
                imageUrl = lastMessage.getStringAttribute("imageUrlTo", "");
            } else {
                nickName = lastMessage.getStringAttribute("nickName", "");
                imageUrl = lastMessage.getStringAttribute("imageUrl", "");
            }
        }

        // 环信聊天界面头像
        UserConstant.nickMap.put(usrID, nickName);
        UserConstant.avatarMap.put(usrID, imageUrl);

        tagUtil.setTag(binding.tvName, nickName);
        tagUtil.setTag(binding.avatar, imageUrl);

        String timestring = DateUtils.getTimestampString(new Date(lastMessage.getMsgTime()));
        EaseSmileUtils.getSmiledText(activity, EaseCommonUtils.getMessageDigest(lastMessage, activity));

        binding.tvContent.setText(
                EaseSmileUtils.getSmiledText(activity,
                        EaseCommonUtils.getMessageDigest(lastMessage, activity)),
                TextView.BufferType.SPANNABLE);

        tagUtil.setTag(binding.tvTime, timestring);

        // The failure mark appears only for outgoing messages whose status is FAIL.
        if (lastMessage.direct() == EMMessage.Direct.SEND && lastMessage.status() == EMMessage.Status.FAIL) {
            binding.msgState.setVisibility(View.VISIBLE);
        } else {
            binding.msgState.setVisibility(View.GONE);
        }
        // The divider is hidden under the last row: with 3 conversations, position 2 gets GONE.
        binding.line.setVisibility(lists.size() - 1 == position ? View.GONE : View.VISIBLE);

        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text.setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.sml.smoothClose();
                        text.dismiss();
                    }
                });
                text.setButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.sml.smoothClose();
                        text.dismiss();
                        // The badge broadcast and row removal happen only when the conversation
                        // delete reports success.
                        boolean isSuccess = EMHelper.getInstance().deleteConversation(emConversation);
                        if (isSuccess) {
                            BadgeHelper.broadcastChat(BaseAppliction.getContext(), null);
                            del(position);
                        } else {
                            ToastUtil.ToastShow_Short("删除会话失败");
                        }
                    }
                });

                text.showHint();
            }
        });

        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserChatActivity.skip(lastMessage.getUserName(), 1);
            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_chat_friend_view;
    }
}
