/*
 * Holds the header fields of a user's home page; all five are strings returned unchanged by
 * getters, with no setters besides the public fields.
 */
package com.calmerel.timebank.model;

/**
 * Header of a user's home page.
 */
public class UserMainInfo {
    public String id;
    public String avatar;
    public String nickname;
    public String signature;
    public String describe;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSignature() {
        return signature;
    }

    public String getDescribe() {
        return describe;
    }
}
