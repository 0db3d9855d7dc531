/*
 * Holds one welfare plan row through plain getters; no values are computed or checked here.
 */
package com.calmerel.timebank.model;

/**
 * One public welfare plan of the user; end is in epoch seconds.
 */
public class WelfarePlan {
    public String title;
    /**
     * Epoch seconds, not the milliseconds Java's Date and System.currentTimeMillis use; multiply
     * by 1000 before comparing, e.g. 1700000000 s is 1700000000000 ms.
     */
    public long end;
    public double target_amount;
    public double sell_amount;
    public double giving_points;
    public String currency_name;

    public String getTitle() {
        return title;
    }

    public long getEnd() {
        return end;
    }

    public double getTarget_amount() {
        return target_amount;
    }

    public double getSell_amount() {
        return sell_amount;
    }

    public double getGiving_points() {
        return giving_points;
    }

    public String getCurrency_name() {
        return currency_name;
    }
}
