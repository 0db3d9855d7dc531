/*
 * Toggles the home screen's end-edge drawer on click. It first closes the left drawer through the
 * activity, so this click does not leave both drawers open together.
 */
package app.home.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.calmerel.timebank.biz.home.HomeActivity;

/**
 * Listener for click events that toggle the right drawer panel on the home activity.
 *
 */
public class RightDrawerToggleListener implements View.OnClickListener {

    public final HomeActivity activity;

    public RightDrawerToggleListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HomeActivity.accessCloseLeftDrawer(activity);
        // GravityCompat.END addresses the end edge, which is the right side in left-to-right
        // layouts.
        if (HomeActivity.getDrawerLayout(activity).isDrawerOpen(GravityCompat.END)) {
            HomeActivity.getDrawerLayout(activity).closeDrawer(GravityCompat.END);
        } else {
            HomeActivity.getDrawerLayout(activity).openDrawer(GravityCompat.END);
        }
    }

}
