/*
 * Manages the verification login request for VerifyLoginActivity. Progress is shown before the
 * request and hidden after it. A processed response stores the user token, records the login time,
 * returns RESULT_OK and finishes the activity.
 */
package com.calmerel.timebank.ui.login;

import android.app.Activity;

import app.common.AppGlobals;
import app.profile.LoginGate;

import com.calmerel.timebank.biz.login.VerifyLoginActivity;
import com.calmerel.timebank.http.AccountLoginResponse;
import com.calmerel.timebank.http.JsonCallBack;

public class VerifyLoginResponseCallback extends JsonCallBack<AccountLoginResponse> {

    public final VerifyLoginActivity activity;

    public VerifyLoginResponseCallback(VerifyLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(AccountLoginResponse response) {
        // If getData() returns null, this throws before the token is stored, the result is set or
        // the activity is finished.
        AppGlobals.setToken(response.getData().getUser_token());
        LoginGate.postLoginTime();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onBefore() {
        super.onBefore();
        activity.showProgress();
    }

    @Override
    public void onAfter() {
        super.onAfter();
        activity.hideProgress();
    }
}
