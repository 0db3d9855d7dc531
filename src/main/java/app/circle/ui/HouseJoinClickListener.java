/*
 * Toggles membership from the right-hand action: a member's tap quits the circle, anyone else's
 * tap joins it.
 */
package app.circle.ui;

import android.view.View;

import com.calmerel.timebank.biz.fancircle.HouseActivity;

public class HouseJoinClickListener implements View.OnClickListener {

    public final HouseActivity activity;

    public HouseJoinClickListener(HouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Membership can't be decided before the circle data has loaded, so the tap only starts a
        // new load.
        if (activity.house == null) {
            activity.loadHomepage();
            return;
        }
        if (activity.isJoined()) {
            activity.exitCircle();
        } else {
            activity.joinCircle();
        }
    }
}
