package app.profile;

import androidx.lifecycle.Observer;

import app.common.AppGlobals;

import com.calmerel.timebank.model.UserInfoModel;

public class LoginResultObserver implements Observer<Long>, UserInfoManager.UserInfoListener {
    public final LoginGate owner;

    public LoginResultObserver(LoginGate owner) {
        this.owner = owner;
    }

    /**
     * Ticks are ignored until a token exists. Then user info reloads, and once it has arrived any
     * login callback is notified.
     */
    @Override
    public void onChanged(Long loginTime) {
        if (AppGlobals.hasToken()) {
            UserInfoManager.getInstance().fetchUserInfo(this);
        }
    }

    @Override
    public void onUserInfo(UserInfoModel userInfo) {
        if (LoginGate.getCallback(owner) != null) {
            LoginGate.getCallback(owner).onLoggedIn();
        }
    }
}
