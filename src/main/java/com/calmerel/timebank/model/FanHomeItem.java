package com.calmerel.timebank.model;

/**
 * One fan circle avatar on the home page.
 */
public class FanHomeItem {
    public String avatar;

    public String getAvatar() {
        return avatar;
    }
}
