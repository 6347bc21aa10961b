/*
 * Base class for sortable list items: subclasses supply getName, and the four grouping fields stay
 * at their defaults until a SortHelper run sets them.
 */
package com.elriren.buyernote.mvvm.ui.widget.stickyheader;

/**
 * 按名字首字母分组的联系人，分组信息由 SortHelper 填写
 */
public abstract class Contant {
    private String firstChar;
    /**
     * Index of the item's letter group in sorted order, starting at 0.
     */
    private int groupId;
    /**
     * Position inside the group; 0 marks the group's first item.
     */
    private int headIndex;
    private int groupLength;

    /**
     * 用于排序分组的名字，可为 null
     */
    protected abstract String getName();

    /**
     * 是否是小助手(不可删除)
     */
    public boolean isAssistant() {
        return false;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getHeadIndex() {
        return headIndex;
    }

    public void setHeadIndex(int headIndex) {
        this.headIndex = headIndex;
    }

    public int getGroupLength() {
        return groupLength;
    }

    public void setGroupLength(int groupLength) {
        this.groupLength = groupLength;
    }
}
