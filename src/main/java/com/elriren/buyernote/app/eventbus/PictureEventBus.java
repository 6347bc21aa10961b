/*
 * Event carrying one picture path, set in the constructor and returned unchanged, including null.
 */
package com.elriren.buyernote.app.eventbus;

/**
 * 保存大图：图片地址
 */
public class PictureEventBus {
    private String path;

    public PictureEventBus(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
