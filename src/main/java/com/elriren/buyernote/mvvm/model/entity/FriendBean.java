/*
 * Holds one friend entry for a sticky-header list: nickname, grade, avatar, mobile, id and an
 * assistant flag. It also supplies the name and assistant overrides for the Contant base class.
 */
package com.elriren.buyernote.mvvm.model.entity;

import com.elriren.buyernote.mvvm.ui.widget.stickyheader.Contant;

public class FriendBean extends Contant {
    private String nickName;
    private String grade;
    private String photo;
    private String mobile;
    private String id;
    private boolean assistant;

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * Uses the same avatar rule as the other beans: null gives the default image, a full address
     * passes through, and a relative path gets the media host in front.
     */
    public String getPhoto() {
        if (photo == null) return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        else if (photo.contains("https://media.example/"))
            return photo;
        else
            return "https://media.example/" + photo;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Returns the raw nickname, so this can be null even though getNickName returns "" for null.
     */
    @Override
    protected String getName() {
        return nickName;
    }

    @Override
    public boolean isAssistant() {
        return assistant;
    }
}
