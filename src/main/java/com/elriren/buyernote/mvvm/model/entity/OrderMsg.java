/*
 * Carries a seller id together with a message text, both set through the constructor. toString
 * joins them into one readable line and prints "null" for a missing part.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class OrderMsg {

    private String sellerId;
    private String msg;

    public OrderMsg(String sellerId, String msg) {
        this.sellerId = sellerId;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    @Override
    public String toString() {
        return "seller id is : " + sellerId + ", msg is : " + msg;
    }
}
