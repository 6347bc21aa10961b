/*
 * Holds an uploaded file's id and path. The path reads as "" when null, while the id is a nullable
 * Integer with only a setter.
 */
package com.elriren.buyernote.mvvm.model.entity;

/**
 * 上传文件后后台返回的图片：id 和路径
 */
public class UpLoadBean {
    private Integer id;
    private String path;

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
