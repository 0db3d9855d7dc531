/*
 * Login callback that, when onLoggedIn is called, loads the time game on the held
 * LeftSlideFragment through its static accessLoadTimeGame bridge.
 */
package app.home.listeners;

import com.calmerel.timebank.biz.home.LeftSlideFragment;

import app.profile.LoginGate;

public class LeftSlideOpenAction implements LoginGate.LoginCallback {
    public final LeftSlideFragment fragment;

    public LeftSlideOpenAction(LeftSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoggedIn() {
        LeftSlideFragment.accessLoadTimeGame(fragment);
    }
}
