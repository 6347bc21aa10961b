/*
 * Carries four read-only text fields for one bank entry; each getter returns an empty string in
 * place of null.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class BankBean {
    private String id;
    private String userName;
    private String userCard;
    private String bankName;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public String getUserCard() {
        return userCard == null ? "" : userCard;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }
}
