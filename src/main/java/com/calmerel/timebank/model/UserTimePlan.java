/*
 * Holds one plan row for a user's home page through plain getters. price and single_giving_points
 * are doubles.
 */
package com.calmerel.timebank.model;

/**
 * One time plan on a user's home page.
 */
public class UserTimePlan {
    public String cover;
    public String title;
    /**
     * Start and end times are kept as text, so comparing or ordering them needs parsing by the
     * caller; no format is checked here.
     */
    public String start_time;
    public String end_time;
    public String short_name;
    public double price;
    public double single_giving_points;
    public String giving_currency_name;

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getShort_name() {
        return short_name;
    }

    public double getPrice() {
        return price;
    }

    public double getSingle_giving_points() {
        return single_giving_points;
    }

    public String getGiving_currency_name() {
        return giving_currency_name;
    }
}
