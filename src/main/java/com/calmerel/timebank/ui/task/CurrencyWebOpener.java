/*
 * Login callback that, once the user is logged in, opens WebActivity on a currency page. The page
 * address carries the token from AppGlobals as a query parameter.
 */
package com.calmerel.timebank.ui.task;

import android.content.Intent;
import android.os.Bundle;

import app.profile.LoginGate;
import app.common.AppGlobals;
import com.calmerel.timebank.biz.web.WebActivity;
import com.calmerel.timebank.model.WebModel;

public class CurrencyWebOpener implements LoginGate.LoginCallback {
    public final TimeIndexClickListener owner;

    public CurrencyWebOpener(TimeIndexClickListener timeIndexClickListener) {
        owner = timeIndexClickListener;
    }

    @Override
    public void onLoggedIn() {
        Intent intent = new Intent(owner.timeIndexItem.context, WebActivity.class);
        Bundle bundle = new Bundle();
        String url = "https://web.example/currency.html?user_token=" + AppGlobals.getToken();
        // The address is wrapped in a WebModel and put into the bundle as a Serializable under the
        // key DATA.
        bundle.putSerializable("DATA", new WebModel(url));
        intent.putExtras(bundle);
        owner.timeIndexItem.context.startActivity(intent);
    }
}
