/*
 * Forwards clicks on the title bar's right-hand button to the activity's onShare.
 */
package app.profile;

import android.view.View;

public class ShareClickListener implements View.OnClickListener {
    public final PagedListActivity activity;

    public ShareClickListener(PagedListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onShare();
    }
}
