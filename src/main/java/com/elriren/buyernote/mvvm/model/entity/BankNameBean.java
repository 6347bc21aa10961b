/*
 * Wraps a single bank name, which reads back as an empty string when absent.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class BankNameBean {
    private String bankName;

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }
}
