/*
 * Keeps one shared list of selected photos, reached through a single instance created lazily on
 * first use. setPhotos replaces the list and clean empties it in place.
 */
package com.elriren.buyernote.mvvm.model.entity;

import android.support.annotation.MainThread;

import com.elriren.tool.util.DataCheckUtil;

import java.util.List;

/**
 * <p>文件描述：选中的图片集合<p>
 */
public class PhotoListBean {

    private List<UpLoadBean> photos;

    private static PhotoListBean sInstance;

    @MainThread
    public static PhotoListBean getInstance() {
        // The instance is created on the first call and returned on every later one; the
        // @MainThread annotation marks that callers are expected on the main thread.
        if (sInstance == null) {
            sInstance = new PhotoListBean();
        }
        return sInstance;
    }

    public List<UpLoadBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<UpLoadBean> photos) {
        this.photos = photos;
    }


    /**
     * 删除所有数据
     */
    public void clean() {
        // Clears the same list object, so any caller still holding that list sees it emptied, and
        // the field stays set to it.
        if (!DataCheckUtil.isNullListBean(photos)) {
            photos.clear();
        }
    }
}
