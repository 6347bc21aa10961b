/*
 * Describes one account-binding row from an icon id, a name, a value and a bound flag, all fixed
 * by the constructor.
 */
package com.elriren.buyernote.mvvm.model.entity;

/**
 * 设置-账号绑定列表的一项
 */
public class SettingBindingBean {
    /**
     * An int icon reference that is returned unchanged; unlike the Strings, it has no fallback.
     */
    private int icon;
    private String name;
    private String value;
    private boolean bind;

    public SettingBindingBean(int icon, String name, String value, boolean bind) {
        this.icon = icon;
        this.name = name;
        this.value = value;
        this.bind = bind;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public boolean isBind() {
        return bind;
    }
}
