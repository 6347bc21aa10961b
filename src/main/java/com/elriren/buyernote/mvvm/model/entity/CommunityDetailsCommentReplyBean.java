/*
 * Holds one reply's sender nickname and text; both getters give "" for null. It is Serializable so
 * it can be written inside the Serializable comment bean.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.io.Serializable;

public class CommunityDetailsCommentReplyBean implements Serializable {
    private String fromNickName;
    private String content;

    public String getFromNickName() {
        return fromNickName == null ? "" : fromNickName;
    }

    public String getContent() {
        return content == null ? "" : content;
    }
}
