/*
 * Passes the item at the activity's current snap position, together with the clicked view, to its
 * onItemClick.
 */
package app.profile;

import android.view.View;

public class SelectClickListener implements View.OnClickListener {
    public final PagedListActivity activity;

    public SelectClickListener(PagedListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onItemClick(v, activity.items.get(activity.selectedPosition));
    }
}
