/*
 * Holds one goods row through plain getters and, being Serializable, can be passed as an extra.
 * total_number is an int and price a double, so int times double yields a double, e.g. 3 * 2.5
 * gives 7.5.
 */
package com.calmerel.timebank.model;

import java.io.Serializable;

/**
 * One goods item of a user's plan.
 */
public class UserGoods implements Serializable {
    public String id;
    public String cover;
    public String title;
    public String describe;
    public int total_number;
    public double price;
    public String currency_name;

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public int getTotal_number() {
        return total_number;
    }

    public double getPrice() {
        return price;
    }

    public String getCurrency_name() {
        return currency_name;
    }
}
