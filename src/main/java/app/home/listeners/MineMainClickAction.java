/*
 * Login callback that opens MineMainActivity for the current user, passing the user's id under the
 * ID key and launching it from the held fragment.
 */
package app.home.listeners;

import android.content.Intent;
import android.os.Bundle;

import com.calmerel.timebank.biz.home.RightSlideFragment;
import com.calmerel.timebank.biz.user.MineMainActivity;

import app.common.AppGlobals;
import app.profile.LoginGate;

public class MineMainClickAction implements LoginGate.LoginCallback {
    public final RightSlideFragment fragment;

    public MineMainClickAction(RightSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoggedIn() {
        // The id is read from the global user info, which the login gate loads before calling this.
        if (AppGlobals.getUserInfo() != null) {
            Bundle data = new Bundle();
            data.putString("ID", AppGlobals.getUserInfo().getId());
            // The intent uses the fragment's host activity as its context and is started by the
            // fragment itself.
            Intent intent = new Intent(fragment.getActivity(), MineMainActivity.class);
            intent.putExtras(data);
            fragment.startActivity(intent);
        }
    }
}
