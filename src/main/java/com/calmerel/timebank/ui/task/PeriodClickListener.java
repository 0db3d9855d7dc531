package com.calmerel.timebank.ui.task;

import android.view.View;

public class PeriodClickListener implements View.OnClickListener {
    public final TimeTaskWidget owner;

    public PeriodClickListener(TimeTaskWidget owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        TimeTaskWidget.subscribe(owner, TimeTaskWidget.getTask(owner));
    }
}
