/*
 * Holds the verification login activity it was built with and, on each click, passes it to
 * VerifyLoginActivity.requestVerifyCodeClick; the clicked view itself is not used.
 */
package com.calmerel.timebank.ui.login;

import android.view.View;

import com.calmerel.timebank.biz.login.VerifyLoginActivity;

/**
 * Requests a login captcha for the entered account.
 */
public class VerifyLoginGetCodeClickListener implements View.OnClickListener {
    public final VerifyLoginActivity activity;

    public VerifyLoginGetCodeClickListener(VerifyLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
       VerifyLoginActivity.requestVerifyCodeClick(activity);
    }
}
