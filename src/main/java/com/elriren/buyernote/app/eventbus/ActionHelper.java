/*
 * Defines the action strings for app-wide events and a static sender per event, each posting just
 * its string through EventUtil.post with no payload. Listeners tell events apart only by comparing
 * the posted string with these constants.
 */
package com.elriren.buyernote.app.eventbus;

import com.elriren.tool.util.EventUtil;

/**
 * 事件Action管理
 */
public class ActionHelper {

    /**
     * Actions are plain strings matched by equality, so each value must stay unique; changing the
     * text breaks any listener still matching the old string.
     */
    public static final String ACTION_EM_LOGIN_SUCCESS = "com.elriren.buyernote.action.EM.login.Success";
    public static final String ACTION_EM_LOGIN_FAIL = "com.elriren.buyernote.action.EM.login.Fail";
    public static final String ACTION_EM_LOGINOUT_SUCCESS = "com.elriren.buyernote.action.EM.login.out.Success";
    public static final String ACTION_EM_LOGINOUT_FAIL = "com.elriren.buyernote.action.EM.login.out.Fail";
    public static final String ACTION_EM_CONNECTION_SUCCESS = "com.elriren.buyernote.action.EM.connection.Success";
    public static final String ACTION_EM_CONNECTION_FAIL = "com.elriren.buyernote.action.EM.connection.Fail";
    public static final String ACTION_UPDATE_FRIENDS_NOTICE = "com.elriren.buyernote.action.friends.update.notice";
    public static final String ACTION_DELETE_FRIEND = "com.elriren.buyernote.action.delete.friends";
    public static final String ACTION_LATEST_VERSION = "com.elriren.buyernote.action.latest.version";
    public static final String ACTION_PULL_BLACK = "com.elriren.buyernote.action.pull.black";
    public static final String ACTION_UN_BLACK = "com.elriren.buyernote.action.un.black";
    public static final String ACTION_CASH_END = "com.elriren.buyernote.action.cash.end";
    public static final String ACTION_MOVE_FINISH = "com.elriren.buyernote.action.one.click.finish";


    /**
     * Posts only the action, so a listener learns that login succeeded but gets no user or error
     * detail.
     */
    public static void sendEMLoginSuccess() {
        EventUtil.post(ACTION_EM_LOGIN_SUCCESS);
    }

    /**
     * The failure reason is not carried; listeners see only this action.
     */
    public static void sendEMLoginFail() {
        EventUtil.post(ACTION_EM_LOGIN_FAIL);
    }

    public static void sendEMLoginOutSuccess() {
        EventUtil.post(ACTION_EM_LOGINOUT_SUCCESS);
    }

    public static void sendEMLoginOutFail() {
        EventUtil.post(ACTION_EM_LOGINOUT_FAIL);
    }

    /**
     * Posts ACTION_UPDATE_FRIENDS_NOTICE with no list of which friends changed.
     */
    public static void sendUpdateNotice() {
        EventUtil.post(ACTION_UPDATE_FRIENDS_NOTICE);
    }


    public static void sendLatestVersionNotice() {
        EventUtil.post(ACTION_LATEST_VERSION);
    }


    /**
     * Posts the same way as the send methods despite the capitalised name.
     */
    public static void PullBlack() {
        EventUtil.post(ACTION_PULL_BLACK);
    }

    public static void UnBlack() {
        EventUtil.post(ACTION_UN_BLACK);
    }


    public static void CashEnd() {
        EventUtil.post(ACTION_CASH_END);
    }

    /**
     * Posts ACTION_MOVE_FINISH, whose string ends in one.click.finish rather than repeating the
     * constant's name.
     */
    public static void MoveFinish(){
        EventUtil.post(ACTION_MOVE_FINISH);
    }
}
