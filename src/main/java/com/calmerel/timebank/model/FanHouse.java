package com.calmerel.timebank.model;

/**
 * Home page data of a fan circle; is_join 1 means the user is a member.
 */
public class FanHouse {
    public int is_join;
    public String name;

    public int getIs_join() {
        return is_join;
    }

    public String getName() {
        return name;
    }
}
