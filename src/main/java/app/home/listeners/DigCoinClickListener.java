/*
 * Click handler that starts a new game on the held DigCoinActivity through its static
 * accessCreateGame bridge; the clicked view is not used.
 */
package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.home.DigCoinActivity;

public class DigCoinClickListener implements View.OnClickListener {
    public final DigCoinActivity activity;

    public DigCoinClickListener(DigCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DigCoinActivity.accessCreateGame(activity);
    }
}
