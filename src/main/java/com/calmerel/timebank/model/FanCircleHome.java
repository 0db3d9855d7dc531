package com.calmerel.timebank.model;

import java.io.Serializable;

/**
 * Summary of a fan circle (house). Serializable, because it is passed to the house
 * screen and its tabs under "DATA".
 */
public class FanCircleHome implements Serializable {
    public String id;
    public String avatar;
    public String name;
    public int focus_number;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public int getFocus_number() {
        return focus_number;
    }
}
