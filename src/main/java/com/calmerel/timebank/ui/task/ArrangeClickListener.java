/*
 * Click handler that opens ArrangeActivity from the owning ArrangeItem's context. It adds no
 * extras, so every row opens the same screen.
 */
package com.calmerel.timebank.ui.task;

import android.content.Intent;
import android.view.View;

import com.calmerel.timebank.biz.arrange.ArrangeActivity;

public class ArrangeClickListener implements View.OnClickListener {
    public final ArrangeItem owner;

    public ArrangeClickListener(ArrangeItem arrangeItem) {
        owner = arrangeItem;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context, ArrangeActivity.class);
        owner.context.startActivity(intent);
    }
}
