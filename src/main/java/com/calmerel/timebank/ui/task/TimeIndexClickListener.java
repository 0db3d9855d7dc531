package com.calmerel.timebank.ui.task;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.profile.LoginGate;

/**
 * Every index cell opens the same currency page, but only after a login check.
 */
public class TimeIndexClickListener implements View.OnClickListener {
    public final TimeIndexItem timeIndexItem;

    public TimeIndexClickListener(TimeIndexItem timeIndexItem) {
        this.timeIndexItem = timeIndexItem;
    }

    @Override
    public void onClick(View v) {
        // The context is cast to FragmentActivity for checkLogin and must be of that type.
        LoginGate.newInstance()
                .setCallback(new CurrencyWebOpener(this))
                .checkLogin((FragmentActivity) timeIndexItem.context);
    }
}
