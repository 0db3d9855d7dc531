/*
 * Starts an app update check for a FragmentActivity. It builds the update library's manager with
 * POST, the version path and UpdateHttpManager, and offers an ignore-version option.
 */
package app.upgrade;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.calmerel.appgrade.UpdateAppManager;

public class UpdateChecker {

    public FragmentActivity activity;

    public UpdateChecker(FragmentActivity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Uses whichever activity is set at call time, so call setActivity first when the activity
     * changes. A new manager is built on every call.
     */
    public void checkUpdate() {
        new UpdateAppManager
                .Builder()
                .setActivity(activity)
                .setPost(true)
                .setUpdateUrl("common/app_version_latest")
                .setHttpManager(new UpdateHttpManager())
                .showIgnoreVersion()
                .build()
                .update();
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }
}
