/*
 * Generic event carrying a tag and a payload; a null tag reads back as an empty string.
 */
package com.elriren.buyernote.app.eventbus;

public class Bus<T> {

    private String tag;

    private T data;


    public Bus(String tag, T data) {
        this.tag = tag;
        this.data = data;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }


    public T getData() {
        return data;
    }

}
