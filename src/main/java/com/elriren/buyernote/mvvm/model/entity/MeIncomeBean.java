/*
 * Carries an id and four expected-income amounts as raw strings, and passes each amount through
 * StringUtil.formatNum only when it is read.
 */
package com.elriren.buyernote.mvvm.model.entity;

import com.elriren.buyernote.mvvm.ui.util.StringUtil;

public class MeIncomeBean {
    private String id;
    private String dayExpectedIncome;
    private String weekExpectedIncome;
    private String monthExpectedIncome;
    private String allExpectedIncome;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDayExpectedIncome() {
        // A null amount returns empty without calling formatNum; any other value, including an
        // empty string, goes to formatNum. The stored text never changes, so every read formats it
        // again, and all four income getters follow this pattern.
        return dayExpectedIncome == null ? "" : StringUtil.formatNum(dayExpectedIncome);
    }

    /**
     * Stores the raw text unchanged; all formatting waits for the getter.
     */
    public void setDayExpectedIncome(String dayExpectedIncome) {
        this.dayExpectedIncome = dayExpectedIncome;
    }

    public String getWeekExpectedIncome() {
        return weekExpectedIncome == null ? "" : StringUtil.formatNum(weekExpectedIncome);
    }

    public void setWeekExpectedIncome(String weekExpectedIncome) {
        this.weekExpectedIncome = weekExpectedIncome;
    }

    public String getMonthExpectedIncome() {
        return monthExpectedIncome == null ? "" : StringUtil.formatNum(monthExpectedIncome);
    }

    public void setMonthExpectedIncome(String monthExpectedIncome) {
        this.monthExpectedIncome = monthExpectedIncome;
    }

    public String getAllExpectedIncome() {
        return allExpectedIncome == null ? "" : StringUtil.formatNum(allExpectedIncome);
    }

    public void setAllExpectedIncome(String allExpectedIncome) {
        this.allExpectedIncome = allExpectedIncome;
    }
}
