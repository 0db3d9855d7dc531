package com.calmerel.timebank.ui.task;

import android.content.Context;

import com.calmerel.timebank.model.Banner;
import com.calmerel.timebank.util.RvViewHolder;

/**
 * Banner variant that passes 4000L to slider.startTurning after each bind and calls
 * slider.stopTurning when detached.
 */
public class AutoSlideBanner extends BannerItem {

    public AutoSlideBanner(Context context, Banner banner) {
        super(context, banner);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // slider is only assigned in bindItem, so it is null if this item was never bound.
        if (slider != null) {
            slider.stopTurning();
        }
    }

    @Override
    public void bindItem(RvViewHolder holder, Banner data) {
        super.bindItem(holder, data);
        slider.startTurning(4000L);
    }
}
