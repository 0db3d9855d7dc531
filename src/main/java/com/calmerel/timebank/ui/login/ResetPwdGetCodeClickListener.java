/*
 * Keeps the reset activity given at construction and, on each click, hands it to
 * ResetPwdActivity.requestVerifyCodeClick, ignoring which view was tapped.
 */
package com.calmerel.timebank.ui.login;

import android.view.View;

import com.calmerel.timebank.biz.login.ResetPwdActivity;

/**
 * Requests a captcha for the password reset.
 */
public class ResetPwdGetCodeClickListener implements View.OnClickListener {
    public final ResetPwdActivity activity;

    public ResetPwdGetCodeClickListener(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
       ResetPwdActivity.requestVerifyCodeClick(activity);
    }
}
