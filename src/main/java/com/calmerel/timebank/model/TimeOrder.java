/*
 * Carries one order row through plain getters. price and single_giving_points are doubles, so
 * printing them raw shows a trailing fraction, e.g. 1.0 prints as "1.0".
 */
package com.calmerel.timebank.model;

/**
 * One time order of the user.
 */
public class TimeOrder {
    public String title;
    public double price;
    public String create_time;
    public String short_name;
    public String currency_name;
    public double single_giving_points;

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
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

    public double getSingle_giving_points() {
        return single_giving_points;
    }
}
