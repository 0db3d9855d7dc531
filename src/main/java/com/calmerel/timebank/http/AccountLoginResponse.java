/*
 * Describes a login response whose data payload is a LoginAccount holding only the user token
 * string, as a public field with accessors.
 */
package com.calmerel.timebank.http;

public class AccountLoginResponse extends BaseResponse<AccountLoginResponse.LoginAccount> {
    public class LoginAccount{

        public String user_token;

        public String getUser_token() {
            return user_token;
        }

        public void setUser_token(String user_token) {
            this.user_token = user_token;
        }
    }
}
