package com.calmerel.timebank.model;

import java.io.Serializable;

/**
 * One scrolling notice of the dig-coin game: who got how much.
 */
public class NoticeInfo implements Serializable {
    public String user_nickname;
    public double amount;

    public String getUser_nickname() {
        return user_nickname;
    }

    public double getAmount() {
        return amount;
    }
}
