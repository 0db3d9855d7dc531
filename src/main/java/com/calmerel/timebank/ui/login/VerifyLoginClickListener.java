package com.calmerel.timebank.ui.login;

import android.view.View;

import com.calmerel.timebank.biz.login.VerifyLoginActivity;

/**
 * Opens registration from verification-code login.
 */
public class VerifyLoginClickListener implements View.OnClickListener {
    public final VerifyLoginActivity activity;

    public VerifyLoginClickListener(VerifyLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VerifyLoginActivity.gotoRegisterClick(activity);
    }
}
