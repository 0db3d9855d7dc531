/*
 * Forwards every click to VerifyLoginActivity.gotoRegisterClick with the activity stored at
 * construction; the final field ties one listener to one screen, and the view is ignored.
 */
package com.calmerel.timebank.ui.login;

import android.view.View;

import com.calmerel.timebank.biz.login.VerifyLoginActivity;

/**
 * Opens registration from verification-code login.
 */
public class VerifyLoginRegisterClickListener implements View.OnClickListener {
    public final VerifyLoginActivity activity;

    public VerifyLoginRegisterClickListener(VerifyLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VerifyLoginActivity.gotoRegisterClick(activity);
    }
}
