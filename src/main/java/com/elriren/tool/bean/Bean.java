/*
 * Plain holder for a server reply: a status code, a message and a payload of type T. It has only a
 * default constructor and getters and setters, so Gson can fill it by field name.
 */
package com.elriren.tool.bean;

/**
 * 后台返回数据的统一外壳：statusCode 为 200 时成功，object 中是数据，message 是后台给的提示
 *
 * @param <T> object 的类型
 */
public class Bean<T> {
    private int statusCode;
    private String message;
    private T object;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }
}
