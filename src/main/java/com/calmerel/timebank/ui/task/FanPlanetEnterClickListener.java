/*
 * Click handler for the enter button. It passes the click to FanPlanetItem.onEnterClick, which
 * checks login before opening the fan home.
 */
package com.calmerel.timebank.ui.task;

import android.view.View;

public class FanPlanetEnterClickListener implements View.OnClickListener {
    public final FanPlanetItem fanPlanet;

    public FanPlanetEnterClickListener(FanPlanetItem fanPlanetItem) {
        fanPlanet = fanPlanetItem;
    }

    @Override
    public void onClick(View v) {
        FanPlanetItem.onEnterClick(fanPlanet);
    }
}
