/*
 * Builds the settings screen: it sets the layout and title, then gives the version row and the
 * quit row click listeners from another package. Those listeners call back through the static
 * entry points, either to open another screen for a result or to show a quit confirmation whose
 * left button runs a logout listener.
 */
package com.calmerel.timebank.biz.setting;

import android.os.Bundle;

import app.setting.listener.QuitClickListener;
import app.setting.listener.LogoutClickListener;
import app.setting.listener.OpenVersionClickListener;
import app.profile.MessageDialog;
import app.ui.TitleBarActivity;

import com.tbank.tbank.R;

public class SettingActivity extends TitleBarActivity {
    public static final int REQUEST_CODE = 1000;

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_setting);
        showTitle(R.string.setting);

        findViewById(R.id.ll_version).setOnClickListener(new OpenVersionClickListener(this));
        findViewById(R.id.ll_quit).setOnClickListener(new QuitClickListener(this));
    }

    /**
     * Only the dialog's left button gets a listener here, and it is the logout one, so the
     * confirmation itself is what leads to logging out.
     */
    private void showQuitDialog() {
        MessageDialog.newInstance().setMessage(R.string.message_confirm_quit)
                .setLeftListener(new LogoutClickListener(this))
                .showIn(getSupportFragmentManager());
    }

    // Entry points for the listeners, which live in another package.
    public static void navigateForResult(SettingActivity activity, Class cls, int requestCode) {
        activity.navigateForResult(cls, requestCode);
    }

    public static void showQuitDialog(SettingActivity activity) {
        activity.showQuitDialog();
    }

}
