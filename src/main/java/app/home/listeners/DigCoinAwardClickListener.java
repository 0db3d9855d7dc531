package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.home.DigCoinActivity;

/**
 * Claims the award through accessReceiveAwards on the dig coin activity.
 */
public class DigCoinAwardClickListener implements View.OnClickListener {
    public final DigCoinActivity activity;

    public DigCoinAwardClickListener(DigCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DigCoinActivity.accessReceiveAwards(activity);
    }
}
