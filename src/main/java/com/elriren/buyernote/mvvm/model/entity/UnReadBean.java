/*
 * Pairs an unread count with a photo; the photo getter returns an empty string when unset and
 * otherwise prefixes the media host unless the value already contains it.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class UnReadBean {
    private int num;
    private String photo;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPhoto() {
        if (photo==null)return "";
        if (photo.contains("https://media.example/")){
            return photo;
        }else {
            return "https://media.example/"+photo;
        }
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
