/*
 * Shows the message manager screen: it sets the message-manager layout as content and the matching
 * title, with no further logic.
 */
package com.calmerel.timebank.biz.message;

import android.os.Bundle;

import app.ui.TitleBarActivity;

import com.tbank.tbank.R;

public class MessageManagerActivity extends  TitleBarActivity {

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_message_manager);
        showTitle(R.string.message_manager);
    }
}
