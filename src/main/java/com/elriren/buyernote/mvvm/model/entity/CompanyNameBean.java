/*
 * Pairs a company name with its id, both read as "" when unset; Serializable lets it be written
 * with Java serialization.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.io.Serializable;

public class CompanyNameBean implements Serializable {
    private String companyName;
    private String id;

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public String getId() {
        return id == null ? "" : id;
    }
}
