/*
 * Pairs an int icon with a display name, both fixed at construction. getIconName returns "" for
 * null.
 */
package com.elriren.buyernote.mvvm.model.entity;

/**
 * 分享面板的一项：图标和名称
 */
public class ShareBean {
    private int icon;
    private String iconName;

    public ShareBean(int icon, String iconName) {
        this.icon = icon;
        this.iconName = iconName;
    }

    public int getIcon() {
        return icon;
    }

    public String getIconName() {
        return iconName == null ? "" : iconName;
    }
}
