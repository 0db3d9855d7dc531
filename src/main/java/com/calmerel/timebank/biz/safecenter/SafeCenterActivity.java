/*
 * Shows the security center menu with three rows for the login password, the payment safety
 * password and shipping addresses. Each row gets a listener built with this activity, and the
 * static open methods let those listeners start the chosen screen class with navigate.
 */
package com.calmerel.timebank.biz.safecenter;

import android.os.Bundle;

import app.ui.TitleBarActivity;
import app.safecenter.listener.OpenAddressManagerListener;
import app.safecenter.listener.OpenModifyLoginPwdListener;
import app.safecenter.listener.OpenSafePwdSetListener;

import com.tbank.tbank.R;

public class SafeCenterActivity extends TitleBarActivity {

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_safe_center);
        showTitle(R.string.safe_center);

        findViewById(R.id.ll_login_pwd)
                .setOnClickListener(new OpenModifyLoginPwdListener(this));

        findViewById(R.id.ll_safe_pwd)
                .setOnClickListener(new OpenSafePwdSetListener(this));

        findViewById(R.id.ll_receiving_address)
                .setOnClickListener(new OpenAddressManagerListener(this));
    }

    /**
     * The three open methods have the same body; which screen starts depends only on the target
     * class passed in.
     */
    public static void openLoginPwd(SafeCenterActivity activity, Class target) {
        activity.navigate(target);
    }

    public static void openSafePwd(SafeCenterActivity activity, Class target) {
        activity.navigate(target);
    }

    public static void openReceivingAddress(SafeCenterActivity activity, Class target) {
        activity.navigate(target);
    }
}
