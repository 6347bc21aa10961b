/*
 * Keeps the signed-in user's session in public static fields that any code reads and writes
 * directly, with no locking or reset logic of its own.
 */
package com.elriren.buyernote.app.constant;

import com.elriren.buyernote.mvvm.model.entity.FriendBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 当前登录用户的会话数据；登录时由 LocalCache 填入，退出时清空
 */
public class UserConstant {
    public static boolean isLogin;
    /**
     * The strings start empty rather than null, so callers can compare or concatenate them before
     * anyone logs in.
     */
    public static String  user_token = "";
    public static String  userId     = "";
    public static String  nickName   = "";
    public static String  remark     = "";
    public static String  phone      = "";
    public static String  icon       = "";
    public static String  cover      = "";
    public static String  grade      = "";
    public static String  sign       = "";
    public static String  inviteId   = "";
    public static boolean isVip;
    public static boolean isSetPass;
    /**
     * 设备号，登录/注册时上传
     */
    public static String  device_Id  = "";
    /**
     * 分享人ID，由分享链接带入，注册时上传
     */
    public static String  share_Id   = "";
    /**
     * 环信（聊天）状态
     */
    public static boolean isEMLogin;
    public static boolean isConnected;
    public static boolean isBackstage;
    /**
     * 消息角标：通知、点赞评论、新粉丝
     */
    public static int     noticeNum;
    public static int     msgGiveNum;
    public static int     msgFansNum;
    /**
     * 好友列表及聊天用的 用户ID -> 昵称/头像
     */
    public static List<FriendBean>   friends   = new ArrayList<>();
    public static Map<String, String> nickMap   = new HashMap<>();
    public static Map<String, String> avatarMap = new HashMap<>();
}
