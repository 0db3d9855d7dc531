/*
 * Plain holder of one order, read through getters.
 */
package com.calmerel.timebank.model;

/**
 * One goods order of the user.
 */
public class GoodsOrder {
    public String title;
    /**
     * Price and number are separate fields, and nothing here multiplies them into a total.
     */
    public double price;
    public int number;
    public String shipping_address;
    /**
     * Status stays the server's raw text and is not mapped to a fixed set here.
     */
    public String status;

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public int getNumber() {
        return number;
    }

    public String getShipping_address() {
        return shipping_address;
    }

    public String getStatus() {
        return status;
    }
}
