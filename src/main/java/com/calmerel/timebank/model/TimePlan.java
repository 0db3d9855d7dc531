/*
 * Holds one plan row through plain getters; no setters exist besides the public fields themselves.
 */
package com.calmerel.timebank.model;

/**
 * One time plan of the user; sell_status 0 means still on sale.
 */
public class TimePlan {
    public String title;
    /**
     * Only 0 is given a meaning (still on sale); the class checks nothing and treats every other
     * value as an opaque int.
     */
    public int sell_status;
    public double price;
    public String buyer_nickname;
    public double single_giving_points;
    public String currency_name;
    public String buyer_id;

    public String getTitle() {
        return title;
    }

    public int getSell_status() {
        return sell_status;
    }

    public double getPrice() {
        return price;
    }

    public String getBuyer_nickname() {
        return buyer_nickname;
    }

    public double getSingle_giving_points() {
        return single_giving_points;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public String getBuyer_id() {
        return buyer_id;
    }
}
