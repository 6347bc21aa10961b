/*
 * Event payload carrying a minimum and a maximum price as strings, with no goods type or position.
 * The getters map null to an empty string, so an unset bound reads as empty.
 */
package com.elriren.buyernote.app.eventbus;

public class SearchFocusBus {
    private String minPrice;

    private String maxPrice;

    public SearchFocusBus(String minPrice, String maxPrice) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    public String getMinPrice() {
        return minPrice == null ? "" : minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice == null ? "" : maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }
}
