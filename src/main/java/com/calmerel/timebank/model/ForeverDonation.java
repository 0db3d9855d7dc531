package com.calmerel.timebank.model;

/**
 * One donation of a forever-time project: a ranking row with the donor's props. user_props 0
 * means no props, otherwise it is a props_id.
 */
public class ForeverDonation extends FanRank {
    public int user_props;

    public int getUser_props() {
        return user_props;
    }
}
