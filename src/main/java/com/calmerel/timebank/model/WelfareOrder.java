/*
 * Holds one welfare order row through plain getters. number is a double rather than an int, so a
 * value such as 2 prints as 2.0 unless formatted.
 */
package com.calmerel.timebank.model;

/**
 * One public welfare order of the user.
 */
public class WelfareOrder {
    public String title;
    public double target_amount;
    public String create_time;
    public String short_name;
    public String currency_name;
    public double number;

    public String getTitle() {
        return title;
    }

    public double getTarget_amount() {
        return target_amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getShort_name() {
        return short_name;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public double getNumber() {
        return number;
    }
}
