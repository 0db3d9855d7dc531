/*
 * Row holder read through getters. ForeverDonation extends it, so these fields are shared by fan
 * and donation rankings.
 */
package com.calmerel.timebank.model;

/**
 * One row of a fan contribution ranking.
 */
public class FanRank {
    public String user_avatar;
    public String user_nickname;
    /**
     * The amount is a double, so its display is left to the caller.
     */
    public double amount;

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public double getAmount() {
        return amount;
    }
}
