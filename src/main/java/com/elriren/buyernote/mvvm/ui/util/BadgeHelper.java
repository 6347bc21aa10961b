/*
 * Sends and matches broadcasts that carry badge data for the community, chat and me sections.
 * Senders call one of the broadcast methods. Receivers register with getBadgeActionFilter, which
 * matches all three actions, and tell them apart by the intent action.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;

public class BadgeHelper {

    public static final String ACTION_COMMUNITY = "com.elriren.buyernote.action.community.badgenumber";
    public static final String ACTION_CHAT = "com.elriren.buyernote.action.chat.badgenumber";
    public static final String ACTION_ME = "com.elriren.buyernote.action.me.badgenumber";

    /**
     * Builds a new filter on each call, so callers may change it freely.
     */
    public static IntentFilter getBadgeActionFilter(){
        IntentFilter badgeFilter = new IntentFilter();
        badgeFilter.addAction(BadgeHelper.ACTION_COMMUNITY);
        badgeFilter.addAction(BadgeHelper.ACTION_CHAT);
        badgeFilter.addAction(BadgeHelper.ACTION_ME);
        return badgeFilter;
    }

    /**
     * 以下为发广播函数
     * @param badgenumber  红点数
     */
    public static void broadcastCommunity(Context context, int badgenumber){
        Intent intent = new Intent(BadgeHelper.ACTION_COMMUNITY);
        // Receivers read the count under the "mBadgeNumber" key, which broadcastMe uses as well.
        intent.putExtra("mBadgeNumber",badgenumber);
        context.sendBroadcast(intent);
    }

    /**
     * 以下为发广播函数
     * @param messageList  消息列表
     */
    public static void broadcastChat(Context context, ArrayList<EMMessage> messageList){
        Intent intent = new Intent(BadgeHelper.ACTION_CHAT);
        // The chat broadcast carries the message list itself under "messages" rather than a count,
        // which putParcelableArrayListExtra allows because EMMessage is Parcelable.
        intent.putParcelableArrayListExtra("messages",messageList);
        context.sendBroadcast(intent);
    }

    /**
     * 以下为发广播函数
     * @param badgenumber  红点数
     */
    public static void broadcastMe(Context context, int badgenumber){
        Intent intent = new Intent(BadgeHelper.ACTION_ME);
        intent.putExtra("mBadgeNumber",badgenumber);
        context.sendBroadcast(intent);
    }
}
