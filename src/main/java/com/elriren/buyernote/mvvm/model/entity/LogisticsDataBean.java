/*
 * Holds one tracking event: its description text and its time, each read as "" when null.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class LogisticsDataBean {
    private String context;
    private String time;

    public String getContext() {
        return context == null ? "" : context;
    }

    public String getTime() {
        return time == null ? "" : time;
    }
}
