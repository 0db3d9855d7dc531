/*
 * Response whose data is a PersonMain profile record of ten string fields. Each field is public
 * and also reachable through a plain getter and setter pair; no field is checked or converted.
 */
package com.calmerel.timebank.http;

public class PersonMainResponse extends BaseResponse<PersonMainResponse.PersonMain>{
    /**
     * Non-static inner class, so creating one outside a response needs an enclosing
     * PersonMainResponse instance.
     */
    public class PersonMain{
        public String username;
        public String realname;
        public String avatar;
        public String signing;
        /**
         * create_time is kept as text, not parsed into a date, so any ordering or formatting is up
         * to the caller.
         */
        public String create_time;
        public String email;
        /**
         * verification is a string, so checks on it must compare text rather than numbers.
         */
        public String verification;
        /**
         * is_vip is a string, so checks on it must compare text rather than numbers.
         */
        public String is_vip;
        public String nickname;
        /**
         * mobile_number is kept as a string, which preserves leading zeros and a leading plus
         * sign.
         */
        public String mobile_number;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSigning() {
            return signing;
        }

        public void setSigning(String signing) {
            this.signing = signing;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getVerification() {
            return verification;
        }

        public void setVerification(String verification) {
            this.verification = verification;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile_number() {
            return mobile_number;
        }

        public void setMobile_number(String mobile_number) {
            this.mobile_number = mobile_number;
        }
    }
}
