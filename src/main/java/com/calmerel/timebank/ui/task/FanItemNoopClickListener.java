/*
 * Click handler set on each fan avatar. It keeps the fan planet item, but onClick ignores both
 * that item and the view.
 */
package com.calmerel.timebank.ui.task;

import android.view.View;

public class FanItemNoopClickListener implements View.OnClickListener {
    public final FanPlanetItem fanPlanet;

    public FanItemNoopClickListener(FanPlanetItem fanPlanet) {
        this.fanPlanet = fanPlanet;
    }

    @Override
    public void onClick(View v) {
        // no operation
    }
}
