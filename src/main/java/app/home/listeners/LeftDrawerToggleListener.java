package app.home.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.calmerel.timebank.biz.home.HomeActivity;

/**
 * Listener for click events that toggle the left drawer panel on the home activity.
 *
 */
public class LeftDrawerToggleListener implements View.OnClickListener {

    /**
     * Every drawer call in this class passes GravityCompat.START, so only the start-edge drawer is
     * addressed after the right drawer is closed.
     */
    public final HomeActivity activity;

    public LeftDrawerToggleListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HomeActivity.accessCloseRightDrawer(activity);
        if (HomeActivity.getDrawerLayout(activity).isDrawerOpen(GravityCompat.START)) {
            HomeActivity.getDrawerLayout(activity).closeDrawer(GravityCompat.START);
        } else {
            HomeActivity.getDrawerLayout(activity).openDrawer(GravityCompat.START);
        }
    }

}
