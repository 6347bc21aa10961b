/*
 * Holds one goods post for a list: the poster's nickname, avatar, grade and VIP flag, plus time,
 * details, type, goods name, id and two photo lists. Only newPhotos, photo and nickName can be set
 * from code; the other fields are read-only. String getters other than getPhoto return "" for
 * null.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.util.List;

public class QRGoodListBean {
    private List<PhotosBean> photos;
    private List<PhotosBean> newPhotos;
    private String nickName;
    private String time;
    private String details;
    private String photo;
    private String grade;
    private String isVip;
    private String type;
    private String goodsName;
    private String id;

    public List<PhotosBean> getPhotos() {
        return photos;
    }

    /**
     * A second photo list, independent of photos. It may be null, and setting it leaves photos
     * untouched.
     */
    public List<PhotosBean> getNewPhotos() {
        return newPhotos;
    }

    public void setNewPhotos(List<PhotosBean> newPhotos) {
        this.newPhotos = newPhotos;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public String getDetails() {
        return details == null ? "" : details;
    }

    /**
     * Null gives the default avatar, a value containing the media host is returned unchanged, and
     * any other value gets the host put in front.
     */
    public String getPhoto() {
        if (photo == null) return "https://media.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480";
        else if (photo.contains("https://media.example/"))
            return photo;
        else
            return "https://media.example/" + photo;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    public String getIsVip() {
        return isVip == null ? "" : isVip;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Stores the value raw. getPhoto applies the default-or-prefix rule when the value is read, so
     * a relative path set here comes back with the media host in front.
     */
    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
