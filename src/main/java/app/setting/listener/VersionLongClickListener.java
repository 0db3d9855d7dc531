/*
 * A long press on the version view opens VersionActivity's environment picker dialog.
 */
package app.setting.listener;

import android.view.View;

import com.calmerel.timebank.biz.setting.VersionActivity;

public class VersionLongClickListener implements View.OnLongClickListener {

    public final VersionActivity activity;

    public VersionLongClickListener(VersionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        VersionActivity.showEnvironmentDialog(activity);
        // Returning false leaves the long press unconsumed, so the view may also deliver a normal
        // click when the touch ends.
        return false;
    }
}
