package app.upgrade;

import android.app.Activity;

import b.n.a.i_2;

import com.calmerel.appgrade.UpdateAppManager;

public class UpdateChecker {

    public i_2 activity;

    public UpdateChecker(i_2 activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Checks through UpdateHttpManager, whose asyncPost uses its own fixed path rather than the
     * URL set here.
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

    public void setActivity(i_2 activity) {
        this.activity = activity;
    }
}
