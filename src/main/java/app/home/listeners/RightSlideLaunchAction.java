/*
 * Login callback that launches any target activity class from the held RightSlideFragment, with no
 * extras.
 */
package app.home.listeners;

import android.content.Intent;

import com.calmerel.timebank.biz.home.RightSlideFragment;

import app.common.AppGlobals;
import app.profile.LoginGate;

public class RightSlideLaunchAction implements LoginGate.LoginCallback {
    public final RightSlideFragment fragment;
    public final Class target;

    public RightSlideLaunchAction(RightSlideFragment fragment, Class target) {
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public void onLoggedIn() {
        // The launch is skipped silently when no user info is loaded, the same guard
        // MineMainClickAction uses.
        if (AppGlobals.getUserInfo() != null) {
            Intent intent = new Intent(fragment.getActivity(), target);
            fragment.startActivity(intent);
        }
    }
}
