/*
 * Opens VersionActivity from the settings screen for a result through the activity's static
 * navigateForResult helper. The request is tagged with SettingActivity.REQUEST_CODE.
 */
package app.setting.listener;

import android.view.View;

import com.calmerel.timebank.biz.setting.SettingActivity;
import com.calmerel.timebank.biz.setting.VersionActivity;

public class OpenVersionClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public OpenVersionClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SettingActivity.navigateForResult(activity, VersionActivity.class, SettingActivity.REQUEST_CODE);
    }
}
