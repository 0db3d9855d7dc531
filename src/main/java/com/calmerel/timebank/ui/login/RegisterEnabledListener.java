/*
 * Mirrors input validity onto the register button: whenever PinInputManager reports a change, the
 * button fetched from RegisterActivity is enabled when valid and disabled otherwise.
 */
package com.calmerel.timebank.ui.login;

import app.common.PinInputManager;

import com.calmerel.timebank.biz.login.RegisterActivity;

public class RegisterEnabledListener implements PinInputManager.ValidityListener {
    public final RegisterActivity activity;

    public RegisterEnabledListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValidityChanged(boolean valid) {
        RegisterActivity.getRegisterButton(activity).setEnabled(valid);
    }
}
