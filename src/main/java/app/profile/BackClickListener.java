/*
 * Sends a click on the profile back icon to the activity's onBackPressed, so it behaves like the
 * system back key.
 */
package app.profile;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final BaseUserHomeActivity activity;

    public BackClickListener(BaseUserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
