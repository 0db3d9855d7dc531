/*
 * Forwards any click on the view it is set on to the donate method of the
 * ForeverTimeDetailActivity passed in at construction.
 */
package app.forever.ui;

import android.view.View;

import com.calmerel.timebank.biz.forever.ForeverTimeDetailActivity;

public class DetailDonateClickListener implements View.OnClickListener {

    /**
     * A strong reference, so the activity stays reachable while a view holds this listener.
     */
    public final ForeverTimeDetailActivity activity;

    public DetailDonateClickListener(ForeverTimeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Starts the donate flow on the activity.
        activity.donate();
    }
}
