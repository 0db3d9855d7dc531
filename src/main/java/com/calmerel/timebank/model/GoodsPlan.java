package com.calmerel.timebank.model;

/**
 * One goods plan of the user; sold out when sell_number equals total_number.
 */
public class GoodsPlan {
    public String title;
    public int sell_number;
    public int total_number;
    public double price;
    public String sell_amount;

    public String getTitle() {
        return title;
    }

    public int getSell_number() {
        return sell_number;
    }

    public int getTotal_number() {
        return total_number;
    }

    public double getPrice() {
        return price;
    }

    public String getSell_amount() {
        return sell_amount;
    }
}
