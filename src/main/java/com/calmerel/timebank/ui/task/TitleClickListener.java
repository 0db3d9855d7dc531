/*
 * Looks up the TitleItem's listener at click time, so a later setClickListener takes effect
 * without a rebind.
 */
package com.calmerel.timebank.ui.task;

import android.view.View;

public class TitleClickListener implements View.OnClickListener {
    public final TitleItem item;

    public TitleClickListener(TitleItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        TitleItem.getClickListener(item).onClick(v);
    }
}
