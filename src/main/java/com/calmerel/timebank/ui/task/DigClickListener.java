/*
 * On each click, reads the owner widget's task through TimeTaskWidget.getTask at that moment and
 * passes owner and task to TimeTaskWidget.subscribe.
 */
package com.calmerel.timebank.ui.task;

import android.view.View;

public class DigClickListener implements View.OnClickListener {
    public final TimeTaskWidget owner;

    public DigClickListener(TimeTaskWidget owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        TimeTaskWidget.subscribe(owner, TimeTaskWidget.getTask(owner));
    }
}
