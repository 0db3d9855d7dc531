/*
 * Forwards a click on its view to NewPwdLoginActivity.resetClick for the activity given at
 * construction; which view was clicked is ignored.
 */
package com.calmerel.timebank.ui.login;

import android.view.View;

import com.calmerel.timebank.biz.login.NewPwdLoginActivity;

public class NewPwdLoginClickListener implements View.OnClickListener {
    public final NewPwdLoginActivity activity;

    public NewPwdLoginClickListener(NewPwdLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
       NewPwdLoginActivity.resetClick(activity);
    }
}
