package com.elriren.buyernote.mvvm.ui.widget.areaview;

/**
 * 省("2")、市("3")、县("4")的一项；首字母与分组信息由 AreaInfoManager 填写
 */
public class AreaBean {
    private String id;
    private String areaname;
    private String level;
    private String firstChar;
    private int groupId;
    private int headIndex;
    private int groupLength;

    public String getId() {
        return id;
    }

    public String getAreaname() {
        return areaname;
    }

    public String getLevel() {
        return level;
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
