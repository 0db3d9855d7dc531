/*
 * Keeps the account login activity given at construction and forwards every click to
 * AccountLoginActivity.gotoRegisterClick with that activity; which view was clicked does not
 * matter.
 */
package com.calmerel.timebank.ui.login;

import android.view.View;

import com.calmerel.timebank.biz.login.AccountLoginActivity;

/**
 * Opens registration from the account login screen.
 */
public class AccountLoginRegisterClickListener implements View.OnClickListener {
    public final AccountLoginActivity activity;

    public AccountLoginRegisterClickListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AccountLoginActivity.gotoRegisterClick(activity);
    }
}
