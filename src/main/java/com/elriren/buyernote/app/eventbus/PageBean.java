/*
 * Event holding a page number; the private no-arg constructor makes callers supply it.
 */
package com.elriren.buyernote.app.eventbus;

public class PageBean {
    public int page;

    private PageBean() {
    }

    public PageBean(int page) {
        this.page = page;
    }
}
