/*
 * Click handler that shares the game using the current user's id from AppGlobals, with the
 * activity as context.
 */
package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.home.DigCoinActivity;

import app.common.AppGlobals;
import app.profile.ShareHelper;

public class DigCoinShareClickListener implements View.OnClickListener {
    public final DigCoinActivity activity;

    public DigCoinShareClickListener(DigCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // getUserInfo is dereferenced without a null check, so this expects user info to be
        // loaded.
        ShareHelper.shareGame(AppGlobals.getUserInfo().getId(), activity);
    }
}
