package app.profile;

import androidx.lifecycle.Observer;

import app.common.AppGlobals;

public class TimerObserver implements Observer<Long> {
    public final LoginGate owner;

    public TimerObserver(LoginGate owner) {
        this.owner = owner;
    }

    /**
     * Ticks are ignored until a token exists. Then user info reloads and any login callback is
     * notified.
     */
    @Override
    public void onChanged(Long aLong) {
        if (AppGlobals.hasToken()) {
            UserInfoManager.getInstance().loadUserInfo();
            if (LoginGate.getCallback(owner) != null) {
                LoginGate.getCallback(owner).onLoggedIn();
            }
        }
    }
}
