/*
 * Login callback that runs after LoginGate confirms a login. It starts FanHomeActivity from the
 * fan planet item's context, with no extras.
 */
package com.calmerel.timebank.ui.task;

import android.content.Intent;

import app.profile.LoginGate;
import com.calmerel.timebank.biz.fancircle.FanHomeActivity;

public class FanHomeOpenCallback implements LoginGate.LoginCallback {
    public final FanPlanetItem fanPlanet;

    public FanHomeOpenCallback(FanPlanetItem fanPlanet) {
        this.fanPlanet = fanPlanet;
    }

    @Override
    public void onLoggedIn() {
        Intent intent = new Intent(fanPlanet.context, FanHomeActivity.class);
        fanPlanet.context.startActivity(intent);
    }
}
