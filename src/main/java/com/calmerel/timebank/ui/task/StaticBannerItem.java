/*
 * Banner section that, after the base bind has set the slider's images and click listener, tells
 * the slider its data changed, without starting auto turning.
 */
package com.calmerel.timebank.ui.task;

import android.content.Context;

import com.calmerel.timebank.model.Banner;
import com.calmerel.timebank.util.RvViewHolder;

/**
 * Banner variant that calls slider.notifyDataSetChanged after every bind.
 */
public class StaticBannerItem extends BannerItem {
    public StaticBannerItem(Context context, Banner banner) {
        super(context, banner);
    }

    @Override
    public void bindItem(RvViewHolder holder, Banner data) {
        super.bindItem(holder, data);
        slider.notifyDataSetChanged();
    }
}
