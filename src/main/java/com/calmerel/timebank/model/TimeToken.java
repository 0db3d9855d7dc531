/*
 * Holds one token row; available is a double returned unchanged, so any rounding for display
 * happens in the caller.
 */
package com.calmerel.timebank.model;

/**
 * One time token held by the user.
 */
public class TimeToken {
    public String currency_title;
    public String currency_short;
    public double available;

    public String getCurrency_title() {
        return currency_title;
    }

    public String getCurrency_short() {
        return currency_short;
    }

    public double getAvailable() {
        return available;
    }
}
