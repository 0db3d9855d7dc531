/*
 * Completes registration on a processed response. The server message is toasted, the returned user
 * token is stored and the login time is recorded. RegisterActivity then returns RESULT_OK and
 * finishes; no progress hooks are overridden.
 */
package com.calmerel.timebank.ui.login;

import android.app.Activity;

import app.common.AppGlobals;
import app.profile.LoginGate;

import com.calmerel.timebank.biz.login.RegisterActivity;
import com.calmerel.timebank.http.AccountLoginResponse;
import com.calmerel.timebank.http.JsonCallBack;

public class RegisterResponseCallback extends JsonCallBack<AccountLoginResponse> {

    public final RegisterActivity activity;

    public RegisterResponseCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(AccountLoginResponse response) {
        RegisterActivity.showToast(activity, response.getMsg());
        AppGlobals.setToken(response.getData().getUser_token());
        LoginGate.postLoginTime();
        // setResult precedes finish so the result reaches the caller.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
