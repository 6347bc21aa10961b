/*
 * Wraps a list of payment results under one data field. The getter returns null when unset, and
 * serializing the wrapper also serializes each list element.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>文件描述：支付结果总类bean<p>
 */
public class PayInfosBean implements Serializable {

    private List<PayInfoBean> data;

    public List<PayInfoBean> getData() {
        return data;
    }

    public void setData(List<PayInfoBean> data) {
        this.data = data;
    }
}
