/*
 * Event payload naming the user being replied to, by id and by display name. Both getters turn
 * null into an empty string, so a consumer can compare or show them without null checks. The
 * setters store the value unchanged, null included.
 */
package com.elriren.buyernote.app.eventbus;

public class ReplyBus {

    private String replyUserId;

    private String replyName;

    public ReplyBus(String replyUserId, String replyName) {
        this.replyUserId = replyUserId;
        this.replyName = replyName;
    }

    public String getReplyUserId() {
        return replyUserId == null ? "" : replyUserId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getReplyName() {
        return replyName == null ? "" : replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }
}
