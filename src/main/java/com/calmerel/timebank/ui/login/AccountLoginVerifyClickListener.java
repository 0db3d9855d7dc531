/*
 * On any click, passes the activity fixed at construction to
 * AccountLoginActivity.gotoVerifyLoginClick; the view argument is ignored, so one listener serves
 * one screen.
 */
package com.calmerel.timebank.ui.login;

import android.view.View;

import com.calmerel.timebank.biz.login.AccountLoginActivity;

/**
 * Opens verification-code login.
 */
public class AccountLoginVerifyClickListener implements View.OnClickListener {
    public final AccountLoginActivity activity;

    public AccountLoginVerifyClickListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AccountLoginActivity.gotoVerifyLoginClick(activity);
    }
}
