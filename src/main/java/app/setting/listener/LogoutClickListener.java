/*
 * Logs out from the settings screen. It clears the session held in AppGlobals, shows the
 * quit-success toast from resources and then closes SettingActivity.
 */
package app.setting.listener;

import android.view.View;

import app.common.AppGlobals;

import com.tbank.tbank.R;
import com.calmerel.timebank.biz.setting.SettingActivity;

public class LogoutClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public LogoutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppGlobals.clearSession();
        AppGlobals.showToastResource(R.string.hint_quit_success);
        activity.finish();
    }
}
