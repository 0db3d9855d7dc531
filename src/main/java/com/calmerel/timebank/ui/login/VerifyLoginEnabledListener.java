/*
 * Ties VerifyLoginActivity's login button to input validity: each change reported through
 * PinInputManager.ValidityListener sets the button enabled when valid and disabled when not.
 */
package com.calmerel.timebank.ui.login;

import app.common.PinInputManager;

import com.calmerel.timebank.biz.login.VerifyLoginActivity;

public class VerifyLoginEnabledListener implements PinInputManager.ValidityListener {
    public final VerifyLoginActivity activity;

    public VerifyLoginEnabledListener(VerifyLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValidityChanged(boolean valid) {
        VerifyLoginActivity.getLoginButton(activity).setEnabled(valid);
    }
}
