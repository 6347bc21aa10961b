/*
 * Holds a photo id and path with setters that return this, so both can be set in one chain.
 * getPath turns the stored path into a loadable address.
 */
package com.elriren.buyernote.mvvm.model.entity;

import com.elriren.buyernote.app.BaseAppliction;

import java.io.Serializable;

public class PhotosBean implements Serializable {

    private String id;
    private String path;

    public String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    public PhotosBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getPath() {
        if (path == null) {
            return "";
        }

        if (path.contains("https://media.example/")) {
            return path;
        } else if (path.contains(BaseAppliction.getContext().getPackageName())) {
            return path;
        } else {
            return "https://media.example/" + path;
        }
    }

    public PhotosBean setPath(String path) {
        this.path = path;
        return this;
    }
}
