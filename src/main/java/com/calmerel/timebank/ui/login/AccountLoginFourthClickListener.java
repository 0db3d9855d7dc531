package com.calmerel.timebank.ui.login;

import android.view.View;

import com.calmerel.timebank.biz.login.AccountLoginActivity;

/**
 * Opens verification-code login, the same target as the third listener.
 */
public class AccountLoginFourthClickListener implements View.OnClickListener {
    public final AccountLoginActivity activity;

    public AccountLoginFourthClickListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AccountLoginActivity.gotoVerifyLoginClick(activity);
    }
}
