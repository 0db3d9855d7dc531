/*
 * Drives NewPwdLoginActivity through the request: progress is shown before and hidden after, and a
 * processed response makes the activity report RESULT_OK and finish without reading the response
 * body.
 */
package com.calmerel.timebank.ui.login;

import android.app.Activity;

import com.calmerel.timebank.biz.login.NewPwdLoginActivity;
import com.calmerel.timebank.http.AccountLoginResponse;
import com.calmerel.timebank.http.JsonCallBack;

public class NewPwdLoginResponseCallback extends JsonCallBack<AccountLoginResponse> {
    public final NewPwdLoginActivity activity;

    public NewPwdLoginResponseCallback(NewPwdLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(AccountLoginResponse response) {
        // The result is set before finish so the caller receives RESULT_OK.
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
