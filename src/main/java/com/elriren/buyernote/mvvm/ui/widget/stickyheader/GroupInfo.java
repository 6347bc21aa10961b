/*
 * Per-position group data that StickySectionDecoration reads to decide where headers go.
 */
package com.elriren.buyernote.mvvm.ui.widget.stickyheader;

/**
 * 一个条目所在分组的信息
 */
public class GroupInfo {
    private int groupId;
    private String title;
    private int groupLength;
    /** 条目在本组内的位置 */
    private int position;

    public GroupInfo(int groupId, String title) {
        this.groupId = groupId;
        this.title = title;
    }

    public boolean isFirstViewInGroup() {
        return position == 0;
    }

    public boolean isLastViewInGroup() {
        // groupLength and position both default to 0, so an object without setGroupLength never
        // counts as last, and one without setPosition always counts as first.
        return position == groupLength - 1;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getTitle() {
        return title;
    }

    public void setGroupLength(int groupLength) {
        this.groupLength = groupLength;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
