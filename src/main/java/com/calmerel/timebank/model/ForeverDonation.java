package com.calmerel.timebank.model;

/**
 * One donation of a forever-time project. user_props 0 means no props, otherwise it
 * is a props_id.
 */
public class ForeverDonation {
    public String user_avatar;
    public String user_nickname;
    public int user_props;
    public double amount;

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public int getUser_props() {
        return user_props;
    }

    public double getAmount() {
        return amount;
    }
}
