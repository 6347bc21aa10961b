/*
 * Holds one user record (id, nickName, moile, photo) whose getters never return null: text fields
 * fall back to an empty string, and the photo getter always yields a full image URL.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class BlackUserBean {
    private String id;
    private String nickName;
    private String moile;
    private String photo;


    public String getId() {
        if (id==null){
            return "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        if (nickName==null){
            return "";
        }
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMoile() {
        if (moile==null){
            return "";
        }
        return moile;
    }

    public void setMoile(String moile) {
        this.moile = moile;
    }

    public String getPhoto() {
        if(photo==null){
            return "https://images.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        }
        if (photo.contains("https://images.example/")){
            return photo;
        }
        return "https://images.example/"+photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
