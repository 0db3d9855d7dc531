/*
 * Handles the account login request for AccountLoginActivity. The progress indicator is shown
 * before the request and hidden after it. A processed response stores the user token, records the
 * login time and closes the screen.
 */
package com.calmerel.timebank.ui.login;

import app.common.AppGlobals;
import app.profile.LoginGate;

import com.calmerel.timebank.biz.login.AccountLoginActivity;
import com.calmerel.timebank.http.AccountLoginResponse;
import com.calmerel.timebank.http.JsonCallBack;

public class AccountLoginResponseCallback extends JsonCallBack<AccountLoginResponse> {
    public final AccountLoginActivity activity;

    public AccountLoginResponseCallback(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(AccountLoginResponse response) {
        // If getData() returns null, this throws before the token is stored or the activity is
        // finished.
        AppGlobals.setToken(response.getData().getUser_token());
        LoginGate.postLoginTime();
        activity.finish();
    }

    @Override
    public void onBefore() {
        // The superclass hook runs first, then the progress indicator is shown.
        super.onBefore();
        activity.showProgress();
    }

    @Override
    public void onAfter() {
        super.onAfter();
        activity.hideProgress();
    }
}
