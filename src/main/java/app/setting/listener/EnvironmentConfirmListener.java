/*
 * Confirm handler of the environment picker on VersionActivity. It switches only when the
 * confirmed index differs from the index stored at construction. With 0 stored, confirming 1
 * switches to 1, while confirming 0 does nothing.
 */
package app.setting.listener;

import android.view.View;

import app.profile.SinglePickerDialog;

import com.calmerel.timebank.biz.setting.VersionActivity;

public class EnvironmentConfirmListener implements SinglePickerDialog.OnConfirmListener {

    public final VersionActivity activity;
    public final int position;

    public EnvironmentConfirmListener(VersionActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onConfirm(View view, int position) {
        if (this.position != position) {
            VersionActivity.switchEnvironment(activity, position);
        }
    }
}
