/*
 * Holds the account login activity it was built with and, on any click, hands that activity to
 * AccountLoginActivity.gotoForgetClick; the clicked view itself is not used.
 */
package com.calmerel.timebank.ui.login;

import android.view.View;

import com.calmerel.timebank.biz.login.AccountLoginActivity;

/**
 * Opens the password reset flow from the account login screen.
 */
public class AccountLoginForgetClickListener implements View.OnClickListener {
    public final AccountLoginActivity activity;

    public AccountLoginForgetClickListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AccountLoginActivity.gotoForgetClick(activity);
    }
}
