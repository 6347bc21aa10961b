/*
 * Holds the integer view-type ids that the multi-item row classes in this package return from
 * MutiItemTypeConstant(), such as 1 for goods and 8 for evaluations.
 */
package com.elriren.buyernote.mvvm.ui.adapter.item;

/**
 * Each id from 1 to 17 is distinct, so a new row type needs its own unused value. The fields are
 * package-private, so only classes in this package can read them.
 */
public class ItemTypeConstant {
    /**
     * 商品item布局
     */
    final static int TYPE_GOODS = 1;
    /**
     * 联系人item布局
     */
    final static int TYPE_CONTACTS = 2;
    /**
     * 社区item布局
     */
    final static int TYPE_COMMUNITY = 3;
    /**
     * 社区关注人item布局
     */
    final static int TYPE_FOLLOW_USER = 4;
    /**
     * 社区关注商品item布局
     */
    final static int TYPE_FOLLOW_GOODS = 5;
    /**
     * 聊天好友列表item布局
     */
    final static int TYPE_CHAT_FRIEND = 6;
    /**
     * 聊天推荐列表item布局
     */
    final static int TYPE_CHAT_RECOMMEND = 7;
    /**
     * 详情页面评论item
     */
    final static int TYPE_MAIN_EVALUATE = 8;
    /**
     * 评论回复主题
     */
    final static int TYPE_MAIN_EVALUATE_REPLY = 9;
    /**
     * 社区消息 item
     */
    final static int TYPE_COMMUNITY_MESSAGE = 10;
    /**
     * 社区消息（发现功能的运营信息）
     */
    final static int TYPE_COMMUNITY_FIND = 11;
    /**
     * 社区 item 的信息模块
     */
    final static int TYPE_COMMUNITY_CONTENT = 12;
    /**
     * 社区 item 的信息评论模块
     */
    final static int TYPE_COMMUNITY_COMMENT = 13;
    /**
     * 社区 回复item的动态回复模块
     */
    final static int TYPE_COMMUNITY_REPLY_TITLE = 14;
    /**
     * 社区 回复item的信息模块
     */
    final static int TYPE_COMMUNITY_REPLY_CONTENT = 15;
    /**
     * 社区 代购圈item的信息模块
     */
    final static int TYPE_COMMUNITY_AGENT_CIRCLE_TITLE = 16;
    /**
     * 社区 代购圈item的信息模块
     */
    final static int TYPE_COMMUNITY_AGENT_CIRCLE_CONTENT = 17;
}
