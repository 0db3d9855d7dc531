/*
 * Login callback that opens the currency web page in WebActivity, reaching the fragment through
 * its owning CurrencyClickListener.
 */
package app.home.listeners;

import android.os.Bundle;

import com.calmerel.timebank.biz.home.LeftSlideFragment;
import com.calmerel.timebank.biz.web.WebActivity;
import com.calmerel.timebank.model.WebModel;

import app.common.AppGlobals;
import app.profile.LoginGate;

public class CurrencyPageClickAction implements LoginGate.LoginCallback {
    public final CurrencyClickListener owner;

    public CurrencyPageClickAction(CurrencyClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onLoggedIn() {
        Bundle bundle = new Bundle();
        // The token from AppGlobals is concatenated as-is into the user_token query parameter, and
        // it is read when onLoggedIn runs, not when the listener was built.
        String url = "https://app.example/currency.html?user_token=" + AppGlobals.getToken();
        bundle.putSerializable("DATA", new WebModel(url));
        LeftSlideFragment.accessNavigate(owner.fragment, WebActivity.class, bundle);
    }
}
