/*
 * Forwards any click on its view to RegisterActivity.registerClick with the activity held since
 * construction; which view was clicked is not checked.
 */
package com.calmerel.timebank.ui.login;

import android.view.View;

import com.calmerel.timebank.biz.login.RegisterActivity;

public class RegisterClickListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RegisterActivity.registerClick(activity);
    }
}
