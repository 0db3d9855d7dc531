/*
 * Carries one welfare project's fields behind read-only getters; being Serializable, a whole
 * project can go into a Bundle or Intent as one extra. Times are kept as strings and amounts as
 * doubles, so any parsing, formatting or arithmetic happens outside this class.
 */
package com.calmerel.timebank.model;

import java.io.Serializable;

/**
 * One public welfare project of a star.
 */
public class StarWelfare implements Serializable {
    public String id;
    public String cover;
    public String title;
    /**
     * A double, so sums of amounts can carry binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public double target_amount;
    public String start_time;
    public String end_time;
    public String short_name;
    public double giving_points;
    public String giving_currency_name;
    public String describe;

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public double getTarget_amount() {
        return target_amount;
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

    public double getGiving_points() {
        return giving_points;
    }

    public String getGiving_currency_name() {
        return giving_currency_name;
    }

    public String getDescribe() {
        return describe;
    }
}
