/*
 * Opens the detail of the item at activity.currentPage, taking its id from activity.items.
 */
package app.forever.ui;

import android.view.View;

import com.calmerel.timebank.biz.forever.ForeverListActivity;

public class ForeverSelectListener implements View.OnClickListener {

    public final ForeverListActivity activity;

    public ForeverSelectListener(ForeverListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openDetailById(
                activity.items.get(activity.currentPage).getId());
    }
}
