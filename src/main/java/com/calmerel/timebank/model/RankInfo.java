/*
 * Holds one ranking entry as public fields read back unchanged through getters. It does not
 * implement Serializable, so it cannot go into a Bundle through putSerializable.
 */
package com.calmerel.timebank.model;

/**
 * One star of the home page ranking.
 */
public class RankInfo {
    public String avatar;
    public String short_name;
    public int fans_number;
    public double currency_quotation;
    public double public_welfare;

    public String getAvatar() {
        return avatar;
    }

    public String getShort_name() {
        return short_name;
    }

    public int getFans_number() {
        return fans_number;
    }

    public double getCurrency_quotation() {
        return currency_quotation;
    }

    public double getPublic_welfare() {
        return public_welfare;
    }
}
