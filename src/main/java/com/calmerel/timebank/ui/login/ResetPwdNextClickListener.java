/*
 * On any click, calls ResetPwdActivity.nextClick with the activity fixed at construction; the view
 * argument is unused, so one listener belongs to one screen.
 */
package com.calmerel.timebank.ui.login;

import android.view.View;

import com.calmerel.timebank.biz.login.ResetPwdActivity;

/**
 * Opens the screen for entering a new password.
 */
public class ResetPwdNextClickListener implements View.OnClickListener {
    public final ResetPwdActivity activity;

    public ResetPwdNextClickListener(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
      ResetPwdActivity.nextClick(activity);
    }
}
