/*
 * Holds one entry as seven read-only text fields: picture, words, type, source user name, creation
 * date, a reference id and grade. Each getter substitutes an empty string for a null field.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class CollectBean {
    private String picture;
    private String words;
    private String type;
    private String srcUserName;
    private String createDate;
    private String refId;
    private String grade;

    public String getPicture() {
        return picture == null ? "" : picture;
    }

    public String getWords() {
        return words == null ? "" : words;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getSrcUserName() {
        return srcUserName == null ? "" : srcUserName;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public String getRefId() {
        return refId == null ? "" : refId;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }
}
