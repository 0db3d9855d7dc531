/*
 * Shows a fixed signing-result layout under the signing title, with no data loading or listeners.
 */
package com.calmerel.timebank.biz.user;

import android.os.Bundle;

import app.ui.TitleBarActivity;

import com.tbank.tbank.R;

//签约结果
public class SignResultActivity extends TitleBarActivity {
    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_sign_result);
        showTitle(R.string.sign);
    }
}
