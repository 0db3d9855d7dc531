/*
 * Confirm-button handler for the benefit dialog built by DigCoinAwardCallBack; it reaches the
 * activity through that callback and starts a new game.
 */
package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.home.DigCoinActivity;

public class DigCoinNewGameClickListener implements View.OnClickListener {
    public final DigCoinAwardCallBack owner;

    public DigCoinNewGameClickListener(DigCoinAwardCallBack owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        DigCoinActivity.accessCreateGame(owner.activity);
    }
}
