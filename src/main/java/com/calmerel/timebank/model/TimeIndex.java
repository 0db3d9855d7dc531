/*
 * Holds one quotation row; its three fields come back unchanged from their getters and nothing is
 * computed here.
 */
package com.calmerel.timebank.model;

/**
 * One currency quotation of the time index.
 */
public class TimeIndex {
    public String title;
    public String short_name;
    public double quotation;

    public String getTitle() {
        return title;
    }

    public String getShort_name() {
        return short_name;
    }

    public double getQuotation() {
        return quotation;
    }
}
