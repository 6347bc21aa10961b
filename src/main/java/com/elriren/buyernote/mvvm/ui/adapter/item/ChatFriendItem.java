/*
 * Renders a friend section with a search entry, a fixed assistant row and a nested list of
 * conversations fed by setData. The list is kept in a field, so data set before the first bind
 * reaches the nested adapter in show, and data set afterwards goes straight to it. Whether the
 * assistant row shows depends on isHasAssistant scanning that same list for a conversation whose
 * last message came from user "33009", the id the row also opens a chat with.
 */
package com.elriren.buyernote.mvvm.ui.adapter.item;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.hyphenate.chat.EMConversation;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemChatFriendBinding;
import com.elriren.buyernote.mvvm.ui.activity.SearchConversationActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserChatActivity;
import com.elriren.buyernote.mvvm.ui.adapter.ChatFriendAdapter;
import com.elriren.tool.base.BaseMutiltemAdapter;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.TagUtil;

import java.util.List;

public class ChatFriendItem extends BaseMutiltemAdapter<ItemChatFriendBinding> {
    private ChatFriendAdapter adapter;
    private List<EMConversation> lists;
    private final TagUtil tagUtil = new TagUtil();
    private ItemChatFriendBinding binding;

    public ChatFriendItem(Activity activity) {
        super(activity);
    }

    public void setData(List<EMConversation> lists) {
        this.lists = lists;
        // Before the first bind the adapter is null, but the list is still kept and handed over in
        // show.
        if (adapter != null)
            adapter.setData(lists);
        // The row shows when the list is null or empty, or when no conversation's last message is
        // from "33009"; it is hidden only when such a conversation exists.
        if (binding != null)
            binding.assistant.setVisibility(DataCheckUtil.isNullListBean(lists) || !isHasAssistant() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void show(final ItemChatFriendBinding binding, int position) {
        this.binding = binding;
        binding.searchFriend.setOnClickListener(this);
        // A fresh nested adapter is made on every bind, so the stored list is applied to it again
        // just below.
        adapter = new ChatFriendAdapter(activity);
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        binding.rv.setAdapter(adapter);
        binding.rv.setNestedScrollingEnabled(false);
        adapter.setData(lists);
        binding.assistant.setVisibility(DataCheckUtil.isNullListBean(lists) && isHasAssistant() ? View.VISIBLE : View.GONE);
        binding.assistant.setVisibility(DataCheckUtil.isNullListBean(lists)||!isHasAssistant() ? View.VISIBLE : View.GONE);
        // Fixed avatar, name, greeting and time labels for the assistant row; none of them depend
        // on the list.
        String url = "https://assets.example/userPhoto/logo_round_new.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        tagUtil.setTag(binding.avatar,url);
        tagUtil.setTag(binding.tvName,"买手记小助手");
        tagUtil.setTag(binding.tvContent,"有什么能帮到您?");
        tagUtil.setTag(binding.tvTime,"刚刚");

        binding.assistant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a chat with the same id that isHasAssistant looks for.
                UserChatActivity.skip("33009",1);
            }
        });

    }
    public boolean isHasAssistant(){
        if (lists == null)
            return false;
        for (EMConversation bean : lists) {
            // Example: with last messages from "10" and "33009", this returns true at the second
            // entry, which hides the assistant row.
            if (bean.getLastMessage().getUserName().equals("33009")){
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_friend:
                // Opens the conversation search screen with no extras.
                ActivityUtil.skipActivity(SearchConversationActivity.class, null);
                break;
        }
    }


    @Override
    protected int MutiItemTypeConstant() {
        return ItemTypeConstant.TYPE_CHAT_FRIEND;
    }

    @Override
    protected int setMutiltemAdapterLayout() {
        return R.layout.item_chat_friend;
    }
}
