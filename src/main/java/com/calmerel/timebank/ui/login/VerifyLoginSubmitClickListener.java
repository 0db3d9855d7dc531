/*
 * On any click, hands the activity fixed at construction to VerifyLoginActivity.loginClick; which
 * view was clicked plays no part in the call.
 */
package com.calmerel.timebank.ui.login;

import android.view.View;

import com.calmerel.timebank.biz.login.VerifyLoginActivity;

/**
 * Logs in using the entered captcha.
 */
public class VerifyLoginSubmitClickListener implements View.OnClickListener {
    public final VerifyLoginActivity activity;

    public VerifyLoginSubmitClickListener(VerifyLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VerifyLoginActivity.loginClick(activity);
    }
}
