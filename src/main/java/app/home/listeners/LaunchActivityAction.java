/*
 * Login callback holding a LeftSlideFragment and a target class; when onLoggedIn runs it asks the
 * fragment to navigate to that target, so one class serves any destination.
 */
package app.home.listeners;

import com.calmerel.timebank.biz.home.LeftSlideFragment;

import app.profile.LoginGate;

public class LaunchActivityAction implements LoginGate.LoginCallback {
    public final LeftSlideFragment fragment;
    public final Class target;

    public LaunchActivityAction(LeftSlideFragment fragment, Class target) {
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public void onLoggedIn() {
        fragment.navigate(target);
    }
}
