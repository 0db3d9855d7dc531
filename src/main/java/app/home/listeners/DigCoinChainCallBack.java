package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.home.DigCoinActivity;

/**
 * Confirm handler of the benefit dialog. It starts a new game on the owning callback's activity.
 */
public class DigCoinChainCallBack implements View.OnClickListener {
    public final DigCoinTaskLoadCallBack owner;

    public DigCoinChainCallBack(DigCoinTaskLoadCallBack owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        DigCoinActivity.accessCreateGame(owner.activity);
    }
}
