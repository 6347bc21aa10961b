/*
 * Event carrying a list of photos; the constructor stores the caller's list reference as is and
 * never copies it.
 */
package com.elriren.buyernote.app.eventbus;

import com.elriren.buyernote.mvvm.model.entity.PhotosBean;

import java.util.List;

/**
 * 下载图文的图片
 */
public class DownloadPicBus {
    private List<PhotosBean> photos;

    public DownloadPicBus(List<PhotosBean> photos) {
        this.photos = photos;
    }

    public List<PhotosBean> getPhotos() {
        return photos;
    }
}
