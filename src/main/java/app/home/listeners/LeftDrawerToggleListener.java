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
     * addressed after openRightDrawer runs.
     */
    public final HomeActivity activity;

    public LeftDrawerToggleListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openRightDrawer();
        if (activity.getDrawerLayout().f(GravityCompat.START)) {
            activity.getDrawerLayout().a(GravityCompat.START);
        } else {
            activity.getDrawerLayout().h(GravityCompat.START);
        }
    }

}
