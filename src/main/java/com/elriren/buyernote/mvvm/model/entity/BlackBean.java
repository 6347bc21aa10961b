/*
 * Represents a blocked user in a list grouped under sticky headers, by extending Contant. It
 * stores id, nickname, mobile, avatar and remark, with null-safe getters for display. Its
 * overrides give the name and the assistant flag that the base type asks for.
 */
package com.elriren.buyernote.mvvm.model.entity;

import android.text.TextUtils;

import com.elriren.buyernote.mvvm.ui.widget.stickyheader.Contant;

public class BlackBean extends Contant {

    private String id;//用户id
    private String nickName;//用户昵称
    private String moile;
    private String photo;//用户头像
    private String remark;//用户备注

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        // For display, a non-empty remark replaces the nickname; if both are missing the result is
        // an empty string.
        return TextUtils.isEmpty(remark) ? (nickName == null ? "" : nickName) : remark;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMoile() {
        return moile == null ? "" : moile;
    }

    public void setMoile(String moile) {
        this.moile = moile;
    }

    public String getPhoto() {
        // null gives the default avatar; a value already containing the media host is kept;
        // anything else gets the host prefixed.
        if (photo == null) return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        else if (photo.contains("https://media.example/"))
            return photo;
        else
            return "https://media.example/" + photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Override
    protected String getName() {
        // Returns the raw nickname, ignoring remark, so it can be null and may differ from what
        // getNickName shows.
        return nickName;
    }

    @Override
    public boolean isAssistant() {
        // Compares the stored id field directly, not getId(), and is true only for that one fixed
        // id string.
        return id.equals("33009");
    }
}
