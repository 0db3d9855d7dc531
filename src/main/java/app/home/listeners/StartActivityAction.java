/*
 * Serves as a login callback for RightSlideFragment. Once LoginGate reports the user as logged in,
 * onLoggedIn starts the target activity from the fragment with a plain intent that carries no
 * extras.
 */
package app.home.listeners;

import android.content.Intent;

import app.profile.LoginGate;

import com.calmerel.timebank.biz.home.RightSlideFragment;

/**
 * Callback that starts the target activity from the fragment.
 *
 */
public class StartActivityAction implements LoginGate.LoginCallback {

    public final RightSlideFragment fragment;

    public final Class targetClass;

    public StartActivityAction(RightSlideFragment fragment, Class targetClass) {
        this.fragment = fragment;
        this.targetClass = targetClass;
    }

    @Override
    public void onLoggedIn() {
        Intent i = new Intent(fragment.getActivity(), targetClass);
        fragment.startActivity(i);
    }

}
