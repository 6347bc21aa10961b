/*
 * Event holding a page position and title; a null title reads back as an empty string.
 */
package com.elriren.buyernote.app.eventbus;

public class PageTitleBus {
    private int position;
    private String title;

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }
}
