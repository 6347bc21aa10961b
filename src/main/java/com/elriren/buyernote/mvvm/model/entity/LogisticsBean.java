/*
 * Holds a shipment tracking result: return code, company, status, tracking number and the list of
 * tracking events. The String getters return "" for null, while getData returns the list as held
 * and so may return null.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.util.List;

public class LogisticsBean {
    private String returnCode;
    private String com;
    private String status;
    private String nu;
    private List<LogisticsDataBean> data;

    public String getReturnCode() {
        return returnCode == null ? "" : returnCode;
    }

    public String getCom() {
        return com == null ? "" : com;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getNu() {
        return nu == null ? "" : nu;
    }

    public List<LogisticsDataBean> getData() {
        return data;
    }
}
