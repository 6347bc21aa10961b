/*
 * Mutable event carrying friend-search text plus a flag for numeric input; null text reads back as
 * an empty string, and the flag starts as false.
 */
package com.elriren.buyernote.app.eventbus;

public class SearchFriendBus {
    private String content;
    private boolean number;

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isNumber() {
        return number;
    }

    public void setNumber(boolean number) {
        this.number = number;
    }
}
