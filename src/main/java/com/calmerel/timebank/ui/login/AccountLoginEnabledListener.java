/*
 * Keeps the account login button's enabled state in step with input validity: each change reported
 * by PinInputManager enables or disables that button directly.
 */
package com.calmerel.timebank.ui.login;

import app.common.PinInputManager;

import com.calmerel.timebank.biz.login.AccountLoginActivity;

public class AccountLoginEnabledListener implements PinInputManager.ValidityListener {
    public final AccountLoginActivity activity;

    public AccountLoginEnabledListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValidityChanged(boolean valid) {
        AccountLoginActivity.getLoginButton(activity).setEnabled(valid);
    }
}
