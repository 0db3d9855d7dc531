/*
 * Click handler holding a SettingActivity; each click asks that activity, through its static
 * helper, to show the quit dialog.
 */
package app.setting.listener;

import android.view.View;

import com.calmerel.timebank.biz.setting.SettingActivity;

public class QuitClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public QuitClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SettingActivity.showQuitDialog(activity);
    }
}
