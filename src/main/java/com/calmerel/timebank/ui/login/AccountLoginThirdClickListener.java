package com.calmerel.timebank.ui.login;

import android.view.View;

import com.calmerel.timebank.biz.login.AccountLoginActivity;

/**
 * Opens verification-code login and does the same thing as the fourth listener.
 */
public class AccountLoginThirdClickListener implements View.OnClickListener {
    public final AccountLoginActivity activity;

    public AccountLoginThirdClickListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AccountLoginActivity.gotoVerifyLoginClick(activity);
    }
}
