/*
 * Enables ResetPwdActivity's next button while PinInputManager reports the input as valid, and
 * disables it otherwise, on each validity change.
 */
package com.calmerel.timebank.ui.login;

import app.common.PinInputManager;

import com.calmerel.timebank.biz.login.ResetPwdActivity;

public class ResetPwdEnabledListener implements PinInputManager.ValidityListener {
    public final ResetPwdActivity activity;

    public ResetPwdEnabledListener(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValidityChanged(boolean valid) {
        ResetPwdActivity.getNextButton(activity).setEnabled(valid);
    }
}
