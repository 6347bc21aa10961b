/*
 * Holds two unread counts as plain ints that read as 0 until they are set.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class MsgBadgeBean {
    private int circleMsgNum;//圈子未读消息数
    private int fansNum;//粉丝数红点

    public int getCircleMsgNum() {
        return circleMsgNum;
    }

    public void setCircleMsgNum(int circleMsgNum) {
        this.circleMsgNum = circleMsgNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }
}
