/*
 * Shows the app's version name and a button that dials customer service, and a long press on the
 * version image opens a picker for the server environment. Listeners in another package reach the
 * private dialog and switch methods through the static entry points. Switching writes the chosen
 * host and app key into global state, saves the index, clears the session, shows a toast and posts
 * a notification code, so later requests use the chosen host.
 */
package com.calmerel.timebank.biz.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import app.setting.listener.CallServiceClickListener;
import app.setting.listener.EnvironmentConfirmListener;
import app.setting.listener.VersionLongClickListener;
import app.common.AppGlobals;
import app.common.AppSettings;
import app.profile.CodeNotifier;
import app.profile.SinglePickerDialog;
import app.ui.TitleBarActivity;

import com.tbank.tbank.R;

import java.util.ArrayList;
import java.util.List;

public class VersionActivity extends TitleBarActivity {
    /**
     * ACTION_DIAL only opens the dialer with the number filled in from the tel: URI, so the user
     * still has to place the call.
     */
    public void dialPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_version_info);
        showTitle(R.string.version_info);

        ((TextView) findViewById(R.id.tv_version_name)).setText(getString(R.string.version_info_name, AppGlobals.getVersionName()));
        findViewById(R.id.btn_contact_service).setOnClickListener(new CallServiceClickListener(this));
        findViewById(R.id.iv_version).setOnLongClickListener(new VersionLongClickListener(this));
    }

    private void showEnvironmentDialog() {
        List<String> items = new ArrayList<>();
        items.add("生产环境");
        items.add("测试环境");

        // The saved index picks the current label for the title, so it must be 0 or 1 or items.get
        // throws. The same index is handed to the confirm listener along with this activity.
        int index = AppSettings.getHostIndex(this);
        SinglePickerDialog.newInstance().setTitle("当前：" + items.get(index))
                .setItems(items)
                .setConfirmListener(new EnvironmentConfirmListener(this, index))
                .showIn(getSupportFragmentManager());
    }

    /**
     * API_HOSTS and APP_KEYS are read with the same index, so that index must be valid in both
     * arrays. The in-memory globals and the stored index are updated together so they agree, and
     * the session is cleared only after the new host is in place.
     */
    private void switchEnvironment(int index) {
        AppGlobals.baseUrl = AppGlobals.API_HOSTS[index];
        AppGlobals.appKey = AppGlobals.APP_KEYS[index];
        AppSettings.setHostIndex(this, index);
        AppGlobals.clearSession();
        AppGlobals.showToast("环境切换成功");
        CodeNotifier.getInstance().postCode(100);
    }

    // Entry points for the listeners, which live in another package.
    public static void showEnvironmentDialog(VersionActivity activity) {
        activity.showEnvironmentDialog();
    }

    public static void switchEnvironment(VersionActivity activity, int index) {
        activity.switchEnvironment(index);
    }

}
