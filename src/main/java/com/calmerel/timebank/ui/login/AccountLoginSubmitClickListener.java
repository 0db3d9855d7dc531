package com.calmerel.timebank.ui.login;

import android.view.View;

import com.calmerel.timebank.biz.login.AccountLoginActivity;

/**
 * Logs in with the account and password entered on the account login screen.
 */
public class AccountLoginSubmitClickListener implements View.OnClickListener {
    public final AccountLoginActivity activity;

    public AccountLoginSubmitClickListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AccountLoginActivity.loginClick(activity);
    }
}
