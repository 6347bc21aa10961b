/*
 * Wraps a list of uploaded photo entries under one field with no null fallback, so getPhotos
 * returns null until set.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.util.List;

/**
 * <p>文件描述：图片链接实体包装类<p>
 */
public class PhotoList {

    private List<UpLoadBean> photos;

    public List<UpLoadBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<UpLoadBean> photos) {
        this.photos = photos;
    }
}
