/*
 * Countdown finish listener that reloads the game on the held DigCoinActivity each time
 * onCountdownFinished is called.
 */
package app.home.listeners;

import com.calmerel.timebank.biz.home.DigCoinActivity;

public class DigCoinRefreshAction implements CountdownWaveController.FinishListener {
    public final DigCoinActivity activity;

    public DigCoinRefreshAction(DigCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountdownFinished() {
        DigCoinActivity.accessLoadGame(activity);
    }
}
