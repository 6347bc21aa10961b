// Replacement of EaseUI (Hyphenate's chat UI, not served): the members the app calls.
package com.hyphenate.easeui.domain;

public class EaseUser {
    private final String username;
    private String nickname;
    private String avatar;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
