package com.calmerel.timebank.model;

import java.io.Serializable;

/**
 * One star of a ranking. firstChar is the index letter set by the client. Serializable,
 * because a picked star is returned under "DATA".
 */
public class StarRank implements Serializable {
    public String id;
    public String user_id;
    public String avatar;
    public String name;
    public String short_name;
    public int fans_number;
    public double amount;
    public double quotation;
    public String firstChar;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getShort_name() {
        return short_name;
    }

    public int getFans_number() {
        return fans_number;
    }

    public double getAmount() {
        return amount;
    }

    public double getQuotation() {
        return quotation;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }
}
