/*
 * Holds the logged-in user. Most fields are read-only, but nickname, the payment password flag,
 * mobile number and signature have setters, so edits can be written into the same object. Flags
 * are ints compared by value, not booleans.
 */
package com.calmerel.timebank.model;

/**
 * The logged-in user. is_set_payment_password 1 means set; signing 1 means signed.
 */
public class UserInfoModel {
    public String id;
    public String nickname;
    public String avatar;
    public double account_ti;
    /**
     * 1 means set, per the class comment; no other value is given a meaning here.
     */
    public int is_set_payment_password;
    public String mobile_number;
    /**
     * Level and status are separate ints; the class attaches no meaning to their values.
     */
    public int real_name_verification_level;
    public int real_name_verification_status;
    public String signature;
    /**
     * Same 1-means-signed convention as the payment password flag; with no setter, it changes only
     * by assigning the public field or loading a new object.
     */
    public int signing;
    /**
     * A free string; nothing here restricts its values.
     */
    public String role;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public double getAccount_ti() {
        return account_ti;
    }

    public int getIs_set_payment_password() {
        return is_set_payment_password;
    }

    public void setIs_set_payment_password(int is_set_payment_password) {
        this.is_set_payment_password = is_set_payment_password;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public int getReal_name_verification_level() {
        return real_name_verification_level;
    }

    public int getReal_name_verification_status() {
        return real_name_verification_status;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getSigning() {
        return signing;
    }

    public String getRole() {
        return role;
    }
}
