/*
 * Mutable event carrying search text; the getter turns an unset or null value into an empty
 * string.
 */
package com.elriren.buyernote.app.eventbus;

public class SearchContentBus {
    private String content;

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
