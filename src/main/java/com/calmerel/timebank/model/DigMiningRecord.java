package com.calmerel.timebank.model;

/**
 * One income record of the dig-coin game.
 */
public class DigMiningRecord {
    public double amount;
    public String create_time;

    public double getAmount() {
        return amount;
    }

    public String getCreate_time() {
        return create_time;
    }
}
