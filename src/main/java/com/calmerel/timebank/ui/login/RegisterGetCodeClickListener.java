/*
 * Forwards every click to RegisterActivity.requestVerifyCodeClick with the registration activity
 * stored at construction; the clicked view is not consulted.
 */
package com.calmerel.timebank.ui.login;

import android.view.View;

import com.calmerel.timebank.biz.login.RegisterActivity;

/**
 * Requests a registration captcha.
 */
public class RegisterGetCodeClickListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterGetCodeClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RegisterActivity.requestVerifyCodeClick(activity);
    }
}
