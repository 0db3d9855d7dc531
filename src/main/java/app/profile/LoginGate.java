/*
 * Runs an action only for a logged-in user. checkLogin calls the callback at once when a token is
 * held; otherwise it opens the login screen and observes a shared live value for the result.
 * postLoginTime writes the current time into that value.
 */
package app.profile;

import android.content.Intent;

import com.calmerel.timebank.biz.login.AccountLoginActivity;

import app.common.AppGlobals;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

/**
 * 登录检测
 */
public class LoginGate {
    /**
     * Shared by all instances. Each checkLogin that has to open the login screen replaces it, so
     * only the latest registration is attached to the current value.
     */
    public static MutableLiveData<Long> loginResult;
    public LoginCallback callback;

    public static LoginGate newInstance() {
        return new LoginGate();
    }

    /**
     * 检测是否已经登录，如果已经登录调用 onLoggedIn，否则打开登录页面并监听登录结果
     */
    public void checkLogin(FragmentActivity activity) {
        if (AppGlobals.hasToken()) {
            // With no callback set, a check for a logged-in user does nothing.
            if (callback != null) {
                callback.onLoggedIn();
            }
        } else {
            Intent intent = new Intent(activity, AccountLoginActivity.class);
            activity.startActivity(intent);
            // A fresh value for each login attempt, observed with the activity's lifecycle so the
            // observation ends with that activity.
            loginResult = new MutableLiveData<>();
            loginResult.observe(activity, new LoginResultObserver(this));
        }
    }

    public LoginGate setCallback(LoginCallback loginCallback) {
        this.callback = loginCallback;
        return this;
    }

    /**
     * Static accessor for the callback, so code outside the gate can run it once login succeeds.
     */
    public static LoginCallback getCallback(LoginGate loginGate) {
        return loginGate.callback;
    }

    public static void postLoginTime() {
        // setValue must run on the main thread, and checkLogin must already have created
        // loginResult.
        loginResult.setValue(System.currentTimeMillis());
    }

    public interface LoginCallback {
        // 登录成功后，执行动作
        void onLoggedIn();
    }
}
